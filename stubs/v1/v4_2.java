package v1;

/** Stand-in for one of the analytics SDK's configuration observer types (scrambled name v1.v4_2). */
public final class v4_2 {
}
