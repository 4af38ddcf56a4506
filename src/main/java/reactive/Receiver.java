/*
 * Consumer with no added methods, usable wherever a Consumer is expected.
 */
package reactive;

public interface Receiver<T> extends Consumer<T> {
}
