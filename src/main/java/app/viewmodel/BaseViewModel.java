package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.Objects;

import event.UiEvent;
import app.ui.viewpager.EventSource;
import app.ui.viewpager.StateSource;

/**
 * Base for screen view models. Subclasses map each dispatched event to a stream in
 * createViewStream. This object subscribes to the result as its observer and collects every
 * subscription in disposables.
 */
public abstract class BaseViewModel<VIEW, EVENT extends UiEvent, ACTION> extends ViewModel implements h8.j_2<VIEW> {

    public final i8.b_2 disposables = new i8.b_2(0);
    public final z8.a_2<EVENT> events = new z8.a_2<>();
    public MutableLiveData<Throwable> errors = new MutableLiveData<>();
    public MutableLiveData<ACTION> actions = new MutableLiveData<>();

    public BaseViewModel() {
        h8.h_2 viewStream = events.e(new EventSource(this));
        // Observe on the main thread scheduler
        h8.k_2 mainScheduler = g8.b_2.a;
        Objects.requireNonNull(mainScheduler, "scheduler == null");
        int bufferSize = h8.b_2.a;
        m8.b_2.a(bufferSize, "bufferSize");
        try {
            // An s8.l_2 scheduler gets this object as the direct subscriber. Any other scheduler
            // gets a q8.f_2 wrapper built from a fresh worker and the checked buffer size.
            if (mainScheduler instanceof s8.l_2) {
                viewStream.d(this);
            } else {
                h8.k_2.b_2 worker = mainScheduler.a();
                viewStream.d(new q8.f_2<>(this, worker, false, bufferSize));
            }
            return;
        } catch (NullPointerException ex) {
            throw ex;
        } catch (Throwable ex) {
            c0.a_2.e(ex);
            x8.a_2.a(ex);
            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            wrapped.initCause(ex);
            throw wrapped;
        }
    }
    public abstract h8.h_2<? extends VIEW> createViewStream(EVENT event);
    @Override
    public void b(Throwable e) {
        w4.e_2.e(e, "e");
        e.printStackTrace();
        i8.b_2 composite = this.disposables;
        // Dispose the current subscriptions while keeping the container usable
        clear:
        {
            // The r flag is checked again inside the lock. If it was set in between, nothing is
            // cleared. q is detached under the lock, and c() then runs on the detached set outside
            // it.
            if (!composite.r) {
                v8.c_2 resources;
                synchronized (composite) {
                    if (composite.r) {
                        break clear;
                    }
                    resources = (v8.c_2) composite.q;
                    composite.q = null;
                }
                composite.c(resources);
            }
        }
        // Resubscribe to the events, subscribing on another scheduler and observing on the main thread
        h8.h_2 viewStream = events.e(new StateSource(this));
        h8.k_2 subscribeScheduler = y8.a_2.b;
        Objects.requireNonNull(subscribeScheduler, "scheduler is null");
        h8.h_2 subscribedStream = new q8.i_2<>(viewStream, subscribeScheduler);
        h8.k_2 mainScheduler = g8.b_2.a;
        Objects.requireNonNull(mainScheduler, "scheduler == null");
        int bufferSize = h8.b_2.a;
        m8.b_2.a(bufferSize, "bufferSize");
        try {
            if (mainScheduler instanceof s8.l_2) {
                subscribedStream.d(this);
            } else {
                h8.k_2.b_2 worker = mainScheduler.a();
                subscribedStream.d(new q8.f_2<>(this, worker, false, bufferSize));
            }
        } catch (NullPointerException ex) {
            throw ex;
        } catch (Throwable ex) {
            c0.a_2.e(ex);
            x8.a_2.a(ex);
            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            wrapped.initCause(ex);
            throw wrapped;
        }
        // Set only after resubscribing succeeds. If resubscription throws, errors is never
        // updated.
        errors.k(e);
    }
    @Override public void a() {}
    /**
     * Disposes every subscription collected through f().
     */
    @Override public void onCleared() {disposables.d();}
    @Override public void f(i8.c_2 d) { disposables.b(d);}
    public final void dispatchEvent(EVENT event) {this.events.c(event);}
}
