/*
 * Opens a list dialog for choosing the bank card type. It closes the keyboard, drops rapid repeat
 * clicks, packs the fragment's bank names into a selection model, and launches the dialog page
 * with a listener that receives the choice.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.branetia.newhouse.fragment.mine.points.BankCardBingingFragment;
import com.branetia.newhouse.fragment.mine.points.BankCardBingingFragment_;
import com.branetia.newhouse.model.DialogselectModel;
import com.branetia.newhouse.widget.DialogListFragment;
import com.elvitor.framework.util.CheckDoubleClick;
import com.elvitor.framework.util.CommonUtils;
import com.elvitor.framework.util.GeneratedClassUtils;

public final class BankCardTypeClickListener implements android.view.View.OnClickListener {
    final BankCardBingingFragment_ fragment;

    public BankCardTypeClickListener(final BankCardBingingFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        final BankCardBingingFragment fragment = this.fragment;
        // The keyboard is closed even when the click is then dropped as a double click.
        CommonUtils.closeKeyBoard(fragment.getActivity(), fragment.getView());
        if (!CheckDoubleClick.isFastDoubleClick()) {
            FragmentLauncher fragmentLauncher = new FragmentLauncher();
            Bundle bundle = new Bundle();
            DialogselectModel dialogselectModel = new DialogselectModel();
            dialogselectModel.setTitleS("卡类型选择");
            dialogselectModel.setDatas(fragment.bankNames);
            // The dialog page reads its title and choices from this serializable model, stored
            // under the key model.
            bundle.putSerializable("model", dialogselectModel);
            fragmentLauncher.arguments = bundle;
            FragmentLauncher with = fragmentLauncher.setPage(GeneratedClassUtils.getInstance(DialogListFragment.class));
            // The user's pick is delivered to a BankTypeSelectListener bound to this same
            // fragment.
            with.selectListener = new BankTypeSelectListener(fragment);
            with.fragmentManager = fragment.getActivity().getSupportFragmentManager();
            with.build().showPage(1);
        }
    }
}
