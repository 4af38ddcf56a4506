/*
 * Tests the AbstractObservable and AbstractFlowable bases with sources built inline: just emits
 * fixed values on the subscribing thread and completes, failing throws from subscribeActual, and
 * Recorder logs each signal in arrival order. One test checks flatMap's output order and its error
 * path. Another swaps the RxJava error handler for a list and checks what subscribe does when
 * subscribeActual throws. A third passes a TestSubscriber to a flowable. The @After hook resets
 * the plugins so the swapped handler does not stay installed for later tests.
 */
package reactive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.subscriptions.BooleanSubscription;
import io.reactivex.rxjava3.subscribers.TestSubscriber;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;

public class AbstractObservableTest {
    /**
     * On every subscription it hands over an empty disposable, emits each value in order and
     * completes; with no values it only completes.
     */
    static AbstractObservable<Integer> just(Integer... values) {
        return new AbstractObservable<Integer>() {
            @Override
            public void subscribeActual(Observer<? super Integer> observer) {
                observer.onSubscribe(Disposable.empty());
                for (Integer value : values) {
                    observer.onNext(value);
                }
                observer.onComplete();
            }
        };
    }

    /**
     * Ignores the disposable, so it never cancels; events holds values, the "done" marker and
     * throwables in the order they came.
     */
    static final class Recorder<T> implements Observer<T> {
        final List<Object> events = new ArrayList<>();
        @Override public void onComplete() { events.add("done"); }
        @Override public void onError(Throwable throwable) { events.add(throwable); }
        @Override public void onNext(T t) { events.add(t); }
        @Override public void onSubscribe(Disposable disposable) { }
    }

    @After
    public void resetPlugins() {
        RxJavaPlugins.reset();
    }

    @Test
    public void flatMapEmitsEveryInnerValueThenCompletes() {
        Recorder<Integer> recorder = new Recorder<>();
        // Each v becomes v*10 and v*10+1, so 2 gives 20 and 21; the inner sources are synchronous,
        // so the expected list keeps source order and has a single completion at the end.
        just(1, 2, 3).flatMap(v -> just(v * 10, v * 10 + 1)).subscribe(recorder);
        assertEquals(List.of(10, 11, 20, 21, 30, 31, "done"), recorder.events);

        Recorder<Integer> failed = new Recorder<>();
        IllegalStateException boom = new IllegalStateException("boom");
        // The mapper throws on the first value, and the expected list holds only that exception,
        // so neither values nor a completion may follow it.
        just(1, 2).<Integer>flatMap(v -> { throw boom; }).subscribe(failed);
        assertEquals(List.of(boom), failed.events);
    }

    @Test
    public void subscribeReportsAndWrapsFailuresButRethrowsFatalOnes() {
        List<Throwable> reported = new ArrayList<>();
        // Errors that subscribe reports to the plugin handler land in this list instead of the
        // default handler.
        RxJavaPlugins.setErrorHandler(reported::add);
        IllegalStateException failure = new IllegalStateException("failed");
        try {
            // A non-fatal failure is expected to reach the handler once and then leave subscribe
            // as a NullPointerException whose cause is the original failure.
            failing(failure).subscribe(new Recorder<>());
            fail();
        } catch (NullPointerException e) {
            assertSame(failure, e.getCause());
        }
        assertEquals(1, reported.size());
        assertSame(failure, reported.get(0));

        // A fatal error must come out of subscribe as the same object; the size staying at 1 shows
        // it skipped the handler.
        OutOfMemoryError fatal = new OutOfMemoryError("fatal");
        try {
            failing(fatal).subscribe(new Recorder<>());
            fail();
        } catch (OutOfMemoryError e) {
            assertSame(fatal, e);
        }
        assertEquals(1, reported.size());
    }

    @Test
    public void aFlowableWrapsAPlainReactiveStreamsSubscriber() {
        // subscribeActual receives a plain Reactive Streams Subscriber, so the TestSubscriber
        // handed to subscribe must still see the value 7 and the completion.
        AbstractFlowable<Integer> flowable = new AbstractFlowable<Integer>() {
            @Override
            public void subscribeActual(org.reactivestreams.Subscriber<? super Integer> s) {
                s.onSubscribe(new BooleanSubscription());
                s.onNext(7);
                s.onComplete();
            }
        };
        TestSubscriber<Integer> subscriber = new TestSubscriber<>();
        flowable.subscribe(subscriber);
        subscriber.assertValues(7).assertComplete();
    }

    /**
     * Throws the given throwable directly by casting it to Error or RuntimeException; any checked
     * Throwable would throw a ClassCastException instead.
     */
    static AbstractObservable<Object> failing(Throwable error) {
        return new AbstractObservable<Object>() {
            @Override
            public void subscribeActual(Observer<? super Object> observer) {
                if (error instanceof Error) {
                    throw (Error) error;
                }
                throw (RuntimeException) error;
            }
        };
    }
}
