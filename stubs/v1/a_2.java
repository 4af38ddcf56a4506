package v1;

import android.content.Context;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stand-in for the analytics SDK's agent implementation (scrambled name v1.a_2): the members
 * AppStart calls. Set-up tasks handed to f are dropped, since no analytics service is rebuilt.
 */
public class a_2 {
    /** Whether the SDK was initialised. */
    public static final AtomicBoolean y = new AtomicBoolean(false);

    private static a_2 instance;

    /** Add-on modules registered at start. */
    public List<u1.e_2> x;

    public static synchronized a_2 m() {
        if (instance == null) {
            instance = new a_2();
        }
        return instance;
    }

    /** Would run a set-up task on the SDK's worker; here the task is dropped. */
    public void f(Runnable task) {
    }

    /** Set-up task: session continuation time and its listener. */
    public static final class b implements Runnable {
        public b(a_2 agent, long continueSessionMillis, Object listener) {
        }

        @Override
        public void run() {
        }
    }

    /** Set-up task: start with the application context and the modules. */
    public static final class d implements Runnable {
        public d(a_2 agent, Context context, List<u1.e_2> modules) {
        }

        @Override
        public void run() {
        }
    }

    /** Set-up task: performance metrics setting. */
    public static final class e implements Runnable {
        public e(a_2 agent, int performance, Context context) {
        }

        @Override
        public void run() {
        }
    }

    /** Set-up task: one boolean setting. */
    public static final class f implements Runnable {
        public f(a_2 agent, boolean flag) {
        }

        @Override
        public void run() {
        }
    }

    /** Set-up task: pulse and background-session settings. */
    public static final class g implements Runnable {
        public g(a_2 agent, boolean pulse, boolean includeBackgroundSessions) {
        }

        @Override
        public void run() {
        }
    }
}
