package unnamed;

import android.view.animation.Animation;

import com.branetia.newhouse.fragment.mine.DialogListFragment;

/**
 * Runs when the picker's closing animation ends: a cancel just removes the picker, a confirm
 * stores the wheel positions in the model and reports it.
 */
public final class DialogAnimationListener implements Animation.AnimationListener {
    final DialogListFragment fragment;

    public DialogAnimationListener(DialogListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        if (DialogListFragment.getClickResult(fragment) == DialogListFragment.onClick.cancel) {
            fragment.remove();
            if (fragment.getSelectListener() != null) {
                fragment.getSelectListener().onCanceled();
            }
            return;
        }
        if (fragment.model.getType() == DialogListFragment.TYPE_SINGLE) {
            fragment.model.setPosition(fragment.singleWheel.getCurrentItem());
        } else if (fragment.model.getType() == DialogListFragment.TYPE_DOUBLE) {
            fragment.model.setFirstPosition(fragment.firstWheel.getCurrentItem());
            fragment.model.setSecondPosition(fragment.secondWheel.getCurrentItem());
        } else {
            fragment.model.setThirdFirstPosition(fragment.tripleWheel1.getCurrentItem());
            fragment.model.setThirdSecondPosition(fragment.tripleWheel2.getCurrentItem());
            fragment.model.setThirdThirdPosition(fragment.tripleWheel3.getCurrentItem());
        }
        fragment.notifySelected(fragment.model);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
