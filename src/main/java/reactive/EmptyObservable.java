/*
 * Gives each observer an already-disposed handle and then completes at once, with no values. The
 * single INSTANCE serves every subscriber.
 */
package reactive;

import io.reactivex.rxjava3.disposables.Disposable;

/** The empty source of AbstractObservable: each observer completes at once. */
public final class EmptyObservable extends AbstractObservable<Object> {
    public static final EmptyObservable INSTANCE = new EmptyObservable();

    @Override
    public void subscribeActual(Observer<? super Object> observer) {
        observer.onSubscribe(Disposable.disposed());
        observer.onComplete();
    }
}
