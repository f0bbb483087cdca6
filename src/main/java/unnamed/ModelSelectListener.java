/*
 * Receives the model returned from the detail page and marks the matching row in the helper's
 * adapter as seen.
 */
package unnamed;

import com.branetia.newhouse.model.house.HouseBaseDetailInfoModel;
import com.elvitor.framework.app.BaseFragment;

import java.util.List;

final class ModelSelectListener implements BaseFragment.SelectListener {
	final DetailViewRemindHelper helper;

	ModelSelectListener(final DetailViewRemindHelper helper) {
		this.helper = helper;
	}

	@Override
	public final void onSelected(final Object modelObj) {
		if (this.helper.adapter != null) {
			final List datas = this.helper.adapter.getDatas();
			if (datas != null) {
				// Stops at the first item equal to the returned object and refreshes only that
				// row. A null adapter, data list or object changes nothing.
				for (int i = 0; i < datas.size(); ++i) {
					final HouseBaseDetailInfoModel model = (HouseBaseDetailInfoModel) datas.get(i);
					if (model != null && modelObj != null && model.equals(modelObj)) {
						model.setIsSee(1);
						model.setShoots(0);
						this.helper.adapter.notifyItemChanged(i);
						break;
					}
				}
			}
		}
	}

	@Override
	public final void onCanceled() {
	}
}
