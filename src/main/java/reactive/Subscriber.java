package reactive;

/**
 * Redeclares f from z9.b_2 and adds no further methods.
 */
public interface Subscriber<T> extends z9.b_2<T> {
    @Override
    void f(z9.c_2 s);
}
