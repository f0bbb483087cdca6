/*
 * On a tap that is not a fast repeat, asks the server whether a newer app version exists. The
 * request sends the platform and the installed version name. The reply goes to an
 * UpdateVersionListener bound to the same settings fragment.
 */
package unnamed;

import android.view.View;

import com.branetia.newhouse.fragment.mine.setting.MySettingFragment_;
import com.branetia.newhouse.model.login.UpdateVersionRequest;
import com.branetia.newhouse.model.login.UpdateVersionResponse;
import com.elvitor.framework.util.CheckDoubleClick;

public final class CheckUpdateClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        // A second tap inside the double-click window is dropped, so one burst of taps sends one
        // request.
        if (!CheckDoubleClick.isFastDoubleClick()) {
            UpdateVersionRequest request =
                new UpdateVersionRequest(fragment.getActivity());
            request.setOs("android");
            request.setVersion(fragment.getVersionName());
            fragment.loadData(request, UpdateVersionResponse.class, new UpdateVersionListener(fragment));
        }
    }

    public CheckUpdateClickListener(MySettingFragment_ fragment) {
        this.fragment = fragment;
    }

    final MySettingFragment_ fragment;
}
