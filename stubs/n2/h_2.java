package n2;

/** Stand-in for the ads SDK's full-screen content callback (scrambled name n2.h_2); never called. */
public abstract class h_2 {
    public abstract void b();
}
