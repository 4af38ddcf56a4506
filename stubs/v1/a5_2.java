package v1;

/** Stand-in for one of the analytics SDK's configuration observer types (scrambled name v1.a5_2). */
public final class a5_2 {
}
