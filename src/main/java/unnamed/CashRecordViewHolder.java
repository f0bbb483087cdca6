/*
 * Caches the five text views of one record row so CashRecordAdapter can refill a recycled row
 * without looking them up again.
 */
package unnamed;

import android.widget.TextView;

final class CashRecordViewHolder {
    public TextView createTimeView;
    public TextView orderNoView;
    public TextView payNumView;
    public TextView payStateView;
    public TextView remarkView;
    final CashRecordAdapter adapter;

    CashRecordViewHolder(final CashRecordAdapter adapter) {
        this.adapter = adapter;
    }
}
