/*
 * Marks a house in the helper's list as seen when it is selected, and clears its shoots flag, so
 * the list redraws with the new marks.
 */
package unnamed;

import com.branetia.newhouse.model.house.HouseBaseDetailInfoModel;
import com.elvitor.framework.app.BaseFragment;

final class ModelSelectListener2 implements BaseFragment.SelectListener {
  final ListRemindHelper owner;

  ModelSelectListener2(ListRemindHelper owner) {
    this.owner = owner;
  }

  @Override
  public final void onSelected(Object obj) {
    if (owner.datas != null) {
      for (int i = 0; i < owner.datas.size(); i++) {
        // Matching uses equals on the models. Only the first match is updated before the method
        // returns, and null rows and a null selection are skipped.
        HouseBaseDetailInfoModel model = (HouseBaseDetailInfoModel) owner.datas.get(i);
        if (model == null) {
          continue;
        }
        if (obj != null && model.equals(obj)) {
          model.setIsSee(1);
          model.setShoots(0);
          owner.adapter.notifyDataSetChanged();
          return;
        }
      }
    }
  }

  @Override
  public final void onCanceled() {}
}
