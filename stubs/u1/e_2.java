package u1;

/** Stand-in for the analytics SDK's add-on module type (scrambled name u1.e_2); AppStart passes none. */
public class e_2 {
}
