/*
 * Builds the main tab screen. onCreateView inflates the layout, shows an environment badge, sets
 * up four tabs on a FragmentTabHost and opens the submit tab. It then either copies the base-data
 * database, when the stored data version is below 0.001, or requests a version check, and finally
 * loads the city configuration. The listeners are built with this fragment. The static methods let
 * code outside the class switch tabs, request base data, and get or set cachedVersion.
 */
package com.branetia.newhouse.main;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.easemob.exceptions.EaseMobException;
import com.branetia.newhouse.R;
import com.branetia.newhouse.base.LFFragment;
import com.branetia.newhouse.fragment.exclusive.ExclusiveMainFragment;
import com.branetia.newhouse.fragment.house.HouseMainFragment;
import com.branetia.newhouse.fragment.mine.MyInfoFragment;
import com.branetia.newhouse.fragment.publish.PublishHouseSourceFragment;
import com.branetia.newhouse.model.base.BaseRequest;
import com.branetia.newhouse.model.base.BaseResponse;
import com.branetia.newhouse.model.base.BaseVersionResponse;
import com.branetia.newhouse.model.base.request.BaseVersionRequest;
import com.branetia.newhouse.model.city.CityConfigManager;
import com.branetia.newhouse.provider.contract.baseData.BaseDataDBUtil;
import com.branetia.newhouse.widget.FragmentTabHost;
import com.elvitor.framework.network.OnReceivedDataListener;
import com.elvitor.framework.util.GeneratedClassUtils;

import unnamed.CopyStateListener;
import unnamed.DataErrorListener;
import unnamed.MainDataListener;
import unnamed.MainTabChangeListener;
import unnamed.MainTabClickListener;
import unnamed.NetworkConfig;
import unnamed.VersionCheckListener;
import unnamed.VersionErrorListener;

public class MainFragment extends LFFragment {

    private static final String TAG = MainFragment.class.getSimpleName();

    private LinearLayout tabContainer;

    private FragmentTabHost tabHost;

    /**
     * Private, and in this class read and written only through getCachedVersion and
     * setCachedVersion.
     */
    private Double cachedVersion;

    private TextView envBadge;

    /**
     * Listeners are created per instance with this fragment. One click listener serves all four
     * tab views.
     */
    private View.OnClickListener tabClickListener = new MainTabClickListener(this);

    private FragmentTabHost.TabHostListener tabListener = new MainTabChangeListener(this);

    private OnReceivedDataListener baseDataListener = new MainDataListener(this);

    private OnReceivedDataListener versionListener = new VersionCheckListener(this);

    public static String getLogTag() {
        return TAG;
    }

    /**
     * Takes one of the tab tags registered in onCreateView, such as tab_submit_tag.
     */
    public static void selectTab(MainFragment instance, String name) {
        instance.tabHost.setCurrentTabByTag(name);
    }

    public static void requestBaseData(MainFragment instance) {
        BaseRequest request = new BaseRequest(instance.getActivity());
        // Success goes to the shared baseDataListener. A new DataErrorListener is made for each
        // call.
        instance.loadData(request, BaseResponse.class, instance.baseDataListener, new DataErrorListener(instance));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_main_layout, null);
        tabHost = (FragmentTabHost) rootView.findViewById(R.id.content);
        tabContainer = (LinearLayout) rootView.findViewById(R.id.tab_container);
        envBadge = (TextView) rootView.findViewById(R.id.env_badge);
        // Alpha 100 out of 255 makes the badge background partly transparent.
        envBadge.getBackground().setAlpha(100);
        // Test, Beta and Debug show the badge with that word. Any other environment hides it.
        switch (NetworkConfig.environment) {
            case "Test":
                envBadge.setVisibility(View.VISIBLE);
                envBadge.setText("Test");
                break;
            case "Beta":
                envBadge.setVisibility(View.VISIBLE);
                envBadge.setText("Beta");
                break;
            case "Debug":
                envBadge.setVisibility(View.VISIBLE);
                envBadge.setText("Debug");
                break;
            default:
                envBadge.setVisibility(View.GONE);
                break;
        }

        try {
            // setUp runs first, giving the host the activity, the child fragment manager and the
            // two container ids the tabs use.
            tabHost.setUp(getActivity(), getChildFragmentManager(), R.id.tab_container, R.id.realtabcontent);

            // Each tab is registered by class. An instance of the generated subclass is made only
            // to get that class.
            tabHost.addTab("tab_list_tag",
                    GeneratedClassUtils.getInstance(HouseMainFragment.class).getClass(), null,
                    R.id.tab_list);

            tabHost.addTab("tab_submit_tag",
                    GeneratedClassUtils.getInstance(PublishHouseSourceFragment.class).getClass(), null,
                    R.id.tab_submit);

            tabHost.addTab("tab_my_tag",
                    GeneratedClassUtils.getInstance(MyInfoFragment.class).getClass(),null,
                    R.id.tab_my);
            
            tabHost.addTab("TAB_EXCLUSIVE_TAG",
            		GeneratedClassUtils.getInstance(ExclusiveMainFragment.class).getClass(), null,
                    R.id.tab_exclusive);

            tabHost.findViewById(R.id.tab_list).setOnClickListener(tabClickListener);
            tabHost.findViewById(R.id.tab_submit).setOnClickListener(tabClickListener);
            tabHost.findViewById(R.id.tab_my).setOnClickListener(tabClickListener);
            tabHost.findViewById(R.id.tab_exclusive).setOnClickListener(tabClickListener);

            tabHost.setTabHostListener(tabListener);

            // Starts on the submit tab and marks its view selected directly.
            tabHost.setCurrentTabByTag("tab_submit_tag");
            tabHost.findViewById(R.id.tab_submit).setSelected(true);

            //初始化基础数据
            if (BaseDataDBUtil.getInstance(getActivity().getApplication()).getDataVersion() < 0.001) {
                BaseDataDBUtil.getInstance(getActivity().getApplication()).copyDatabase(new CopyStateListener(this));
            } else {
                requestVersionUpdate();
            }

            CityConfigManager.getCityConfigService(this, null);

        } catch (EaseMobException e) {
            e.printStackTrace();
        }

        return rootView;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Success goes to versionListener. Failure goes to a new VersionErrorListener made for each
     * call.
     */
    public final void requestVersionUpdate() {
        BaseVersionRequest requester = new BaseVersionRequest(getActivity());
        loadData(requester, BaseVersionResponse.class, this.versionListener, new VersionErrorListener(this));
    }

    public static Double getCachedVersion(MainFragment instance) {
        return instance.cachedVersion;
    }

    /**
     * Returns the stored value, like the other static setters.
     */
    public static Double setCachedVersion(MainFragment instance, Double cachedVersion) {
        instance.cachedVersion = cachedVersion;
        return cachedVersion;
    }
}
