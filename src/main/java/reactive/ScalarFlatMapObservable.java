/*
 * Applies the mapper anew on every subscription and subscribes the observer straight to the
 * result. From then on, that source supplies every signal.
 */
package reactive;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Function;

import java.util.Objects;

/** flatMap of a single known value: each observer gets the source the mapper makes of that value. */
public final class ScalarFlatMapObservable<T, R> extends AbstractObservable<R> {
    public final T value;
    public final Function<? super T, ? extends ObservableSource<? extends R>> mapper;

    public ScalarFlatMapObservable(T value, Function<? super T, ? extends ObservableSource<? extends R>> mapper) {
        this.value = value;
        this.mapper = mapper;
    }

    @Override
    public void subscribeActual(Observer<? super R> observer) {
        ObservableSource<? extends R> other;
        try {
            other = Objects.requireNonNull(mapper.apply(value), "The mapper returned a null ObservableSource");
        } catch (Throwable e) {
            // throwIfFatal rethrows errors that must not be caught instead of passing them on.
            Exceptions.throwIfFatal(e);
            // The observer still gets onSubscribe before onError, here with an already-disposed
            // handle.
            observer.onSubscribe(Disposable.disposed());
            observer.onError(e);
            return;
        }
        other.subscribe(observer);
    }
}
