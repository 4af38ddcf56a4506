/*
 * Base observable whose subscribe checks the observer for null, runs the subclass's
 * subscribeActual and turns non-fatal failures into a NullPointerException after reporting them to
 * RxJavaPlugins. flatMap takes a shortcut for scalar sources. Otherwise it builds a
 * FlatMapObservable with unbounded concurrency and the shared buffer size from AbstractFlowable.
 */
package reactive;

import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.functions.ObjectHelper;
import io.reactivex.rxjava3.operators.ScalarSupplier;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.util.Objects;

public abstract class AbstractObservable<T> implements ObservableSource<T> {

    public final <R> AbstractObservable<R> flatMap(Function<? super T, ? extends ObservableSource<? extends R>> mapper) {
        int bs = AbstractFlowable.bufferSize;
        // Both checks pass with these arguments, because Integer.MAX_VALUE is positive and
        // bufferSize is at least 1.
        ObjectHelper.verifyPositive(Integer.MAX_VALUE, "maxConcurrency");
        ObjectHelper.verifyPositive(bs, "bufferSize");
        // A ScalarSupplier is read once here at flatMap time, not per subscriber; a null value yields
        // EmptyObservable.INSTANCE.
        if (this instanceof ScalarSupplier) {
            Object value = ((ScalarSupplier) this).get();
            if (value == null) {
                return (AbstractObservable) EmptyObservable.INSTANCE;
            }
            return new ScalarFlatMapObservable(value, mapper);
        }
        return new FlatMapObservable(this, mapper, false, Integer.MAX_VALUE, bs);
    }

    public abstract void subscribeActual(Observer<? super T> observer);

    @Override
    public final void subscribe(Observer<? super T> observer) {
        Objects.requireNonNull(observer, "observer is null");
        try {
            subscribeActual(observer);
        } catch (NullPointerException ex) {
            // Same error handling as AbstractFlowable.subscribe: a NullPointerException is
            // rethrown as is, and other errors are reported, then wrapped.
            throw ex;
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            RxJavaPlugins.onError(ex);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(ex);
            throw npe;
        }
    }
}
