package unnamed;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.branetia.newhouse.R;
import com.branetia.newhouse.fragment.mine.DialogListFragment;

/**
 * 确定: marks the result as confirmed and slides the picker out; DialogAnimationListener then
 * reports the chosen positions.
 */
public final class DialogConfirmClickListener implements View.OnClickListener {
    final DialogListFragment fragment;

    public DialogConfirmClickListener(DialogListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.clickResult = DialogListFragment.onClick.confirm;
        Animation anim = AnimationUtils.loadAnimation(fragment.getActivity(), R.anim.select_in_animation);
        anim.setAnimationListener(new DialogAnimationListener(fragment));
        fragment.getView().findViewById(R.id.dialog_content).startAnimation(anim);
    }
}
