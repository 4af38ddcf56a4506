package v1;

/** Stand-in for one of the analytics SDK's configuration observer types (scrambled name v1.k5_2). */
public final class k5_2 {
}
