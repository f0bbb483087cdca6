package unnamed;

import com.branetia.newhouse.fragment.mine.exclusive.PrivateHouseFragment;
import com.branetia.newhouse.widget.TopTitleView.TopTitleOnClikListener;

/**
 * Title of the private house list: back leaves the screen, the right icon opens the popup whose
 * items open the message center or clear the off-shelf houses.
 */
public final class HouseTitleClickListener implements TopTitleOnClikListener, PopupActionListener {
    final PrivateHouseFragment fragment;

    public HouseTitleClickListener(PrivateHouseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onBackClick() {
        this.fragment.getActivity().onBackPressed();
    }

    @Override
    public final void onSubmitClick() {
        ExclusiveListPopupWindow popup = new ExclusiveListPopupWindow(this.fragment.getActivity());
        popup.actionListener = this;
        PrivateHouseFragment.setPopupWindow(this.fragment, popup);
        popup.showAsDropDown(this.fragment.titleView.getRightButton());
    }

    @Override
    public final void onSelectAction() {
        PrivateHouseFragment.getPopupWindow(this.fragment).dismiss();
        PrivateHouseFragment.openMessageCenter(this.fragment);
    }

    @Override
    public final void onDismissAction() {
        PrivateHouseFragment.getPopupWindow(this.fragment).dismiss();
        PrivateHouseFragment.requestWithdraw(this.fragment);
    }
}
