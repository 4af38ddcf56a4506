/*
 * Callbacks an AbstractObservable delivers to: a Disposable handle, items, an error and
 * completion.
 */
package reactive;

import io.reactivex.rxjava3.disposables.Disposable;

public interface Observer<T> {
    void onComplete();
    void onError(Throwable throwable);
    void onNext(T t);
    void onSubscribe(Disposable disposable);
}
