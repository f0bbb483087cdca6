/*
 * Opens PublishCheckStatusFragment when clicked and passes 12 under "flage";
 * CheckStatusAltClickListener opens the same page with 11.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.branetia.newhouse.fragment.mine.publish.MyPublishFragement;
import com.branetia.newhouse.fragment.mine.publish.MyPublishFragement_;
import com.branetia.newhouse.fragment.mine.publish.PublishCheckStatusFragment;
import com.elvitor.framework.util.CheckDoubleClick;
import com.elvitor.framework.util.GeneratedClassUtils;

public final class CheckStatusClickListener implements View.OnClickListener {
    final MyPublishFragement_ fragment;

    public CheckStatusClickListener(MyPublishFragement_ fragment) {
        this.fragment = fragment;
    }

    public final void onClick(View view) {
        MyPublishFragement publishFragment = this.fragment;
        // Clicks that CheckDoubleClick flags as fast double clicks are ignored and open nothing.
        if (!CheckDoubleClick.isFastDoubleClick()) {
            Bundle bundle = new Bundle();
            bundle.putInt("flage", 12);
            FragmentLauncher launcher = new FragmentLauncher().setPage(GeneratedClassUtils.getInstance(PublishCheckStatusFragment.class));
            launcher.arguments = bundle;
            // The page is pushed through the host activity's support fragment manager, looked up
            // on each click, so the fragment must be attached to an activity at that moment.
            launcher.fragmentManager = publishFragment.getActivity().getSupportFragmentManager();
            launcher.build().showPage(3);
        }
    }
}
