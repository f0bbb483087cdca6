/*
 * Applies the remark picker's choice. The picked position indexes two parallel arrays: the
 * characteristic value becomes remarkButton's text and the key becomes the fragment's selected
 * index. The submit listener later turns that key into flags. A null result or a cancel changes
 * nothing.
 */
package unnamed;

import com.branetia.newhouse.fragment.publish.exclusive.ExclusivePubilshSaleFragmentV2;
import com.branetia.newhouse.model.DialogselectModel;
import com.elvitor.framework.app.BaseFragment;

public final class ExclusiveSaleV2RemarkSelectListener implements BaseFragment.SelectListener {
    final ExclusivePubilshSaleFragmentV2 fragment;

    ExclusiveSaleV2RemarkSelectListener(ExclusivePubilshSaleFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSelected(Object object) {
        DialogselectModel dialogselectModel = (DialogselectModel)object;
        if (dialogselectModel != null) {
            // The same position is used for values and keys, so the two arrays must line up one to
            // one and be at least as long as the list shown.
            this.fragment.remarkButton.setText(ExclusivePubilshSaleFragmentV2.getCharacteristicValues(this.fragment)[dialogselectModel.getPosition()]);
            ExclusivePubilshSaleFragmentV2.setSelectedIndex(this.fragment, ExclusivePubilshSaleFragmentV2.getCharacteristicKeys(this.fragment)[dialogselectModel.getPosition()]);
        }
    }

    @Override
    public final void onCanceled() {
    }
}
