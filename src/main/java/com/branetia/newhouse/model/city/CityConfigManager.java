/*
 * Keeps the current city settings in one static field and mirrors them in the activity preferences
 * under three integer keys. getCityConfigData serves the cached copy and fills it from preferences
 * on first use. recordCityConfig writes both copies, and clearCityConfig resets them.
 * getCityConfigService fetches fresh settings for the logged-in city, records them and then tells
 * the listener. Every preference access needs a BaseActivity context; with any other context these
 * calls do nothing.
 */
package com.branetia.newhouse.model.city;

import android.content.Context;

import com.branetia.newhouse.base.LFFragment;
import com.elvitor.framework.app.BaseActivity;
import com.elvitor.framework.network.OnReceivedDataListener;
import com.elvitor.framework.network.OnReceivedErrorListener;
import com.elvitor.framework.network.PeonyError;
import com.elvitor.framework.network.PeonyErrorUtil;

import unnamed.LoginDataHolder;
import unnamed.PrefsHelper;

/**
 * 地区配置管理类
 */
public class CityConfigManager {

    private CityConfigManager() {
    }

    /**
     * Null until a load finds a cityId above zero or a record call stores data. It is shared by
     * every caller in the process.
     */
    private static CityConfigData mCityConfigData;

    /**
     * May still return null. With a non-activity context, or a stored cityId of 0 or -1, the load
     * leaves the cache empty, and the next call reads preferences again.
     */
    public static CityConfigData getCityConfigData(Context context) {
        if (mCityConfigData == null) {
            loadCityConfigData(context);
        }
        return mCityConfigData;
    }

    public static void loadCityConfigData(Context context) {
        if (context instanceof BaseActivity) {
            CityConfigData cityData = new CityConfigData();

            PrefsHelper prefs = ((BaseActivity) context).getPerf();
            cityData.cityId = prefs.getInt(2131099703);
            cityData.unitType = prefs.getInt(2131099705);
            cityData.saleRentType = prefs.getInt(2131099704);

            // Example: after clearCityConfig the stored cityId is -1, so this check fails and the
            // cache stays null instead of holding the cleared values.
            if (cityData.cityId > 0) {
                mCityConfigData = cityData;
            }
        }
    }

    public static void recordCityConfig(Context context, CityConfigData data) {
        if (context instanceof BaseActivity) {
            if (data == null) {
                return;
            }
            // The memory copy is set before preferences are written. It keeps the caller's object
            // by reference, so later edits to that object change the cache but not the stored
            // ints.
            mCityConfigData = data;


            PrefsHelper prefs = ((BaseActivity) context).getPerf();
            prefs.putInt(2131099703, data.cityId);
            prefs.putInt(2131099705, data.unitType);
            prefs.putInt(2131099704, data.saleRentType);
        }
    }

    public static void clearCityConfig(Context context) {
        if (context instanceof BaseActivity) {
            PrefsHelper prefs = ((BaseActivity) context).getPerf();
            // -1 marks the entries as cleared; loadCityConfigData rejects it through its cityId
            // check.
            prefs.putInt(2131099703, -1);
            prefs.putInt(2131099705, -1);
            prefs.putInt(2131099704, -1);
            mCityConfigData = null;
        }
    }

    /**
     * Does nothing if fragment is null. The listener is optional and hears either onReceiveSuccess
     * after the data is recorded, or onReceiveError with a message.
     */
    public static void getCityConfigService(final LFFragment fragment, final CityConfigServiceListener listener) {
        if (fragment != null) {
            CityConfigRequest request = new CityConfigRequest(fragment.getActivity());
            // The city comes from the current login, not from the cached config.
            request.cityId = LoginDataHolder.getCurrent().cityId;

            fragment.loadData(request, CityConfigResponse.class,
                    new OnReceivedDataListener<CityConfigResponse>() {
                        @Override public void onReceivedData(final CityConfigResponse response) {
                            if (response.succeeded()) {
                                // Records through the fragment's current activity. If that
                                // activity is not a BaseActivity, or response.data is null,
                                // nothing is stored, yet onReceiveSuccess still fires.
                                CityConfigManager.recordCityConfig(fragment.getActivity(), response.data);

                                if (listener != null) {
                                    listener.onReceiveSuccess();
                                }
                            } else {
                                if (listener != null) {
                                    listener.onReceiveError(response.getMessage());
                                }
                            }
                        }
                    },
                    new OnReceivedErrorListener() {
                        @Override public void onReceivedError(PeonyError error) {
                            if (listener != null) {
                                // Transport failures are turned into a message string before
                                // reaching the listener.
                                listener.onReceiveError(PeonyErrorUtil.getVolleyErrorMessage(error));
                            }
                        }
                    });
        }
    }

    public interface CityConfigServiceListener {
        void onReceiveSuccess();
        void onReceiveError(String msg);
    }
}
