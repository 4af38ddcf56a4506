/*
 * Closed set of one-off main-screen effects. The private constructor keeps the subclasses nested,
 * and each is a stateless singleton, so identity checks are enough.
 */
package main;

/** One-off effects the main view model posts on its actions. */
public abstract class MainEffect {
    private MainEffect() {
    }

    public static final class Dismissed extends MainEffect {
        public static final Dismissed INSTANCE = new Dismissed();

        private Dismissed() {
        }
    }

    public static final class Cancelled extends MainEffect {
        public static final Cancelled INSTANCE = new Cancelled();

        private Cancelled() {
        }
    }
}
