package unnamed;

import android.view.View;

import com.branetia.newhouse.fragment.login.SelectCityFragmentForAuth;
import com.branetia.newhouse.widget.MyLetterListView;

/**
 * Letter index touches: jumps the city list to the first city of the letter, shows the letter in
 * the overlay and hides the overlay again 1.5 s after the last touch.
 */
public final class LetterTouchListener implements MyLetterListView.OnTouchingLetterChangedListener {

    final SelectCityFragmentForAuth fragment;

    /**
     * marker is ignored.
     */
    public LetterTouchListener(SelectCityFragmentForAuth fragment, Object marker) {
        this.fragment = fragment;
    }

    @Override
    public final void onTouchingLetterChanged(String letter) {
        Integer position = fragment.letterIndexMap.get(letter);
        if (position != null) {
            fragment.listView.setSelection(position);
        }
        fragment.overlayView.setText(letter);
        fragment.overlayView.setVisibility(View.VISIBLE);
        fragment.handler.removeCallbacks(fragment.overlayHelper);
        fragment.handler.postDelayed(fragment.overlayHelper, 1500L);
    }
}
