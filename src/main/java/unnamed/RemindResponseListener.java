/*
 * Handles the view remind reply for DetailViewRemindHelper. Either special status shows a
 * close-only dialog, a points prompt appears when no free views are left, and otherwise the detail
 * page opens.
 */
package unnamed;

import android.text.TextUtils;

import com.branetia.newhouse.model.house.HouseViewRemindModel;
import com.branetia.newhouse.model.house.HouseViewRemindResponse;
import com.elvitor.framework.network.OnReceivedDataListener;

final class RemindResponseListener implements OnReceivedDataListener {
	final DetailViewRemindHelper helper;

	RemindResponseListener(final DetailViewRemindHelper helper) {
		this.helper = helper;
	}

	@Override
	public final void onReceivedData(final Object data) {
		final HouseViewRemindResponse remindResponse = (HouseViewRemindResponse) data;
		// Unlike ListRemindResponseListener, both statuses share one dialog whose buttons do
		// nothing.
		if (remindResponse.getStatus() == 1100076 || remindResponse.getStatus() == 1100075) {
			this.helper.fragment.showDialog(remindResponse.getMessage(), "关闭", "", new EmptyDialogListener(this));
			return;
		}
		final HouseViewRemindModel houseViewRemindModel = remindResponse.getData();
		if (houseViewRemindModel != null) {
			// The prompt shows only when the model has a non-empty reduction integral and the
			// reply allows zero views; confirming it opens the detail page anyway.
			if (!TextUtils.isEmpty(this.helper.model.getReductionIntegral()) && houseViewRemindModel.getCanViewNum() == 0) {
				final StringBuilder stringBuilder = new StringBuilder();
				stringBuilder.append("解锁房源需");
				stringBuilder.append(this.helper.model.getReductionIntegral());
				stringBuilder.append("个积分");
				this.helper.fragment.showDialog(stringBuilder.toString(), "确定", "取消", new RetryDialogListener(this));
				return;
			}
			this.helper.showDetail();
		}
	}
}
