package v1;

/** Stand-in for one of the analytics SDK's configuration observer types (scrambled name v1.g5_2). */
public final class g5_2 {
}
