package reactive;

import i8.c_2;

/**
 * Same four callbacks as Observer, kept as a separate type.
 */
public interface Emitter<T> {
    void onComplete();
    void onError(Throwable throwable);
    void onNext(T value);
    void onSubscribe(c_2 disposable);
}
