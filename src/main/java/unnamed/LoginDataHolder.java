/*
 * Keeps the signed-in user's LoginData in one static field and mirrors it to the preferences
 * returned by getPerf(). restore loads the field from preferences; save and saveAuth replace it
 * and write it back; clear blanks both. The field starts as a new LoginData and is only ever
 * reassigned to a non-null object, so getCurrent never returns null.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.branetia.newhouse.R;
import com.branetia.newhouse.model.login.LoginData;
import com.branetia.newhouse.model.login.UserAuthData;
import com.elvitor.framework.app.BaseActivity;
import com.elvitor.framework.app.BaseApplication;

// =============================================================================
//  class LoginDataHolder
// =============================================================================

public final class LoginDataHolder {

    /**
     * A user counts as logged in only with a positive userId and a non-empty hxId; both conditions
     * must hold.
     */
    public static boolean isLoggedIn() {

        return current != null && current.userId > 0 && !TextUtils.isEmpty( current.hxId );
    }

    public static LoginData getCurrent() {

        return current;
    }

    /**
     * Always replaces the current object, even when preferences hold nothing; missing strings come
     * back as "".
     */
    public static void restore( BaseApplication application ) {

        current = new LoginData();
        PrefsHelper perf = application.getPerf();

        current.userId   = perf.getInt( R.string.prefs_userId );
        current.userName = perf.getString( 2131099837, "" );
        current.hxId     = perf.getString( R.string.prefs_hxId, "" );
        current.headUrl  = perf.getString( R.string.prefs_headUrl, "" );
        current.mobile   = perf.getString( R.string.prefs_mobile, "" );
        current.status   = perf.getInt( 2131099843 );

        current.cityId     = perf.getInt( 2131099824 );
        current.districtId = perf.getInt( R.string.prefs_districtId );
        current.townId     = perf.getInt( R.string.prefs_townId );

        current.showHouseState = perf.getInt( R.string.prefs_showHouseState );
    }

    public static void save( Context context, LoginData data ) {

        // Any other context, or null data, is ignored, and neither the current object nor the
        // preferences change.
        if ( context instanceof BaseActivity && data != null ) {

            // The caller's object is stored as is, so later edits to it show up through
            // getCurrent.
            current = data;
            PrefsHelper perf = ( ( BaseActivity ) context ).getPerf();

            perf.putInt( R.string.prefs_userId, current.userId );
            perf.putString( 2131099837, current.userName );
            perf.putString( R.string.prefs_hxId, current.hxId );
            perf.putString( R.string.prefs_headUrl, current.headUrl );
            perf.putString( R.string.prefs_mobile, current.mobile );
            perf.putInt( 2131099843, current.status );

            perf.putInt( 2131099824, current.cityId );
            perf.putInt( R.string.prefs_districtId, current.districtId );
            perf.putInt( R.string.prefs_townId, current.townId );

            perf.putInt( R.string.prefs_showHouseState, current.showHouseState );
        }
    }


    /**
     * Copies the auth fields into a fresh LoginData and saves it. The same context check applies,
     * so a context that is not a BaseActivity saves nothing.
     */
    public static void saveAuth( Context context, UserAuthData userAuthData ) {

        if ( context instanceof BaseActivity && userAuthData != null ) {

            LoginData loginData = new LoginData();

            loginData.userId   = userAuthData.userId;
            loginData.userName = userAuthData.userName;
            loginData.hxId     = userAuthData.hxId;
            loginData.headUrl  = userAuthData.headUrl;
            loginData.mobile   = userAuthData.mobile;

            loginData.cityId     = userAuthData.cityId;
            loginData.districtId = userAuthData.districtId;
            loginData.townId     = userAuthData.townId;
            loginData.status     = userAuthData.status;

            loginData.showHouseState = userAuthData.showHouseState;

            save( context, loginData );
        }
    }


    /**
     * Preferences are reset only for a BaseActivity context, but the in-memory data is replaced
     * for any context.
     */
    public static void clear( Context context ) {

        if ( context instanceof BaseActivity ) {

            PrefsHelper perf = ( ( BaseActivity ) context ).getPerf();

            perf.putInt( R.string.prefs_userId, 0 );
            perf.putString( 2131099837, "" );
            perf.putString( R.string.prefs_hxId, "" );
            perf.putString( R.string.prefs_headUrl, "" );
            perf.putString( R.string.prefs_mobile, "" );
            perf.putInt( 2131099843, 0 );

            perf.putInt( 2131099824, 0 );
            perf.putInt( R.string.prefs_districtId, 0 );
            perf.putInt( R.string.prefs_townId, 0 );

            perf.putInt( R.string.prefs_showHouseState, 0 );
        }

        current = new LoginData();
    }

    private static LoginData current = new LoginData();
}
