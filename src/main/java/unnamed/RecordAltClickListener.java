/*
 * Opens PublishRecordFragment when clicked and passes 12 under "flage"; RecordClickListener opens
 * the same page with 11.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.branetia.newhouse.fragment.mine.publish.MyPublishFragement;
import com.branetia.newhouse.fragment.mine.publish.MyPublishFragement_;
import com.branetia.newhouse.fragment.mine.publish.PublishRecordFragment;
import com.elvitor.framework.util.CheckDoubleClick;
import com.elvitor.framework.util.GeneratedClassUtils;

public final class RecordAltClickListener implements View.OnClickListener {
    final MyPublishFragement_ fragment;

    public RecordAltClickListener(MyPublishFragement_ fragment) {
        this.fragment = fragment;
    }

    public final void onClick(View view) {
        MyPublishFragement publishFragment = this.fragment;
        // A click that CheckDoubleClick reports as a fast double click is dropped and opens
        // nothing.
        if (!CheckDoubleClick.isFastDoubleClick()) {
            Bundle bundle = new Bundle();
            bundle.putInt("flage", 12);
            FragmentLauncher launcher = new FragmentLauncher().setPage(GeneratedClassUtils.getInstance(PublishRecordFragment.class));
            launcher.arguments = bundle;
            // The host activity's support fragment manager is fetched at click time, so the
            // fragment must be attached to an activity when tapped.
            launcher.fragmentManager = publishFragment.getActivity().getSupportFragmentManager();
            launcher.build().showPage(3);
        }
    }
}
