package unnamed;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.branetia.newhouse.R;
import com.branetia.newhouse.fragment.mine.DialogListFragment;

/**
 * 取消: slides the picker out; DialogAnimationListener then removes it without a result.
 */
public final class DialogCancelClickListener implements View.OnClickListener {
    final DialogListFragment fragment;

    public DialogCancelClickListener(DialogListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.clickResult = DialogListFragment.onClick.cancel;
        Animation anim = AnimationUtils.loadAnimation(fragment.getActivity(), R.anim.select_in_animation);
        anim.setAnimationListener(new DialogAnimationListener(fragment));
        fragment.getView().findViewById(R.id.dialog_content).startAnimation(anim);
    }
}
