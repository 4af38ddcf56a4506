package reactive;

import java.util.Objects;

public abstract class AbstractObservable<T> implements ObservableSource<T> {

    public final <R> AbstractObservable<R> flatMap(k8.c_2<? super T, ? extends ObservableSource<? extends R>> mapper) {
        int bs = AbstractFlowable.bufferSize;
        // Concurrency is unbounded and the buffer size is shared with AbstractFlowable.
        m8.b_2.a(Integer.MAX_VALUE, "maxConcurrency");
        m8.b_2.a(bs, "bufferSize");
        // A w8.e_2 is read once here at flatMap time, not per subscriber; a null value yields
        // q8.c_2.p.
        if (this instanceof w8.e_2) {
            Object value = ((w8.e_2) this).get();
            if (value == null) {
                return (AbstractObservable) q8.c_2.p;
            }
            return new q8.h_2(value, mapper);
        }
        return new q8.d_2(this, mapper, false, Integer.MAX_VALUE, bs);
    }

    public abstract void subscribeActual(Observer<? super T> observer);

    @Override
    public final void subscribe(Observer<? super T> observer) {
        Objects.requireNonNull(observer, "observer is null");
        try {
            subscribeActual(observer);
        } catch (NullPointerException ex) {
            throw ex;
        } catch (Throwable ex) {
            c0.a_2.e(ex);
            x8.a_2.a(ex);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(ex);
            throw npe;
        }
    }
}
