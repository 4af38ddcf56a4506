/*
 * Saving is a class, so each save creates a new instance; Done is a single shared object.
 */
package message

/** The save state the goal form observes: Saving while the insert runs, then Done. */
sealed class Message {
    class Saving : Message()

    object Done : Message()
}
