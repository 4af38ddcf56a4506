package q3;

/** Stand-in for an ads SDK feature flag (scrambled name q3.vn): it holds its default value. */
public final class vn<T> {
    public final T value;

    public vn(T value) {
        this.value = value;
    }
}
