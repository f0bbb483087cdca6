package unnamed;

import android.app.Activity;

/**
 * Ends the user's session: the stored login data and profile summary are cleared.
 */
public final class UserSessionManager {

    private static UserSessionManager instance;

    private UserSessionManager() {
    }

    public static synchronized UserSessionManager getInstance() {
        if (instance == null) {
            instance = new UserSessionManager();
        }
        return instance;
    }

    public void logout(Activity activity) {
        LoginDataHolder.clear(activity);
        PersonalSummaryStore.clear(activity);
    }
}
