package v1;

/** Stand-in for one of the analytics SDK's configuration observer types (scrambled name v1.e5_2). */
public final class e5_2 {
}
