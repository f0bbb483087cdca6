/*
 * Wraps one SharedPreferences instance and resolves each key, given as a string resource id, to
 * its key string through Resources on every call. Besides the generic getters and setters, it
 * stores a last check time and a stored version number. It also stores a countdown state made of
 * the saved seconds and the time they were saved.
 */
package unnamed;

import android.content.SharedPreferences;
import android.content.res.Resources;

import com.branetia.newhouse.R;

/**
 * 以资源字符串为键读写 SharedPreferences
 */
public final class PrefsHelper {

    public SharedPreferences prefs;
    public Resources resources;

    public PrefsHelper(Resources res, SharedPreferences prefs) {
        this.resources = res;
        this.prefs = prefs;
    }

    public final String getString(int prefkey, String defVal) {
        return prefs.getString(resources.getString(prefkey), defVal);
    }

    public final void putString(int prefkey, String val) {
        String key = resources.getString(prefkey);
        prefs.edit().putString(key, val).apply();
    }

    /**
     * A key that was never written reads as true; no method here writes true, so disableBoolean
     * cannot be undone through this class.
     */
    public final boolean getBoolean(int prefkey) {
        return prefs.getBoolean(resources.getString(prefkey), true);
    }

    /**
     * Uses commit, which writes synchronously and blocks, unlike the other setters, which use
     * apply and write in the background.
     */
    public final void disableBoolean(int prefkey) {
        String key = resources.getString(prefkey);
        prefs.edit().putBoolean(key, false).commit();
    }

    /**
     * Missing ints, longs and floats all read as 0 here, so 0 also means never saved.
     */
    public final int getInt(int prefkey) {
        return prefs.getInt(resources.getString(prefkey), 0);
    }

    public final void putInt(int prefkey, int value) {
        String key = resources.getString(prefkey);
        prefs.edit().putInt(key, value).apply();
    }

    public final long getLastCheckTime() {return prefs.getLong(resources.getString(R.string.LastCheckTime), 0);}

    /**记录上次检查时间*/
    public final void setLastCheckTime(long time) {
        prefs.edit().putLong(resources.getString(R.string.LastCheckTime), time).apply();
    }

    /**获取之前缓存的版本号*/
    public final float getStoredVersion() {
        return prefs.getFloat(resources.getString(R.string.StoredVersion), 0);
    }

    /** 记录最新版本号 */
    public final void setStoredVersion(float version) {
        prefs.edit().putFloat(resources.getString(R.string.StoredVersion), version).apply();
    }

    /** Seconds left on the verification-code countdown when it was last saved. */
    public final float getCountdownSeconds() {
        return prefs.getFloat(resources.getString(R.string.prefs_countdownSeconds), 0);
    }

    public final void setCountdownSeconds(float seconds) {
        prefs.edit().putFloat(resources.getString(R.string.prefs_countdownSeconds), seconds).apply();
    }

    /** Time in milliseconds at which the countdown seconds were saved. */
    public final long getCountdownStartTime() {
        // Saved alongside the countdown seconds; both values are needed to tell how much of the
        // countdown has passed.
        return prefs.getLong(resources.getString(R.string.prefs_countdownStartTime), 0);
    }

    public final void setCountdownStartTime(long time) {
        prefs.edit().putLong(resources.getString(R.string.prefs_countdownStartTime), time).apply();
    }
}
