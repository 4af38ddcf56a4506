package q3;

/** Stand-in for the ads SDK's "initialisation unavailable" status (scrambled name q3.ju0). */
public final class ju0 {
    public ju0(Object settings) {
    }
}
