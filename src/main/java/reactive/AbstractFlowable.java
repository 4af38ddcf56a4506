/*
 * Base Reactive Streams publisher whose two subscribe entry points both lead to the subclass's
 * subscribeActual. A plain Reactive Streams subscriber is first adapted to the local Subscriber
 * type. Failures from subscribeActual are reported and then turned into a NullPointerException.
 */
package reactive;

import java.util.Objects;

public abstract class AbstractFlowable<T> implements org.reactivestreams.Publisher<T> {

    public static final int bufferSize;

    static {
        // Integer.getInteger falls back to 128 when the property is absent. Values below 1 are
        // raised to 1, so both 0 and -5 give 1.
        bufferSize = Math.max(1, Integer.getInteger("rx3.buffer-size", 128).intValue());
    }

    public abstract void subscribeActual(org.reactivestreams.Subscriber<? super T> s);

    public final void subscribe(Subscriber<? super T> subscriber) {
        Objects.requireNonNull(subscriber, "subscriber is null");
        try {
            subscribeActual(subscriber);
        } catch (NullPointerException ex) {
            // NullPointerException passes through unchanged and throwIfFatal rethrows fatal
            // errors. Any other error goes to RxJavaPlugins and becomes the cause of a new
            // NullPointerException.
            throw ex;
        } catch (Throwable ex) {
            io.reactivex.rxjava3.exceptions.Exceptions.throwIfFatal(ex);
            io.reactivex.rxjava3.plugins.RxJavaPlugins.onError(ex);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(ex);
            throw npe;
        }
    }

    // Accepts any reactive-streams subscriber; one that is not a Subscriber is wrapped in one.
    public final void subscribe(org.reactivestreams.Subscriber<? super T> s) {
        Objects.requireNonNull(s, "subscriber is null");
        // The conditional's type is Subscriber, so this call picks the Subscriber overload instead
        // of recursing.
        subscribe(s instanceof Subscriber ? (Subscriber) s : new Subscriber<T>() {
            @Override public void onSubscribe(org.reactivestreams.Subscription subscription) { s.onSubscribe(subscription); }
            @Override public void onNext(T t) { s.onNext(t); }
            @Override public void onError(Throwable t) { s.onError(t); }
            @Override public void onComplete() { s.onComplete(); }
        });
    }
}
