package q3;

/** Stand-in for an ads SDK mediation argument type (scrambled name q3.tp). */
public final class tp {
}
