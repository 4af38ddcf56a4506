package v1;

/** Stand-in for one of the analytics SDK's configuration observer types (scrambled name v1.z4_2). */
public final class z4_2 {
}
