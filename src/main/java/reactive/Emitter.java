/*
 * Receiver of Source events, with separate methods for a Disposable, values, an error and
 * completion.
 */
package reactive;

import io.reactivex.rxjava3.disposables.Disposable;

public interface Emitter<T> {
    void onComplete();
    void onError(Throwable throwable);
    void onNext(T value);
    void onSubscribe(Disposable disposable);
}
