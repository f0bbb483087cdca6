/*
 * Title-bar actions for the description page. Back closes the fragment; submit either hands the
 * entered text to the page's select listener or shows a one-button prompt when nothing was typed.
 */
package unnamed;

import com.branetia.newhouse.fragment.publish.ProblemDescFragment;
import com.branetia.newhouse.widget.TopTitleView;

public final class ProblemDescTitleListener implements TopTitleView.TopTitleOnClikListener {
    final ProblemDescFragment fragment;

    public ProblemDescTitleListener(ProblemDescFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onBackClick() {
        this.fragment.remove();
    }

    @Override
    public final void onSubmitClick() {
        // An empty field never reaches notifySelected, so the receiving listener always gets
        // non-empty text from this path.
        if (this.fragment.contentEditText.getText().toString().length() != 0) {
            this.fragment.notifySelected(this.fragment.contentEditText.getText().toString());
        } else {
            this.fragment.showDialog("请输入问题描述", "确定", null, null);
        }
    }
}
