/*
 * Writes a user's summary data into the activity's preferences and resets it to defaults. Both
 * static methods act only when the context is an LFActivity and do nothing otherwise. A lazily
 * created shared instance with package-private fields also exists, but save and clear never touch
 * it, so those fields and the stored preferences stay separate.
 */
package unnamed;

import android.content.Context;

import com.branetia.newhouse.R;
import com.branetia.newhouse.base.LFActivity;
import com.branetia.newhouse.model.PersonalSummaryInfEntity;

public final class PersonalSummaryStore {

    /**
     * Creates the instance on the first call and returns that same instance on every later call.
     */
    public static PersonalSummaryStore getInstance() {

        if ( instance == null ) {
            instance = new PersonalSummaryStore();
        }

        return instance;
    }


    /**
     * data must be non-null, because every value is read from it. Each value goes under its own
     * key, with ints stored as ints and strings as strings.
     */
    public static void save( Context context, PersonalSummaryInfEntity data ) {

        if ( context instanceof LFActivity ) {
            PrefsHelper perf = ( ( LFActivity ) context ).getPerf();

            // The balance is stored in its string form, which is why clear writes the string "0"
            // for this key rather than an int.
            perf.putString( R.string.prefs_blance, data.getBlance() + "" );
            perf.putInt( R.string.prefs_publishCount, data.getPublishCount() );
            perf.putInt( R.string.prefs_favoriteCount, data.getFavoriteCount() );
            perf.putInt( R.string.prefs_historyCount, data.getHistoryCount() );
            perf.putString( R.string.prefs_bankCode, data.getBankCode() );
            perf.putString( R.string.prefs_cardUrl, data.getCardUrl() );
            perf.putString( R.string.prefs_codeUrl, data.getCodeUrl() );
            perf.putString( R.string.prefs_headUrl, data.getHeadUrl() );
            // This user-name key, and the status and city keys below, are given as raw resource
            // ids rather than R constants.
            perf.putString( 2131099846, data.getUserName() );
            perf.putString( R.string.prefs_realName, data.getRealName() );

            perf.putInt( 2131099835, data.getStatus() );
            perf.putString( R.string.prefs_code, data.getCode() );
            perf.putInt( R.string.prefs_money, data.getMoney() );

            perf.putString( R.string.prefs_bankName, data.getBankName() );
            perf.putInt( 2131099825, data.getCityId() );
            perf.putString( R.string.prefs_cityName, data.getCityName() );
            perf.putString( R.string.prefs_phone, data.getPhone() );
            perf.putInt( R.string.prefs_isVip, data.getIsVip() );
            perf.putInt( R.string.prefs_showMarqueeState, data.getShowMarqueeState() );
            perf.putInt( R.string.prefs_vipLevel, data.getVipLevel() );
        }
    }

    public static void clear( Context context ) {

        if ( context instanceof LFActivity ) {
            PrefsHelper perf = ( ( LFActivity ) context ).getPerf();

            perf.putString( R.string.prefs_blance, "0" );
            perf.putInt( R.string.prefs_publishCount, 0 );
            perf.putInt( R.string.prefs_favoriteCount, 0 );
            perf.putInt( R.string.prefs_historyCount, 0 );
            perf.putString( R.string.prefs_bankCode, "" );
            perf.putString( R.string.prefs_cardUrl, "" );
            perf.putString( R.string.prefs_codeUrl, "" );
            perf.putString( R.string.prefs_headUrl, "" );
            perf.putString( 2131099846, "" );
            perf.putString( R.string.prefs_realName, "" );

            // Resets use -1, not 0, for this key, the marquee state and the VIP level. The city
            // key below is reset to 43, which matches the default of the cityId field.
            perf.putInt( 2131099835, -1 );
            perf.putString( R.string.prefs_code, "" );
            perf.putInt( R.string.prefs_money, 0 );
            perf.putString( R.string.prefs_bankName, "" );
            perf.putInt( 2131099825, 43 );
            perf.putString( R.string.prefs_cityName, "" );
            perf.putString( R.string.prefs_phone, "" );
            perf.putInt( R.string.prefs_isVip, 0 );
            perf.putInt( R.string.prefs_showMarqueeState, -1 );
            perf.putInt( R.string.prefs_vipLevel, -1 );
        }
    }

    private static PersonalSummaryStore instance = null;

    int showMarqueeState;
    int cityId = 43;
    String cityName;
    String phone;
    String bankName;
    int money;
    String code;
    int status;

    double blance;
    int publishCount;
    int favoriteCount;
    int historyCount;
    String bankCode;
    String cardUrl;
    String codeUrl;
    public String realName;
    String headUrl;
    String userName;
    int isVip;
}
