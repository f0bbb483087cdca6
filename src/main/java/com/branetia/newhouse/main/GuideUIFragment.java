/*
 * Decides where the app goes after launch. On first activity creation it requests the server time
 * with listeners it creates. The static methods take the fragment as a parameter, so code outside
 * the class can reach its private userId, authPending and authToken. The same methods let that
 * code start the version and auth requests or trigger routing. Auth checks end in
 * routeByLoginState, which either sends GuideUIActivity to the main screen or opens LoginActivity
 * with an ENTER_TYPE extra under request code 4369. saveToStorage starts a download through
 * BackupManager when enough space is reported.
 */
package com.branetia.newhouse.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.Toast;

import com.branetia.newhouse.R;
import com.branetia.newhouse.base.LFFragment;
import com.branetia.newhouse.fragment.login.LoginActivity;
import com.branetia.newhouse.model.login.GetServerTimeRequest;
import com.branetia.newhouse.model.login.GetServerTimeResponse;
import com.branetia.newhouse.model.login.LoginData;
import com.branetia.newhouse.model.login.UpdateVersionRequest;
import com.branetia.newhouse.model.login.UpdateVersionResponse;
import com.branetia.newhouse.model.login.UserAuthRequest;
import com.branetia.newhouse.model.login.UserAuthResponse;
import com.elvitor.framework.network.OnReceivedDataListener;
import com.elvitor.framework.network.OnReceivedErrorListener;

import org.androidannotations.annotations.EFragment;

import unnamed.BackupManager;
import unnamed.FileUtils;
import unnamed.GuideAuthErrorListener;
import unnamed.GuideFallbackErrorListener;
import unnamed.LoginDataHolder;
import unnamed.NetworkConfig;
import unnamed.ServerTimeErrorListener;
import unnamed.ServerTimeListener;
import unnamed.UpdateVersionListener2;
import unnamed.UserAuthListener;

@EFragment(R.layout.fragement_guide_layout)
public class GuideUIFragment extends LFFragment {
    /**
     * userId, authPending and authToken are private. In this class they are set and read only
     * through the static accessors below.
     */
    private String userId;

    private boolean authPending;

    private String authToken;

    /**
     * Built at field initialisation with this instance, so each fragment has its own listeners for
     * the auth and version requests.
     */
    private OnReceivedDataListener<UserAuthResponse> userAuthListener = new UserAuthListener(this);

    private OnReceivedErrorListener userAuthErrorListener = new GuideAuthErrorListener(this);

    private OnReceivedDataListener<UpdateVersionResponse> updateVersionListener = new UpdateVersionListener2(this);

    /**
     * Like the other static setters, this returns the value just stored, so a caller can assign
     * and use it in one expression.
     */
    public static String setUserId(GuideUIFragment fragment, String userId) {
        fragment.userId = userId;
        return userId;
    }

    /**
     * Routes with no auth response. A logged-in account whose status is neither 1 nor 3 therefore
     * opens SHOW_AUTH without a response extra.
     */
    public static void checkAuth(GuideUIFragment fragment) {
        fragment.routeByLoginState((UserAuthResponse) null);
    }

    public static void handleAuthResponse(GuideUIFragment fragment, UserAuthResponse response) {
        fragment.routeByLoginState(response);
    }

    public static boolean setAuthPending(GuideUIFragment fragment, boolean authPending) {
        fragment.authPending = authPending;
        return authPending;
    }

    public static String setAuthToken(GuideUIFragment fragment, String authToken) {
        fragment.authToken = authToken;
        return authToken;
    }

    public static String getAuthToken(GuideUIFragment fragment) {
        return fragment.authToken;
    }

    public static String getUserId(GuideUIFragment fragment) {
        return fragment.userId;
    }

    public static boolean isAuthPending(GuideUIFragment fragment) {
        return fragment.authPending;
    }

    public static void requestUpdateVersion(GuideUIFragment fragment) {
        UpdateVersionRequest request = new UpdateVersionRequest(fragment.getActivity());
        request.setOs("android");
        // appVersion is filled by MainApplication.onCreate from the package version name. It is an
        // empty string if that lookup failed.
        request.setVersion(NetworkConfig.appVersion);
        request.setShowLoading(false);
        // Success goes to the shared updateVersionListener. Failure goes to a new
        // GuideFallbackErrorListener made for each call.
        fragment.loadData(request, UpdateVersionResponse.class, fragment.updateVersionListener,
                new GuideFallbackErrorListener(fragment));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs only on first creation, so a restored fragment does not request the server time
        // again.
        if (savedInstanceState == null) {
            GetServerTimeRequest request = new GetServerTimeRequest(getActivity());
            request.setShowLoading(false);
            loadData(request, GetServerTimeResponse.class, new ServerTimeListener(this), new ServerTimeErrorListener(this));
        }
    }

    // Goes to the main screen for an active account, otherwise opens the matching login page
    private void routeByLoginState(UserAuthResponse response) {
        // Example: logged in with status 1 goes to main, and status 3 opens SHOW_FREEZE. Status 2
        // opens SHOW_AUTH carrying the response, and no login opens SHOW_LOGIN.
        if (LoginDataHolder.isLoggedIn()) {
            LoginData data = LoginDataHolder.getCurrent();
            if (data.status == 1) {
                // Navigation happens only when hosted by GuideUIActivity. With no activity or
                // another host, nothing happens.
                if (getActivity() != null && getActivity() instanceof GuideUIActivity) {
                    ((GuideUIActivity) getActivity()).navigateToMain();
                }
            } else if (data.status == 3) {
                startLogin("SHOW_FREEZE", null);
            } else {
                startLogin("SHOW_AUTH", response);
            }
        } else {
            startLogin("SHOW_LOGIN", null);
        }
    }

    private void startLogin(String enterType, UserAuthResponse response) {
        // The same host check applies, so outside GuideUIActivity no login screen is opened.
        if (getActivity() != null && getActivity() instanceof GuideUIActivity) {
            GuideUIActivity activity = (GuideUIActivity) getActivity();
            Intent intent = new Intent(activity, LoginActivity.class);
            Bundle extras = new Bundle();
            extras.putString("ENTER_TYPE", enterType);
            // A null response adds no extra, so LoginActivity finds no response key rather than a
            // null value.
            if (response != null) {
                extras.putSerializable("response", response);
            }
            intent.putExtras(extras);
            // Started from the activity, not the fragment, so the result reaches
            // GuideUIActivity.onActivityResult, which checks this same code.
            activity.startActivityForResult(intent, 4369);
        }
    }

    public static void requestUserAuth(GuideUIFragment fragment) {
        if (LoginDataHolder.isLoggedIn()) {
            UserAuthRequest request = new UserAuthRequest(fragment.getActivity());
            request.setShowLoading(false);
            // The request uses the user id from the stored login data, not this fragment's userId
            // field.
            request.userId = LoginDataHolder.getCurrent().userId;
            fragment.loadData(request, UserAuthResponse.class, fragment.userAuthListener, fragment.userAuthErrorListener);
        } else {
            // Not logged in, so no request is sent and routing opens SHOW_LOGIN.
            fragment.routeByLoginState((UserAuthResponse) null);
        }
    }

    public static void saveToStorage(GuideUIFragment fragment, String url, String version) {
        // Checks free space first. If there is too little, only a short toast is shown and no
        // download starts.
        if (FileUtils.hasEnoughSpace()) {
            BackupManager.getInstance().startDownload(fragment.getBackOpActivity(), url, version);
        } else {
            Toast.makeText(fragment.getActivity(), "\u624b\u673a\u7a7a\u95f4\u4e0d\u8db3", Toast.LENGTH_SHORT).show();
        }
    }

}
