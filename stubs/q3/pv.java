package q3;

/** Stand-in for the ads SDK's adapter-status listener (scrambled name q3.pv); it is never called. */
public final class pv {
}
