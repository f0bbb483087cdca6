/*
 * Sends user feedback text together with a description of the device it came from. On submit the
 * keyboard is closed first. Empty text only shows a toast and sends nothing. Otherwise the request
 * carries the user id, the message and one comma-joined string listing manufacturer, model, SDK,
 * release, screen resolution, CPU, memory, physical screen size and network type. The response
 * goes to a listener that can reach the static toast helpers. Back closes the keyboard and removes
 * the fragment.
 */
package com.branetia.newhouse.fragment.mine.setting;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;
import android.widget.EditText;

import com.branetia.newhouse.R;
import com.branetia.newhouse.base.LFFragment;
import com.branetia.newhouse.model.mine.setting.FeedBackRequest;
import com.branetia.newhouse.model.mine.setting.FeedBackResponse;
import com.branetia.newhouse.widget.TopTitleView;
import com.elvitor.framework.util.CommonUtils;

import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

import unnamed.DensityUtil;
import unnamed.FeedBackResponseListener;
import unnamed.LoginDataHolder;

@EFragment(R.layout.fragment_feedback_layout)
public class FeedBackFragment extends LFFragment implements TopTitleView.TopTitleOnClikListener {

    @ViewById(2131558746)
    TopTitleView titleView;

    @ViewById(R.id.edit_feedback)
    public EditText feedbackEdit;

    @Override
    public void onBackClick() {
        CommonUtils.closeKeyBoard(getActivity(), getView());
        remove();
    }

    @Override
    public void onSubmitClick() {

        CommonUtils.closeKeyBoard(getActivity(), getView());

        String edit_feedback = feedbackEdit.getText().toString();
        FeedBackRequest request = new FeedBackRequest(getActivity());
        // Only the exact empty string is rejected; text made only of spaces is still sent.
        if (!"".equals(edit_feedback)) {
            request.setUserId(LoginDataHolder.getCurrent().userId);
            request.setMessage(edit_feedback);
            // These metrics are read only for the diagonal screen-size figure added below.
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            StringBuilder sb = new StringBuilder();
            sb.append( "厂家:" + android.os.Build.MANUFACTURER + ",手机型号:"
                    + android.os.Build.MODEL + ",SDK版本:" + android.os.Build.VERSION.SDK + "," +
                    "系统版本:" + android.os.Build.VERSION.RELEASE);
            WindowManager wm = (WindowManager)getActivity().getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            // Resolution is appended as width x height, e.g. 1080 and 1920 give
            // ",屏幕分辨率:1080x1920".
            int width = display.getWidth();
            int height = display.getHeight();
            sb.append(",屏幕分辨率:"+width+"x" + height);
            // Before the network part, the diagonal in inches is added: each pixel count is
            // divided by its dpi, then Pythagoras is applied. For example, 1080/480 = 2.25 and
            // 1920/480 = 4.0 give sqrt(5.0625 + 16) ≈ 4.59.
            sb.append(",cpu名字:").append(DensityUtil.getCpuModel()).append(",cpu个数").append(DensityUtil.getCpuCount()).append(",内存大小:").append(DensityUtil.getTotalMemory(getActivity()));
            // 屏幕尺寸
            double screenInches = Math.sqrt(Math.pow(dm.widthPixels / dm.xdpi, 2) + Math.pow(dm.heightPixels / dm.ydpi, 2));

            // Display info.
            sb.append( ",屏幕尺寸:" + screenInches);
            sb.append( ",当前网络:");
            Context c =getActivity();
            ConnectivityManager cm = (ConnectivityManager)c.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm.getActiveNetworkInfo();
            String type = null;
            // Wi-Fi is reported only when an active network exists and is Wi-Fi; with no active
            // network the telephony network type is described instead.
            if (info != null && info.getType() == ConnectivityManager.TYPE_WIFI) {
                type = "wifi";
            } else {
                TelephonyManager tm = (TelephonyManager)c.getSystemService(Context.TELEPHONY_SERVICE);
                StringBuilder sb2 = new StringBuilder();
                switch (tm.getNetworkType()) {
                    case TelephonyManager.NETWORK_TYPE_GPRS:   sb2.append("GPRS （联通2g） ");break;
                    case TelephonyManager.NETWORK_TYPE_EDGE:   sb2.append(" EDGE（移动2g）");break;
                    case TelephonyManager.NETWORK_TYPE_UMTS:   sb2.append("UMTS（联通3g） ");break;
                    case TelephonyManager.NETWORK_TYPE_CDMA:   sb2.append(" CDMA （电信2g）");break;
                    case TelephonyManager.NETWORK_TYPE_EVDO_0: sb2.append("EVDO  版本0.（电信3g) ");break;
                    case TelephonyManager.NETWORK_TYPE_EVDO_A: sb2.append("EVDO  版本0.（电信3g) ");break;
                    case TelephonyManager.NETWORK_TYPE_HSDPA:  sb2.append("HSDPA（联通3g） ");break;
                    case TelephonyManager.NETWORK_TYPE_LTE:    sb2.append("LTE(3g到4g的一个过渡，称为准4g) ");break;
                    case TelephonyManager.NETWORK_TYPE_EVDO_B: sb2.append("EVDO  版本0.（电信3g) ");break;
                    // Types not listed above append the raw integer code returned by
                    // getNetworkType.
                    default:                                   sb2.append(tm.getNetworkType());break;
                }
                type = sb2.toString();
            }
            sb.append(type);
            // The whole device description travels as a single comma-separated string in the type
            // designation field.
            request.setTypeDesignation(sb.toString());
            loadData(request, FeedBackResponse.class, new FeedBackResponseListener(this));
        } else {
            showToast("意见不能为空!");
        }
    }

    /**
     * Lets listener classes outside the fragment show a toast through it.
     */
    public static void showToastMessage(FeedBackFragment fragment, String message) {
        fragment.showToast(message);
    }

    public static void showToastText(FeedBackFragment fragment, String text) {
        fragment.showToast(text);
    }
}
