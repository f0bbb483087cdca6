/*
 * Records named, timed markers together with the id of the thread that added each one. On finish
 * it logs the total elapsed time and each marker's offset from the first. Both methods lock the
 * instance, and once the log is finished any further markers are ignored.
 */
package unnamed;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

/**
 * Timed markers of one request, logged together once the request finishes.
 */
public final class MarkerLog {

    private final List<String> names = new ArrayList<>();
    private final List<Long> threadIds = new ArrayList<>();
    private final List<Long> times = new ArrayList<>();
    private boolean finished = false;

    public synchronized void add(String name, long threadId) {
        if (finished) {
            return;
        }
        names.add(name);
        threadIds.add(threadId);
        times.add(SystemClock.elapsedRealtime());
    }

    public synchronized void finish(String header) {
        // An empty log stays unfinished and prints nothing, so it can still collect markers.
        if (finished || times.isEmpty()) {
            return;
        }
        finished = true;
        // Example: markers at 1000, 1030 and 1100 ms log a 100 ms total and offsets of +0, +30 and
        // +100.
        long start = times.get(0);
        VolleyLog.d("(%-4d ms) %s", times.get(times.size() - 1) - start, header);
        for (int i = 0; i < names.size(); i++) {
            VolleyLog.d("(+%-4d) [%2d] %s", times.get(i) - start, threadIds.get(i), names.get(i));
        }
    }
}
