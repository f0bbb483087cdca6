/*
 * Handles the reply to the submit request. On success it closes the keyboard and opens
 * PublishSaleSecondFragment with the bundle built by SubmitClickListener. A result from that page
 * reaches the fragment through NotifySelectedListener. On failure it shows the server's message.
 */
package unnamed;

import android.os.Bundle;

import com.branetia.newhouse.base.LFBaseResponse;
import com.branetia.newhouse.fragment.publish.PublishSaleFirstFragment;
import com.branetia.newhouse.fragment.publish.PublishSaleSecondFragment;
import com.elvitor.framework.network.OnReceivedDataListener;
import com.elvitor.framework.util.CommonUtils;
import com.elvitor.framework.util.GeneratedClassUtils;

/**
 * 打开第二步页面
 */
public final class OpenSecondStepListener implements OnReceivedDataListener {

    final PublishSaleFirstFragment fragment;

    final Bundle bundle;

    OpenSecondStepListener(PublishSaleFirstFragment fragment, Bundle bundle) {
        this.fragment = fragment;
        this.bundle = bundle;
    }

    @Override
    public final void onReceivedData(Object result) {
        // The result must be an LFBaseResponse, or the cast throws.
        LFBaseResponse response = (LFBaseResponse) result;
        if (response.succeeded()) {
            //执行跳转到下一页代码
            CommonUtils.closeKeyBoard(fragment.getActivity(), fragment.getView());

            FragmentLauncher launcher = new FragmentLauncher()
                    .setPage(GeneratedClassUtils.getInstance(PublishSaleSecondFragment.class));
            launcher.fragmentManager = fragment.getActivity().getSupportFragmentManager();
            // The bundle carries estate, building, room, unit, houseInfo and the three flags to
            // the second step.
            launcher.arguments = bundle;
            launcher.selectListener = new NotifySelectedListener(this);
            launcher.build().showPage(3);
        } else {
            // The single button is labelled "确定", and the two null arguments add nothing else to
            // the dialog.
            fragment.showDialog(response.getMessage(), "确定", null, null);
        }
    }

}
