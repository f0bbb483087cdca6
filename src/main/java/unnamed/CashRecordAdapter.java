/*
 * Backs a list view with the withdrawal records that a CashRecordFragment holds, reading the
 * fragment's list on every call instead of keeping its own copy. Each row is inflated once, its
 * five text views are cached in a CashRecordViewHolder stored as the view tag, and recycled rows
 * reuse that holder. The record's pay state code picks the colour of the state text and whether
 * the remark line is shown.
 */
package unnamed;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.branetia.newhouse.R;
import com.branetia.newhouse.fragment.mine.points.CashRecordFragment;
import com.branetia.newhouse.model.mine.CashRecordData;
import com.elvitor.framework.util.DateUtil;

import java.util.Date;

public final class CashRecordAdapter extends BaseAdapter {
    final CashRecordFragment fragment;

    public CashRecordAdapter(final CashRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final int getCount() {
        return CashRecordFragment.getRecords(this.fragment).size();
    }

    @Override
    public final Object getItem(final int n) {
        return CashRecordFragment.getRecords(this.fragment).get(n);
    }

    @Override
    public final long getItemId(final int n) {
        // The position is used as the id, so ids shift whenever records are inserted or removed
        // ahead of a row.
        return n;
    }

    @Override
    public final View getView(final int n, final View view, final ViewGroup viewGroup) {
        CashRecordViewHolder tag;
        View inflate;
        // A null convertView means there is no row to recycle, so a new one is inflated and its
        // views are looked up once.
        if (view == null) {
            tag = new CashRecordViewHolder(this);
            // The row is inflated without a parent, so the layout parameters on the item's root
            // element are not applied.
            inflate = LayoutInflater.from(this.fragment.getBackOpActivity()).inflate(R.layout.item_cash_record, null);
            tag.orderNoView = (TextView) inflate.findViewById(R.id.order_no);
            tag.payNumView = (TextView) inflate.findViewById(R.id.pay_num);
            tag.createTimeView = (TextView) inflate.findViewById(R.id.create_time);
            tag.payStateView = (TextView) inflate.findViewById(R.id.is_payState);
            tag.remarkView = (TextView) inflate.findViewById(R.id.remark);
            inflate.setTag(tag);
        } else {
            tag = (CashRecordViewHolder) view.getTag();
            inflate = view;
        }
        // When the record is null, nothing is set, and a recycled row keeps showing the previous
        // record's values.
        final CashRecordData cashRecordData = (CashRecordData) CashRecordFragment.getRecords(this.fragment).get(n);
        if (cashRecordData != null) {
            tag.orderNoView.setText("订单号:" + cashRecordData.orderNo);
            tag.payNumView.setText("\uffe5" + cashRecordData.payNum);
            // The Date constructor reads createtime as milliseconds since the epoch.
            tag.createTimeView.setText(DateUtil.displayDateAndTime(new Date(cashRecordData.createtime)));
            tag.payStateView.setText(cashRecordData.payStateStr);
            // State 1 gives grey text, 2 gives green, and 3 gives red with the remark shown. Any
            // other code leaves the colour and remark visibility as the recycled row had them.
            switch (cashRecordData.payState) {
                case 1: {
                    tag.payStateView.setTextColor(Color.parseColor("#b9b9b9"));
                    tag.remarkView.setVisibility(View.GONE);
                    return inflate;
                }
                case 2: {
                    tag.payStateView.setTextColor(Color.parseColor("#53b50a"));
                    tag.remarkView.setVisibility(View.GONE);
                    return inflate;
                }
                // Case 3 falls out of the switch to the shared return below.
                case 3: {
                    tag.payStateView.setTextColor(Color.parseColor("#ff0000"));
                    tag.remarkView.setVisibility(View.VISIBLE);
                    tag.remarkView.setText(cashRecordData.remark);
                }
            }
        }
        return inflate;
    }
}
