/*
 * List adapter that draws house sale rows from a list of HouseSellDetailInfoModel. Each row view
 * is inflated once and reused through a view holder stored in the view's tag. Only newly inflated
 * rows whose position is below animatedItemCount play the scale animation. Each time a row is
 * bound, the adapter tells the optional callback whether it is the last row, then fills in the
 * title, room counts, area, district, prices, tag and shoot icon from the model.
 */
package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.branetia.newhouse.model.house.model.HouseSellDetailInfoModel;

import java.math.BigDecimal;
import java.util.List;

public final class HouseSellDetailAdapter
        extends BaseAdapter {
    /**
     * Optional. getView calls show() for the last position and hide() for any other, so the row
     * bound most recently decides the state.
     */
    public HeaderVisibilityCallback callback;
    private Activity activity;
    /**
     * Rows whose position is below this value animate when their view is first inflated. For
     * example, 5 animates positions 0 to 4, and 0 animates none.
     */
    private int animatedItemCount;
    /**
     * One set shared by all animated rows. The true argument makes its child animations use the
     * set's interpolator.
     */
    private AnimationSet animationSet = new AnimationSet(true);
    private List<HouseSellDetailInfoModel> houseList;

    public HouseSellDetailAdapter(List<HouseSellDetailInfoModel> houseList, Activity activity, int animatedItemCount) {
        // With a null list the constructor stops here. The list stays null, so getCount returns 0
        // and getItem returns null.
        if (houseList == null) {
            return;
        }
        this.houseList = houseList;
        this.activity = activity;
        TranslateAnimation slideFromRight = new TranslateAnimation(2, 1.0F, 2, 0.0F, 2, 0.0F, 2, 0.0F);
        TranslateAnimation slideFromLeft = new TranslateAnimation(2, -1.0F, 2, 0.0F, 2, 0.0F, 2, 0.0F);
        TranslateAnimation slideFromBottom = new TranslateAnimation(2, 0.0F, 2, 0.0F, 2, 1.0F, 2, 0.0F);
        TranslateAnimation slideFromTop = new TranslateAnimation(2, 0.0F, 2, 0.0F, 2, -1.0F, 2, 0.0F);
        AlphaAnimation fadeIn = new AlphaAnimation(0.0F, 1.0F);
        // The row scales from 0 to full size on both axes. Pivot type 1 is
        // Animation.RELATIVE_TO_SELF with value 0, so each row grows out of its own top-left
        // corner.
        ScaleAnimation scale = new ScaleAnimation(0.0F, 1.0F, 0.0F, 1.0F, 1, 0.0F, 1, 0.0F);
        new RotateAnimation(10.0F, 10.0F, 2, 10.0F, 2, 10.0F).setDuration(500L);
        slideFromRight.setDuration(1000L);
        slideFromLeft.setDuration(1000L);
        slideFromBottom.setDuration(1000L);
        slideFromTop.setDuration(1000L);
        fadeIn.setDuration(500L);
        scale.setDuration(500L);
        // Only the scale animation is used for new rows
        this.animationSet.addAnimation(scale);
        this.animatedItemCount = animatedItemCount;
    }

    @Override
    public final int getCount() {
        if (this.houseList == null) {
            return 0;
        }
        return this.houseList.size();
    }

    @Override
    public final Object getItem(int position) {
        if (this.houseList == null) {
            return null;
        }
        return this.houseList.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return 0L;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        ExclusiveHouseViewHolder holder;
        // Inflation happens only when no recycled view is offered. The holder caches the child
        // views, so findViewById runs once per row view.
        if (convertView == null) {
            convertView = LayoutInflater.from(this.activity).inflate(2130903167, null);
            holder = new ExclusiveHouseViewHolder(this);
            holder.titleText = ((TextView) convertView.findViewById(2131559027));
            holder.livingRoomText = ((TextView) convertView.findViewById(2131558770));
            holder.bedroomText = ((TextView) convertView.findViewById(2131558768));
            holder.wcText = ((TextView) convertView.findViewById(2131558772));
            holder.areaText = ((TextView) convertView.findViewById(2131558774));
            holder.districtText = ((TextView) convertView.findViewById(2131559028));
            holder.priceText = ((TextView) convertView.findViewById(2131559031));
            holder.tagText = ((TextView) convertView.findViewById(2131558795));
            holder.unitPriceText = ((TextView) convertView.findViewById(2131558797));
            holder.shootIcon = ((ImageView) convertView.findViewById(2131559026));
            // The animation starts only at inflation, so a recycled view shown again at an early
            // position does not replay it.
            if (position < this.animatedItemCount) {
                convertView.startAnimation(this.animationSet);
            }
            convertView.setTag(holder);
        } else {
            holder = (ExclusiveHouseViewHolder) convertView.getTag();
        }
        // Tell the callback whether the last row is being shown
        if (position == this.houseList.size() - 1) {
            if (this.callback != null) {
                this.callback.show();
            }
        } else if (this.callback != null) {
            this.callback.hide();
        }
        HouseSellDetailInfoModel model = this.houseList.get(position);
        if (model != null) {
            String title = model.getDisplayStr() + model.getBuildingName() + model.getUnitNameStr();
            // Titles longer than 12 characters are cut to their first 12 plus "...". For example,
            // a 15-character title shows 12 characters and the dots, while a title of exactly 12
            // stays whole.
            if (title.length() > 12) {
                String shortTitle = title.substring(0, 12);
                holder.titleText.setText(shortTitle + "...");
            } else {
                holder.titleText.setText(title);
            }
            // The counts are joined to a String because setText with a bare int would be read as a
            // resource id.
            holder.livingRoomText.setText("" + model.getLivingRoomSum());
            holder.bedroomText.setText("" + model.getBedroomSum());
            holder.wcText.setText("" + model.getWcSum());
            // A missing area is shown as 0㎡.
            if (model.getSpaceArea() != null) {
                holder.areaText.setText(model.getSpaceArea() + "㎡");
            } else {
                holder.areaText.setText(new BigDecimal(0) + "㎡");
            }
            String district;
            // The text is empty only when both district and town are null. If only one is set it is
            // shown alone; otherwise the two are joined with "-".
            if (model.getDistrict() == null && model.getTown() == null) {
                district = "";
            } else {
                district = model.getDistrict() == null ? "" + model.getTown()
                        : model.getTown() == null ? "" + model.getDistrict()
                        : model.getDistrict() + "-" + model.getTown();
            }
            holder.districtText.setText(district);
            holder.priceText.setText(model.getSellPrice().toString());
            // isOnlyOne takes priority over isFiveYears, and the tag is hidden when neither is 1.
            // Every branch sets the visibility, so a recycled row never keeps the tag state of an
            // earlier house.
            if (model.getIsOnlyOne() == 1) {
                holder.tagText.setVisibility(View.VISIBLE);
                holder.tagText.setText("满五唯一");
            } else if (model.getIsFiveYears() == 1) {
                holder.tagText.setVisibility(View.VISIBLE);
                holder.tagText.setText("满二");
            } else if ((model.getIsFiveYears() != 1) && (model.getIsOnlyOne() != 1)) {
                holder.tagText.setVisibility(View.GONE);
            }
            holder.unitPriceText.setText(model.getUnitPrice());
            // The icon shows only when isSee is 0 and shoots is 1. Otherwise INVISIBLE keeps the
            // icon's space in the row.
            if ((model.getIsSee() == 0) && (model.getShoots() == 1)) {
                holder.shootIcon.setVisibility(View.VISIBLE);
            } else {
                holder.shootIcon.setVisibility(View.INVISIBLE);
            }
        }
        return convertView;
    }
}
