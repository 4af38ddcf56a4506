package o3;

/** Stand-in for the ads SDK's object wrapper (scrambled name o3.b_2; ObjectWrapper): holds one object. */
public final class b_2<T> {
    public final T value;

    public b_2(T value) {
        this.value = value;
    }
}
