package unnamed;

import android.view.View;

import com.branetia.newhouse.fragment.mine.publish.MyPublishFragement_;

public final class PublishStaticClickListener implements View.OnClickListener {
    final MyPublishFragement_ fragment;

    public PublishStaticClickListener(MyPublishFragement_ fragment) {
        this.fragment = fragment;
    }

    /**
     * Ignores both the clicked view and the stored fragment. All of the work is done in the static
     * onBackClicked.
     */
    public final void onClick(View view) {
        MyPublishFragement_.onBackClicked();
    }
}
