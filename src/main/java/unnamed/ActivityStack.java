/*
 * Holds one shared list of LFActivity objects; every caller of getInstance gets the same object
 * and reads or changes the public list directly.
 */
package unnamed;

import com.branetia.newhouse.base.LFActivity;

import java.util.LinkedList;
import java.util.List;

public final class ActivityStack {
    private static ActivityStack instance = null;
    public List<LFActivity> activities = new LinkedList();

    private ActivityStack() {
    }

    /**
     * Creates the instance on the first call and returns that same one afterward.
     */
    public static ActivityStack getInstance() {
        if (instance == null) {
            instance = new ActivityStack();
        }
        return instance;
    }
}
