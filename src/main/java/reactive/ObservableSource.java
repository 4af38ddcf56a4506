/*
 * Functional interface for anything that can deliver items to an Observer; AbstractObservable
 * implements it.
 */
package reactive;

@FunctionalInterface
public interface ObservableSource<T> {
    void subscribe(Observer<? super T> observer);
}
