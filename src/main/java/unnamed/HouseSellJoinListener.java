/*
 * Applies the combined detail reply of a sell listing to its fragment. It stores the detail,
 * related-listing and call models, installs the title-bar listener and fills the detail view.
 * Unless the arguments hide the area, it also adds a header and an adapter for the related
 * listings. The header's count text and arrow depend on the total size carried by the first list
 * entry. A failed reply shows a dialog, but that branch does not return, so any data in the
 * response is still applied.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.branetia.newhouse.R;
import com.branetia.newhouse.fragment.house.sell.fragment.HouseSellDetailFragment;
import com.branetia.newhouse.model.house.model.HouseSellDetailInfoModel;
import com.branetia.newhouse.model.house.model.HouseSellDetailJoinModel;
import com.branetia.newhouse.model.house.response.HouseSellDetailJoinResponse;
import com.elvitor.framework.network.OnReceivedDataListener;

public final class HouseSellJoinListener implements OnReceivedDataListener {
    final HouseSellDetailFragment fragment;

    public HouseSellJoinListener(HouseSellDetailFragment detailFragment) {
        fragment = detailFragment;
    }

    @Override
    public final void onReceivedData(Object obj) {
        HouseSellDetailJoinResponse response = (HouseSellDetailJoinResponse)obj;
        if (!response.succeeded())
            fragment.showDialog(response.getMessage());
        HouseSellDetailJoinModel model = response.getData();
        if (model != null)
        {
            HouseSellDetailFragment.setDetailInfo(fragment, model.getDetailModel());
            HouseSellDetailFragment.setDetailList(fragment, model.getWithModels());
            HouseSellDetailFragment.setCallModel(fragment, model.getCallModel());
            // The title listener reaches the fragment through this object.
            fragment.titleView.setTitleOnClikListener(new HouseSellTitleClickListener(this));
            if(HouseSellDetailFragment.getDetailInfo(fragment) != null)
                HouseSellDetailFragment.applyDetailInfo(fragment, HouseSellDetailFragment.getDetailInfo(fragment));
            // Skipped when the keyHouseAreaInvisiable argument is true, or when the list is null
            // or empty. getBoolean gives false for a missing key, so the list is shown by default.
            if(!fragment.getArguments().getBoolean("keyHouseAreaInvisiable") && HouseSellDetailFragment.getDetailList(fragment) != null && HouseSellDetailFragment.getDetailList(fragment).size() > 0)
            {
                View view = LayoutInflater.from(HouseSellDetailFragment.getContext(fragment)).inflate(R.layout.list_more_frame, null);
                fragment.contactListView.addHeaderView(view);
                if(HouseSellDetailFragment.getDetailList(fragment).get(0) != null)
                {
                    TextView moreText = (TextView)view.findViewById(R.id.list_more_text);
                    TextView moreIcon = (TextView)view.findViewById(R.id.list_more_icon);
                    // The total size is read from the first entry only and stored in the
                    // fragment's position value.
                    HouseSellDetailFragment.setPosition(fragment, ((HouseSellDetailInfoModel) HouseSellDetailFragment.getDetailList(fragment).get(0)).getTotalSize());
                    // With more than three related listings the count is appended to the header
                    // text and the arrow is shown. For a total of 5 this gives "(4)" normally and
                    // "(5)" when the fragment came from publishing.
                    if(HouseSellDetailFragment.getPosition(fragment) > 3)
                    {
                        if(!fragment.fromPublish)
                            moreText.setText(moreText.getText() + "(" + (HouseSellDetailFragment.getPosition(fragment) - 1) + ")");
                        else
                            moreText.setText(moreText.getText() + "(" + HouseSellDetailFragment.getPosition(fragment) + ")");
                        moreIcon.setVisibility(View.VISIBLE);
                    } else
                    {
                        moreIcon.setVisibility(View.GONE);
                    }
                }
                HouseSellDetailFragment.setListAdapter(fragment, new HouseSellListAdapter(HouseSellDetailFragment.getDetailList(fragment)));
                fragment.contactListView.setAdapter(HouseSellDetailFragment.getListAdapter(fragment));
                fragment.contactListView.setSelector(android.R.color.transparent);
                // Called after setAdapter, so the helper works with the new rows together with the
                // header view.
                ListViewHelper.setListViewHeightWithFooter(fragment.contactListView, view);
                fragment.rootLayout.setFocusable(true);
                fragment.rootLayout.setFocusableInTouchMode(true);
		fragment.rootLayout.requestFocus();
            }
        }
    }
}
