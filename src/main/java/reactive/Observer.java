package reactive;

import i8.c_2;

/**
 * Mirrors Emitter's callbacks; AbstractObservable.subscribe hands instances to subclasses.
 */
public interface Observer<T> {
    void onComplete();
    void onError(Throwable throwable);
    void onNext(T t);
    void onSubscribe(c_2 disposable);
}
