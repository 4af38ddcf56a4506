package v2;

/** Stand-in for the ads SDK's interstitial load callback (scrambled name v2.b_2); never called. */
public abstract class b_2 {
    public abstract void b(Object ad);
}
