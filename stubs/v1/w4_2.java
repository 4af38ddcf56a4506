package v1;

/** Stand-in for one of the analytics SDK's configuration observer types (scrambled name v1.w4_2). */
public final class w4_2 {
}
