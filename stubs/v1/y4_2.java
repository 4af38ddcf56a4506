package v1;

/** Stand-in for one of the analytics SDK's configuration observer types (scrambled name v1.y4_2). */
public final class y4_2 {
}
