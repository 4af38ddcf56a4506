package v1;

/** Stand-in for one of the analytics SDK's configuration observer types (scrambled name v1.i5_2). */
public final class i5_2 {
}
