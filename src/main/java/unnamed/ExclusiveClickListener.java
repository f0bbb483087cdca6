/*
 * Routes clicks on the add-header fragment's buttons to activities, chosen by the clicked view's
 * id. Two ids open ExclusiveListActivity, one for a result with request code 88 and one without a
 * result; both first set MainApplication's initialized flag. A third id opens
 * ExclusivePublishSaleActivity for a result with the same code, and a fourth opens
 * PrivateHouseActivity. Any other id does nothing.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.branetia.newhouse.fragment.exclusive.ExclusiveAddHeaderFragment;
import com.branetia.newhouse.fragment.exclusive.ExclusiveListActivity;
import com.branetia.newhouse.fragment.mine.exclusive.PrivateHouseActivity;
import com.branetia.newhouse.fragment.publish.exclusive.ExclusivePublishSaleActivity;
import com.branetia.newhouse.main.MainApplication;
import com.elvitor.framework.util.CheckDoubleClick;

public final class ExclusiveClickListener implements View.OnClickListener {
    final ExclusiveAddHeaderFragment fragment;

    public ExclusiveClickListener(ExclusiveAddHeaderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // A click that CheckDoubleClick reports as a fast repeat is dropped before any screen is
        // started.
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case 2131558672:
                MainApplication.getInstance().initialized = true;
                // Started from the fragment, not the activity, so the result is delivered to the
                // fragment's onActivityResult.
                this.fragment.startActivityForResult(new Intent(this.fragment.getActivity(), ExclusiveListActivity.class), 88);
                break;
            case 2131559183:
                this.fragment.startActivityForResult(new Intent(this.fragment.getActivity(), ExclusivePublishSaleActivity.class), 88);
                break;
            case 2131559185:
                this.fragment.startActivity(new Intent(this.fragment.getActivity(), PrivateHouseActivity.class));
                break;
            case 2131559188:
                MainApplication.getInstance().initialized = true;
                this.fragment.startActivity(new Intent(this.fragment.getActivity(), ExclusiveListActivity.class));
                break;
            default:
                break;
        }
    }
}
