/*
 * Functional interface for pushing events into an Emitter; AbstractSource implements it.
 */
package reactive;

@FunctionalInterface
public interface Source<T> {
    void subscribe(Emitter<? super T> emitter);
}
