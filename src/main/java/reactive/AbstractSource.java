/*
 * Base Source whose subscribe runs subscribeActual and rethrows any non-fatal failure other than
 * NullPointerException as the cause of a new NullPointerException.
 */
package reactive;

public abstract class AbstractSource<T> implements Source<T> {

    public abstract void subscribeActual(Emitter<? super T> emitter);

    @Override
    public final void subscribe(Emitter<? super T> emitter) {
        // Unlike the other base classes, this one does not null-check the emitter or report
        // failures to RxJavaPlugins.
        try {
            subscribeActual(emitter);
        } catch (NullPointerException ex) {
            throw ex;
        } catch (Throwable ex) {
            io.reactivex.rxjava3.exceptions.Exceptions.throwIfFatal(ex);
            NullPointerException npe = new NullPointerException("subscribeActual failed");
            npe.initCause(ex);
            throw npe;
        }
    }
}
