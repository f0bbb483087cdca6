/*
 * Opens PublishCheckStatusFragment from the publish screen when a view is clicked. It passes the
 * int 11 under the key "flage". CheckStatusClickListener opens the same page and differs only in
 * passing 12.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.branetia.newhouse.fragment.mine.publish.MyPublishFragement;
import com.branetia.newhouse.fragment.mine.publish.MyPublishFragement_;
import com.branetia.newhouse.fragment.mine.publish.PublishCheckStatusFragment;
import com.elvitor.framework.util.CheckDoubleClick;
import com.elvitor.framework.util.GeneratedClassUtils;

public final class CheckStatusAltClickListener implements View.OnClickListener {
    final MyPublishFragement_ fragment;

    public CheckStatusAltClickListener(MyPublishFragement_ fragment) {
        this.fragment = fragment;
    }

    public final void onClick(View view) {
        MyPublishFragement publishFragment = this.fragment;
        // A click that CheckDoubleClick reports as a fast double click does nothing, so that click
        // pushes no extra page.
        if (!CheckDoubleClick.isFastDoubleClick()) {
            Bundle bundle = new Bundle();
            bundle.putInt("flage", 11);
            FragmentLauncher launcher = new FragmentLauncher().setPage(GeneratedClassUtils.getInstance(PublishCheckStatusFragment.class));
            launcher.arguments = bundle;
            // The fragment manager is read from the host activity at click time, so the fragment
            // must still be attached, since getActivity() returns null once it is detached.
            launcher.fragmentManager = publishFragment.getActivity().getSupportFragmentManager();
            launcher.build().showPage(3);
        }
    }
}
