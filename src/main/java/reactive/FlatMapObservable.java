/*
 * Merges inner sources. MergeObserver subscribes to the upstream and maps each value to an inner
 * source. Each InnerObserver forwards that source's values through the synchronized emit. active
 * counts the open sources: it starts at 1 for the upstream and gains one per inner, and the
 * downstream completes when it reaches 0. terminated is the shared latch: the first error or final
 * completion wins it, later values are dropped, and later errors go to RxJavaPlugins. Every
 * subscription, the upstream's included, sits in inners, so one dispose cancels them all.
 */
package reactive;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * flatMap of AbstractObservable: every upstream value is mapped to an inner source, and the
 * values of all inner sources go downstream, one at a time. It completes once the upstream and every
 * inner source have completed; the first error from any of them ends it and disposes the rest.
 */
public final class FlatMapObservable<T, R> extends AbstractObservable<R> {
    public final ObservableSource<T> source;
    public final Function<? super T, ? extends ObservableSource<? extends R>> mapper;
    public final boolean delayErrors;
    public final int maxConcurrency;
    public final int bufferSize;

    public FlatMapObservable(ObservableSource<T> source, Function<? super T, ? extends ObservableSource<? extends R>> mapper,
            boolean delayErrors, int maxConcurrency, int bufferSize) {
        this.source = source;
        this.mapper = mapper;
        this.delayErrors = delayErrors;
        this.maxConcurrency = maxConcurrency;
        this.bufferSize = bufferSize;
    }

    @Override
    public void subscribeActual(Observer<? super R> observer) {
        // Each subscriber gets its own MergeObserver, so the counters and the latch are never
        // shared between subscriptions.
        source.subscribe(new MergeObserver<T, R>(observer, mapper));
    }

    static final class MergeObserver<T, R> implements Observer<T>, Disposable {
        final Observer<? super R> downstream;
        final Function<? super T, ? extends ObservableSource<? extends R>> mapper;
        final CompositeDisposable inners = new CompositeDisposable();
        // The upstream counts as one active source until it completes.
        final AtomicInteger active = new AtomicInteger(1);
        final AtomicBoolean terminated = new AtomicBoolean();
        Disposable upstream;

        MergeObserver(Observer<? super R> downstream, Function<? super T, ? extends ObservableSource<? extends R>> mapper) {
            this.downstream = downstream;
            this.mapper = mapper;
        }

        @Override
        public void onSubscribe(Disposable d) {
            upstream = d;
            inners.add(d);
            // The downstream receives this observer as its handle, so its dispose cancels the
            // upstream and all inners together.
            downstream.onSubscribe(this);
        }

        @Override
        public void onNext(T value) {
            if (terminated.get()) {
                return;
            }
            ObservableSource<? extends R> inner;
            try {
                // A null inner source is treated as a mapper failure.
                inner = Objects.requireNonNull(mapper.apply(value), "The mapper returned a null ObservableSource");
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                // A mapper failure ends the whole stream just like an upstream error.
                onError(e);
                return;
            }
            // Incremented before subscribing, so an inner that completes synchronously can't bring
            // active to 0 while the upstream is still open. For example, the count goes from 1 to
            // 2 when the inner is added and back to 1 when it completes, so nothing completes
            // early.
            active.incrementAndGet();
            inner.subscribe(new InnerObserver());
        }

        @Override
        public void onError(Throwable e) {
            if (terminated.compareAndSet(false, true)) {
                inners.dispose();
                downstream.onError(e);
            } else {
                // A second error has no downstream left to receive it, so it goes to the global
                // handler instead of being lost.
                RxJavaPlugins.onError(e);
            }
        }

        @Override
        public void onComplete() {
            // Both the upstream's completion and each inner's completion land here. For example,
            // with two inners the count goes from 3 to 2 to 1 to 0, and only the step to 0
            // completes the downstream.
            if (active.decrementAndGet() == 0 && terminated.compareAndSet(false, true)) {
                downstream.onComplete();
            }
        }

        /**
         * Synchronized so values from inners on different threads reach the downstream one at a
         * time.
         */
        synchronized void emit(R value) {
            if (!terminated.get()) {
                downstream.onNext(value);
            }
        }

        @Override
        public void dispose() {
            // terminated is set first, so an emit racing with dispose stops forwarding values.
            terminated.set(true);
            inners.dispose();
        }

        @Override
        public boolean isDisposed() {
            return inners.isDisposed();
        }

        final class InnerObserver implements Observer<R> {
            @Override
            public void onSubscribe(Disposable d) {
                // Each inner's handle joins inners, so a dispose or the first error cancels it
                // too.
                inners.add(d);
            }

            @Override
            public void onNext(R value) {
                emit(value);
            }

            @Override
            public void onError(Throwable e) {
                MergeObserver.this.onError(e);
            }

            @Override
            public void onComplete() {
                MergeObserver.this.onComplete();
            }
        }
    }
}
