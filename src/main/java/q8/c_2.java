package q8;

import io.reactivex.rxjava3.disposables.Disposable;

import reactive.AbstractObservable;
import reactive.Observer;

/** The empty source of the tree's own Observable: each observer completes at once. */
public final class c_2 extends AbstractObservable<Object> {
    public static final c_2 p = new c_2();

    @Override
    public void subscribeActual(Observer<? super Object> observer) {
        observer.onSubscribe(Disposable.disposed());
        observer.onComplete();
    }
}
