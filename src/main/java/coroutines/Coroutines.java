/*
 * Static helper only: it resolves the two optional arguments from mask, then launches the block in
 * the scope and returns its Job.
 */
package coroutines;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Launches a coroutine block in a scope: BuildersKt.launch in the form Java calls it, where a set
 * bit of mask takes the default for that argument (1: context, 2: start).
 */
public final class Coroutines {
    private Coroutines() {
    }

    public static Job launch(CoroutineScope scope, Object context, Object start,
            Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block, int mask, Object marker) {
        // Example: mask 3 sets both bits, so the context and start passed in are ignored and
        // EmptyCoroutineContext with CoroutineStart.DEFAULT is used. With mask 0 the passed values
        // are cast and must be of those types.
        CoroutineContext coroutineContext = (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : (CoroutineContext) context;
        CoroutineStart coroutineStart = (mask & 2) != 0 ? CoroutineStart.DEFAULT : (CoroutineStart) start;
        return BuildersKt.launch(scope, coroutineContext, coroutineStart, block);
    }
}
