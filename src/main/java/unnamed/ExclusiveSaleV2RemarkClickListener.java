/*
 * Opens the remark picker after filtering fast double taps. It builds a DialogselectModel with a
 * title, adds data from the fragment's characteristics when there are any, and sends the model
 * under "model" to a DialogListFragment. That dialog is shown through FragmentLauncher on the
 * activity's support fragment manager, and the choice comes back through
 * ExclusiveSaleV2RemarkSelectListener.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.branetia.newhouse.fragment.publish.exclusive.ExclusivePubilshSaleFragmentV2;
import com.branetia.newhouse.fragment.publish.exclusive.ExclusivePubilshSaleFragmentV2_;
import com.branetia.newhouse.model.DialogselectModel;
import com.branetia.newhouse.widget.DialogListFragment;
import com.elvitor.framework.util.CheckDoubleClick;
import com.elvitor.framework.util.GeneratedClassUtils;

public final class ExclusiveSaleV2RemarkClickListener implements View.OnClickListener {
    final ExclusivePubilshSaleFragmentV2_ fragment;

    public ExclusiveSaleV2RemarkClickListener(ExclusivePubilshSaleFragmentV2_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ExclusivePubilshSaleFragmentV2 fragment = this.fragment;
        if (!CheckDoubleClick.isFastDoubleClick()) {
            FragmentLauncher fragmentLauncher = new FragmentLauncher();
            Bundle bundle = new Bundle();
            DialogselectModel dialogselectModel = new DialogselectModel();
            dialogselectModel.setTitleS("选择备注");
            // When characteristics is null or empty, the model is sent without data.
            if (fragment.characteristics != null && fragment.characteristics.size() > 0) {
                dialogselectModel.setDatas(fragment.buildCharacteristicValues(fragment.characteristics));
            }
            bundle.putSerializable("model", dialogselectModel);
            fragmentLauncher.arguments = bundle;
            // From here on the launcher returned by setPage is used, and the remaining fields are
            // set on it.
            fragmentLauncher = fragmentLauncher.setPage(GeneratedClassUtils.getInstance(DialogListFragment.class));
            fragmentLauncher.animated = false;
            fragmentLauncher.selectListener = new ExclusiveSaleV2RemarkSelectListener(fragment);
            // getActivity is used without a check, so the fragment must still be attached when the
            // tap arrives.
            fragmentLauncher.fragmentManager = fragment.getActivity().getSupportFragmentManager();
            fragmentLauncher.build().showPage(1);
        }
    }
}
