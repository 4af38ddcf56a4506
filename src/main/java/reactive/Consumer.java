/*
 * Single-method callback that receives one value of type T through accept.
 */
package reactive;

public interface Consumer<T> {
    void accept(T t);
}
