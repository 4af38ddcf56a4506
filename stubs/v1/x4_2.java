package v1;

/** Stand-in for one of the analytics SDK's configuration observer types (scrambled name v1.x4_2). */
public final class x4_2 {
}
