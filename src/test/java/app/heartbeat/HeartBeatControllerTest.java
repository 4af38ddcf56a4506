/*
 * Checks the code checkHeartBeat returns for an SDK id, which tells which daily heartbeats are
 * due: the id's own, the global one, both or neither. Sending one records it for the day in
 * SharedPreferences, so a repeat call on the same day gets 1.
 */
package app.heartbeat;

import static org.junit.Assert.assertEquals;

import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HeartBeatControllerTest {
    @Test
    public void codesTellWhichHeartbeatsAreDueOncePerDay() {
        HeartBeatController controller = new HeartBeatController(RuntimeEnvironment.getApplication(), Collections.emptySet());
        assertEquals(4, controller.checkHeartBeat("sdk-a")); // both due
        assertEquals(1, controller.checkHeartBeat("sdk-a")); // both sent today
        assertEquals(2, controller.checkHeartBeat("sdk-b")); // only the id's own
        HeartBeatStorage storage = controller.heartBeats.get();
        // Marks sdk-c as already sent today through the storage, so its own heartbeat is not due.
        storage.check("sdk-c", System.currentTimeMillis());
        long dayAgo = System.currentTimeMillis() - 24 * 60 * 60 * 1000L;
        // Back-dates the global heartbeat by a full day in the same preferences file, which makes
        // only the global one due again.
        RuntimeEnvironment.getApplication().getSharedPreferences("heartbeat_storage", 0).edit().putLong("fire-global", dayAgo).commit();
        assertEquals(3, controller.checkHeartBeat("sdk-c")); // only the global one
    }
}
