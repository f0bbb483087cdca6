/*
 * Opens the problem description page from the feedback form. The current problem text goes in as
 * an argument, and the edited text comes back through ProblemFeedbackSelectListener.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.branetia.newhouse.fragment.publish.ProblemDescFragment;
import com.branetia.newhouse.fragment.publish.ProblemFeedbackFragment;
import com.branetia.newhouse.fragment.publish.ProblemFeedbackFragment_;
import com.elvitor.framework.util.CommonUtils;
import com.elvitor.framework.util.GeneratedClassUtils;

public final class ProblemFeedbackDescClickListener implements View.OnClickListener {
    final ProblemFeedbackFragment_ fragment;

    public ProblemFeedbackDescClickListener(ProblemFeedbackFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        final ProblemFeedbackFragment fragment = this.fragment;
        FragmentLauncher bundle = new FragmentLauncher();
        Bundle bun = new Bundle();
        // Hides the keyboard before the page switch so it does not stay over the new page.
        CommonUtils.closeKeyBoard(fragment.getActivity(), fragment.getView());
        // Pre-fills the description page with any text chosen earlier; it is null on the first
        // visit.
        bun.putString("problemText", fragment.problemText);
        FragmentLauncher launcher = bundle.setPage(GeneratedClassUtils.getInstance(ProblemDescFragment.class));
        launcher.fragmentManager = fragment.getActivity().getSupportFragmentManager();
        // The new page's result is delivered here, which writes it back into this fragment's
        // problemText.
        launcher.selectListener = new ProblemFeedbackSelectListener(fragment);
        launcher.arguments = bun;
        // The launcher is shown only after the fragment manager, listener and arguments are set,
        // because build() uses them.
        launcher.build().showPage(3);
    }
}
