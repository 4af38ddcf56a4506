/*
 * Turns a stream of UI events into view updates for a view model that is also its own Observer.
 * Each event pushed into the events subject is flat-mapped through an EventSource built on this
 * model, moved to the Android main thread and delivered back to this object, whose subclasses
 * supply onNext and createViewStream. Every subscription lands in the shared disposables
 * container. onError clears that container and resubscribes through a StateSource, and onCleared
 * disposes it for good. Errors are printed and published through errors, and actions carries
 * one-off results posted by subclasses.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.Objects;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.internal.functions.ObjectHelper;
import io.reactivex.rxjava3.internal.schedulers.TrampolineScheduler;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.subjects.PublishSubject;
import kotlin.jvm.internal.Intrinsics;

import event.UiEvent;
import app.ui.viewpager.EventSource;
import app.ui.viewpager.StateSource;

/**
 * VIEW is what the event chain delivers to this observer, EVENT the UiEvent subtype pushed in
 * through dispatchEvent, and ACTION the type published through actions.
 */
public abstract class BaseViewModel<VIEW, EVENT extends UiEvent, ACTION> extends ViewModel implements Observer<VIEW> {

    /**
     * clear() in onError leaves this container usable; dispose() in onCleared does not, and
     * CompositeDisposable disposes anything added after that at once.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Keeps no history: each pushed event reaches only the chain subscribed at that moment, and
     * the chain built in onError takes over without replaying earlier events.
     */
    public final PublishSubject<EVENT> events = PublishSubject.create();
    public MutableLiveData<Throwable> errors = new MutableLiveData<>();
    public MutableLiveData<ACTION> actions = new MutableLiveData<>();

    public BaseViewModel() {
        // flatMap merges the inner streams, so a stream started by an earlier event keeps emitting
        // after later events arrive, until it ends or fails.
        Observable viewStream = events.flatMap(new EventSource(this));
        // Observe on the main thread scheduler
        Scheduler mainScheduler = AndroidSchedulers.mainThread();
        Objects.requireNonNull(mainScheduler, "scheduler == null");
        int bufferSize = Flowable.bufferSize();
        ObjectHelper.verifyPositive(bufferSize, "bufferSize");
        try {
            // A trampoline scheduler gets this object as the direct subscriber. Any other scheduler
            // gets an observeOn wrapper with the checked buffer size.
            if (mainScheduler instanceof TrampolineScheduler) {
                viewStream.subscribe(this);
            } else {
                viewStream.observeOn(mainScheduler, false, bufferSize).subscribe(this);
            }
            return;
        } catch (NullPointerException ex) {
            // A NullPointerException passes through untouched and fatal errors are rethrown by
            // throwIfFatal; anything else is reported to RxJavaPlugins and rethrown as a
            // NullPointerException whose cause is the original.
            throw ex;
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            RxJavaPlugins.onError(ex);
            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            wrapped.initCause(ex);
            throw wrapped;
        }
    }
    /**
     * Maps one event to the stream of view models it yields; each shown subclass casts the event
     * to its own event type first.
     */
    public abstract Observable<? extends VIEW> createViewStream(EVENT event);
    @Override
    public void onError(Throwable e) {
        // By the time this runs the failed chain has terminated and dropped its subject
        // subscription, so the steps below build a new one on the same subject before the error is
        // published.
        Intrinsics.checkNotNullParameter(e, "e");
        e.printStackTrace();
        CompositeDisposable composite = this.disposables;
        // Dispose the current subscriptions while keeping the container usable
        clear:
        {
            composite.clear();
        }
        // Resubscribe to the events, subscribing on another scheduler and observing on the main thread
        Observable viewStream = events.flatMap(new StateSource(this));
        Scheduler subscribeScheduler = Schedulers.io();
        Objects.requireNonNull(subscribeScheduler, "scheduler is null");
        Observable subscribedStream = viewStream.subscribeOn(subscribeScheduler);
        Scheduler mainScheduler = AndroidSchedulers.mainThread();
        Objects.requireNonNull(mainScheduler, "scheduler == null");
        int bufferSize = Flowable.bufferSize();
        ObjectHelper.verifyPositive(bufferSize, "bufferSize");
        try {
            if (mainScheduler instanceof TrampolineScheduler) {
                subscribedStream.subscribe(this);
            } else {
                subscribedStream.observeOn(mainScheduler, false, bufferSize).subscribe(this);
            }
        } catch (NullPointerException ex) {
            throw ex;
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            RxJavaPlugins.onError(ex);
            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            wrapped.initCause(ex);
            throw wrapped;
        }
        // Set only after resubscribing, so an observer reacting to the error finds new events
        // already flowing; LiveData's setValue must be called on the main thread.
        errors.setValue(e);
    }
    @Override public void onComplete() {}
    /**
     * Disposes every subscription collected through onSubscribe().
     */
    @Override public void onCleared() {disposables.dispose();}
    @Override public void onSubscribe(Disposable d) { disposables.add(d);}
    /**
     * Pushes the event synchronously; the view updates it leads to still arrive later on the main
     * thread through observeOn.
     */
    public final void dispatchEvent(EVENT event) {this.events.onNext(event);}
    /** What the screens call: the same as dispatchEvent. */
    public final void handleEvent(EVENT event) {
        dispatchEvent(event);
    }
}
