/*
 * Waits for the server to accept the first rental step, then opens the second rental page with a
 * prepared argument bundle. Completion on that page is passed back through this fragment's own
 * select listener.
 */
package unnamed;

import android.os.Bundle;

import com.branetia.newhouse.base.LFBaseResponse;
import com.branetia.newhouse.fragment.publish.PubilshRentalFirstFragment;
import com.branetia.newhouse.fragment.publish.PubilshRentalSecondFragment;
import com.elvitor.framework.network.OnReceivedDataListener;
import com.elvitor.framework.util.CommonUtils;
import com.elvitor.framework.util.GeneratedClassUtils;

public final class RentalSecondNavListener implements OnReceivedDataListener {
    /**
     * The arguments for the second page, prepared by the caller and passed through unchanged.
     */
    final Bundle bundle;
    final PubilshRentalFirstFragment fragment;

    RentalSecondNavListener(PubilshRentalFirstFragment fragment, Bundle bundle) {
        this.fragment = fragment;
        this.bundle = bundle;
    }

    @Override
    public final void onReceivedData(Object res) {
        LFBaseResponse releaseRes = (LFBaseResponse) res;
        if (releaseRes.succeeded()) {
            // Hides the keyboard before the page switch.
            CommonUtils.closeKeyBoard(this.fragment.getActivity(), this.fragment.getView());
            FragmentLauncher launcher = new FragmentLauncher().setPage(GeneratedClassUtils.getInstance(PubilshRentalSecondFragment.class));
            launcher.fragmentManager = this.fragment.getActivity().getSupportFragmentManager();
            launcher.arguments = this.bundle;
            // RentalSecondSelectListener reaches the first fragment through this object's fragment
            // field.
            launcher.selectListener = new RentalSecondSelectListener(this);
            launcher.build().showPage(3);
            return;
        }
        // On failure the second page is not opened, and the server's message is shown instead.
        this.fragment.showDialog(releaseRes.getMessage(), "确定", null, null);
    }
}
