/*
 * Adds one more owner input row to the second sale-publishing fragment on each click that is not a
 * fast repeat, and animates its container. Each row is kept in ownerViews and placed in
 * agentContainer. The fragment's ownerNameLabel and ownerPhoneLabel are repointed to the newest
 * row on every click.
 */
package unnamed;

import android.animation.LayoutTransition;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.branetia.newhouse.R;
import com.branetia.newhouse.fragment.publish.PublishSaleSecondFragment_;
import com.elvitor.framework.util.CheckDoubleClick;
import com.elvitor.framework.util.DeviceUtil;

public final class PublishSaleSecondAddRowListener implements View.OnClickListener {
    final PublishSaleSecondFragment_ outerFragment;

    public PublishSaleSecondAddRowListener(PublishSaleSecondFragment_ fragment) {
        outerFragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (!CheckDoubleClick.isFastDoubleClick()) {
            AnalyticsTracker.onEvent(outerFragment.getActivity(), "C2078");
            View view1 = LayoutInflater.from(outerFragment.getActivity()).inflate(2130903214, null);
            // ownerViews.size() now includes the new row and drives the two checks below. With one
            // row the layout's default titles stay. From two rows on, the titles are replaced. At
            // exactly three rows, agentCard is hidden.
            outerFragment.ownerViews.add(view1);
            outerFragment.agentContainer.addView(view1);
            outerFragment.ownerNameLabel = (TextView) view1.findViewById(R.id.owner_name_title);
            outerFragment.ownerPhoneLabel = (TextView) view1.findViewById(R.id.owner_phone_title);
            if (outerFragment.ownerViews.size() > 1) {
                outerFragment.ownerNameLabel.setText("\u5907\u9009\u4e1a\u4e3b");
                outerFragment.ownerPhoneLabel.setText("\u5907\u9009\u624b\u673a");
            }
            if (outerFragment.ownerViews.size() == 3) {
                outerFragment.agentCard.setVisibility(View.GONE);
            }
            Object obj = (View) view1.getParent();
            // The parent is agentContainer after addView. LayoutTransition needs API 11, and each
            // click installs a new 400 ms transition in place of any earlier one.
            if (DeviceUtil.getSDKVersionInt() >= Build.VERSION_CODES.HONEYCOMB && (obj instanceof ViewGroup)) {
                ViewGroup viewgroup = (ViewGroup) obj;
                LayoutTransition layouttransition = new LayoutTransition();
                layouttransition.setDuration(400L);
                viewgroup.setLayoutTransition(layouttransition);
            }
            view1.setVisibility(View.VISIBLE);
        }
    }
}
