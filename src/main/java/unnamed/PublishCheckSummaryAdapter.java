/*
 * Feeds a bottom-refresh recycler list of publish check summaries. Each row shows the estate name
 * and a state badge, and the first row of each day also shows a date header. The header test
 * compares this row's date with the date of the row above, using two fields that each bind
 * overwrites. Rows in check state 1 or 3 are grouped by result time and show that day's pass and
 * fail counts. Rows in state 2 are grouped by publish time. A tap on a row reaches showHouseDetail
 * through the holder, and that method builds a detail model and a check model and opens a rent or
 * sell detail page.
 */
package unnamed;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.branetia.newhouse.R;
import com.branetia.newhouse.base.LFFragment;
import com.branetia.newhouse.fragment.house.rent.fragment.HouseRentDetailFragment;
import com.branetia.newhouse.fragment.house.sell.fragment.HouseSellDetailFragment;
import com.branetia.newhouse.model.PublishCheckSummaryEntity;
import com.branetia.newhouse.model.house.model.HouseCheckModel;
import com.branetia.newhouse.model.house.model.HouseRentDetailInfoModel;
import com.branetia.newhouse.model.house.model.HouseSellDetailInfoModel;
import com.branetia.newhouse.widget.recycleview.BottomRefreshRecyclerAdapter;
import com.elvitor.framework.util.DateUtil;
import com.elvitor.framework.util.GeneratedClassUtils;

import java.math.BigDecimal;

public final class PublishCheckSummaryAdapter extends BottomRefreshRecyclerAdapter
{
    /**
     * Display date of the last bound row whose grouping time was present. The header test reads it
     * after the null checks in onBindViewHolder.
     */
    private String currentDate = "";
    /**
     * Display date of the row just above. It is set only when position > 0, so for row 0 it keeps
     * whatever an earlier bind left. That is why the header test also checks position != 0.
     */
    private String previousDate = "";

    /**
     * Its support fragment manager hosts the detail pages that showHouseDetail opens.
     */
    FragmentActivity activity;

    // Opens the rent or sell detail page for the entry at the given position
    void showHouseDetail(int position) {
        PublishCheckSummaryEntity entity = (PublishCheckSummaryEntity) mDatas.get(position);
        PublishEntityHolder entityHolder  = new PublishEntityHolder(entity);
        Bundle argu = new Bundle();
        // House state 1 fills a rent detail model and state 2 fills a sell detail model. Both go
        // into the bundle under the same key, "model", so the detail page reads one key either
        // way.
        if (entity.getHouseState() == 1) {
            HouseRentDetailInfoModel houseRentDetailInfoModel = new HouseRentDetailInfoModel();
            houseRentDetailInfoModel.setHouseId(entityHolder.checkSummaryEntity.getHouseId());
            houseRentDetailInfoModel.setDisplayStr(entityHolder.checkSummaryEntity.getEstateName());
            houseRentDetailInfoModel.setLivingRoomSum(entityHolder.checkSummaryEntity.getLivingRoomSum());
            houseRentDetailInfoModel.setBedroomSum(entityHolder.checkSummaryEntity.getBedroomSum());
            houseRentDetailInfoModel.setWcSum(entityHolder.checkSummaryEntity.getWcSum());
            houseRentDetailInfoModel.setSpaceArea(new BigDecimal(entityHolder.checkSummaryEntity.getSpaceArea()));
            // The rent price is set to an empty string. The sell model gets no price at all.
            houseRentDetailInfoModel.setRentPrice("");
            argu.putParcelable("model", houseRentDetailInfoModel);
        } else if (entity.getHouseState() == 2) {
            HouseSellDetailInfoModel houseSellDetailInfoModel = new HouseSellDetailInfoModel();
            houseSellDetailInfoModel.setHouseId(entityHolder.checkSummaryEntity.getHouseId());
            houseSellDetailInfoModel.setDisplayStr(entityHolder.checkSummaryEntity.getEstateName());
            houseSellDetailInfoModel.setLivingRoomSum(entityHolder.checkSummaryEntity.getLivingRoomSum());
            houseSellDetailInfoModel.setBedroomSum(entityHolder.checkSummaryEntity.getBedroomSum());
            houseSellDetailInfoModel.setWcSum(entityHolder.checkSummaryEntity.getWcSum());
            houseSellDetailInfoModel.setSpaceArea(new BigDecimal(entityHolder.checkSummaryEntity.getSpaceArea()));
            argu.putParcelable("model", houseSellDetailInfoModel);
        }
        // The check model carries the publish id and check outcome under "msgentity", whatever the
        // house state.
        HouseCheckModel houseCheckModel = new HouseCheckModel();
        houseCheckModel.setPublishID(entity.getPublishId());
        houseCheckModel.setCheckState(entity.getCheckState());
        houseCheckModel.setCheckStateStr(entity.getCheckStateStr());
        houseCheckModel.setResultTime(entity.getResultTime());
        houseCheckModel.setCheckFaild(entity.getCheckFaild());
        argu.putParcelable("msgentity", houseCheckModel);
        argu.putBoolean("keyHouseAreaInvisiable", true);
        LFFragment fragment;
        // The fragment choice repeats the state test: state 1 opens the rent page and any other
        // state opens the sell page.
        if (entity.getHouseState() == 1) {
            fragment = (HouseRentDetailFragment) GeneratedClassUtils.getInstance(HouseRentDetailFragment.class);
        } else {
            fragment = (HouseSellDetailFragment) GeneratedClassUtils.getInstance(HouseSellDetailFragment.class);
        }
        FragmentLauncher launcher = new FragmentLauncher().setPage(fragment);
        launcher.arguments = argu;
        launcher.fragmentManager = activity.getSupportFragmentManager();
        launcher.build().showPage(3);
    }

    /**
     * Binds a row in two steps. It first picks the grouping date by check state, using result time
     * for states 1 and 3 and publish time for state 2. It then compares that date with the same
     * field of the row above to decide the header. A row in any other state keeps the texts and
     * visibility from the holder's previous bind, and only position is updated.
     */
    public void onBindViewHolder(RecyclerView.ViewHolder inputHolder, int position) {
        PublishCheckSummaryHolder viewHolder = (PublishCheckSummaryHolder) inputHolder;
        PublishCheckSummaryEntity entity = (PublishCheckSummaryEntity) mDatas.get(position);
        if (entity.getCheckState() == 1 || entity.getCheckState() == 3) {
            // The dates are refreshed only when this row has a result time. The row above is read
            // only when position > 0, so row 0 never indexes -1.
            if (entity.getResultTime() != null) {
                this.currentDate = DateUtil.displayDate(entity.getResultTime());
                if (position > 0) {
                    this.previousDate = DateUtil.displayDate(((PublishCheckSummaryEntity) mDatas.get(position - 1)).getResultTime());
                }
            }
            // The header is hidden when this row's date equals the row above's.
            // Row 0 always shows it. For example, three rows from one day show the header only on
            // the first.
            if (this.previousDate.equals(this.currentDate) && position != 0) {
                viewHolder.dateLabel.setVisibility(View.GONE);
                viewHolder.resultLabel.setVisibility(View.GONE);
            } else {
                viewHolder.dateLabel.setVisibility(View.VISIBLE);
                viewHolder.resultLabel.setVisibility(View.VISIBLE);
                // The today branch replaces the date with a fixed today label. Both branches show
                // this entity's succeed and fail counts.
                if (DateUtil.isToday(entity.getResultTime())) {
                    viewHolder.dateLabel.setText("今天");
                    viewHolder.resultLabel.setText("(通过" + entity.getCheckSucceed() + "套，失败" + entity.getCheckFail() + "套)");
                } else {
                    viewHolder.dateLabel.setText(this.currentDate);
                    viewHolder.resultLabel.setText("(通过" + entity.getCheckSucceed() + "套，失败" + entity.getCheckFail() + "套)");
                }
            }
            // State 1 gets a larger 16sp badge in the highlight color on the reject background.
            // State 3 gets 12sp white text on the status background.
            if (entity.getCheckState() == 1) {
                viewHolder.stateLabel.setText(entity.getCheckStateStr());
                viewHolder.stateLabel.setTextSize(16.0f);
                viewHolder.stateLabel.setTextColor(Color.parseColor("#ee552a"));
                viewHolder.stateLabel.setBackgroundResource(R.drawable.publish_check_summary_reject);
            } else if (entity.getCheckState() == 2) {
                viewHolder.stateLabel.setText(entity.getCheckStateStr());
                viewHolder.stateLabel.setTextSize(12.0f);
                viewHolder.stateLabel.setTextColor(Color.parseColor("#ffffff"));
                viewHolder.stateLabel.setBackgroundResource(R.drawable.publish_check_summary_status_brown);
            } else if (entity.getCheckState() == 3) {
                viewHolder.stateLabel.setText(entity.getCheckStateStr());
                viewHolder.stateLabel.setTextSize(12.0f);
                viewHolder.stateLabel.setTextColor(Color.parseColor("#ffffff"));
                viewHolder.stateLabel.setBackgroundResource(R.drawable.publish_check_summary_status);
            } else {
                viewHolder.stateLabel.setText("");
                viewHolder.stateLabel.setBackgroundResource(R.drawable.publish_check_summary_reject);
            }
            viewHolder.estateNameLabel.setText(entity.getEstateName());
            // The publish label is made visible again here because state 2 rows hide it, and a
            // recycled holder may come from such a row.
            viewHolder.publishLabel.setVisibility(View.VISIBLE);
            viewHolder.publishLabel.setText(DateUtil.displayDate(entity.getPublishTime()) + "发布");
        } else if (entity.getCheckState() == 2) {
            // In-review rows hide the count label. Their header carries the publish date followed
            // by a review suffix.
            viewHolder.resultLabel.setVisibility(View.GONE);
            if (entity.getPublishTime() != null) {
                this.currentDate = DateUtil.displayDate(entity.getPublishTime());
                if (position > 0) {
                    this.previousDate = DateUtil.displayDate(((PublishCheckSummaryEntity) mDatas.get(position - 1)).getPublishTime());
                }
            }
            // Same grouping rule as above, written as its negation. For example, publish dates A,
            // A, B show headers on rows 0 and 2 only.
            if (!this.previousDate.equals(this.currentDate) || position == 0) {
                if (DateUtil.isToday(entity.getPublishTime())) {
                    viewHolder.dateLabel.setText("今天发布,审核中");
                } else {
                    viewHolder.dateLabel.setText(DateUtil.displayDate(entity.getPublishTime()) + "发布,审核中");
                }
                viewHolder.dateLabel.setVisibility(View.VISIBLE);
            } else {
                viewHolder.dateLabel.setVisibility(View.GONE);
            }
            // The badge shows the full result date and time when one exists. Otherwise it is
            // blanked, so a recycled holder does not keep the previous row's text.
            if (entity.getResultTime() != null) {
                viewHolder.stateLabel.setText(DateUtil.displayDateAndTime(entity.getResultTime()));
            } else {
                viewHolder.stateLabel.setText("");
            }
            viewHolder.estateNameLabel.setText(entity.getEstateName());
            viewHolder.publishLabel.setVisibility(View.GONE);
        }
        // Set last so the click listener opens the entry bound here.
        viewHolder.position = position;
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflating with a null parent means the item root's layout_ attributes from the XML are
        // not applied.
        return new PublishCheckSummaryHolder(this, LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.checked_summary_item, (ViewGroup) null));
    }

    /**
     * The activity is kept for later, when a tap opens a detail page through its fragment manager.
     */
    public PublishCheckSummaryAdapter(FragmentActivity activity) {
        this.activity = activity;
    }
}
