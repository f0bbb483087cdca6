/*
 * Decides what happens after the view remind request sent by ListRemindHelper returns. Either of
 * two special statuses shows a dialog, a points prompt appears when no free views are left, and
 * otherwise the detail page opens.
 */
package unnamed;

import android.text.TextUtils;

import com.branetia.newhouse.model.house.HouseViewRemindModel;
import com.branetia.newhouse.model.house.HouseViewRemindResponse;
import com.elvitor.framework.network.OnReceivedDataListener;

final class ListRemindResponseListener implements OnReceivedDataListener {
	final ListRemindHelper helper;

	ListRemindResponseListener(final ListRemindHelper helper) {
		this.helper = helper;
	}

	@Override
	public final void onReceivedData(final Object data) {
		final HouseViewRemindResponse remindResponse = (HouseViewRemindResponse) data;
		// Status 1100075 gets a two-button dialog whose confirm goes to FavoriteConfirmListener.
		// Status 1100076 gets a single close button, with the second label left empty.
		if (remindResponse.getStatus() == 1100075) {
			this.helper.fragment.showDialog(remindResponse.getMessage(), "立刻收藏", "取消", new FavoriteConfirmListener(this));
			return;
		}
		if (remindResponse.getStatus() == 1100076) {
			this.helper.fragment.showDialog(remindResponse.getMessage(), "关闭", "", new NoOpDialogListener(this));
			return;
		}
		final HouseViewRemindModel houseViewRemindModel = remindResponse.getData();
		// With null data nothing happens and no detail page opens.
		if (houseViewRemindModel != null) {
			if (!TextUtils.isEmpty(this.helper.model.getReductionIntegral()) && houseViewRemindModel.getCanViewNum() == 0) {
				final StringBuilder stringBuilder = new StringBuilder();
				stringBuilder.append("解锁房源需");
				stringBuilder.append(this.helper.model.getReductionIntegral());
				stringBuilder.append("个积分");
				this.helper.fragment.showDialog(stringBuilder.toString(), "确定", "取消", new ReloadDialogListener(this));
				return;
			}
			this.helper.showDetail();
		}
	}
}
