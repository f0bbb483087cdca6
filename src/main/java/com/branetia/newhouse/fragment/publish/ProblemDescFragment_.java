/*
 * Hooks the problem-description fragment into the AndroidAnnotations lifecycle. It copies
 * problemText from the arguments in onCreate and inflates fragment_problem_layout when needed.
 * Once the view exists, it binds the counter, input and title, and shows the starting text with
 * its remaining count. It then attaches the text watcher and the title click listener.
 * Registration goes to this fragment's own notifier only during super.onCreate, and onViewCreated
 * fires that notifier.
 */
package com.branetia.newhouse.fragment.publish;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.branetia.newhouse.R;
import com.branetia.newhouse.widget.TopTitleView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import unnamed.ProblemDescTitleListener;

public final class ProblemDescFragment_
    extends ProblemDescFragment
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier viewChangedNotifier_ = new OnViewChangedNotifier();
    private View rootView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectFragmentArguments_();
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public final View findViewById(int id) {
        if (rootView == null) {
            return null;
        }
        return rootView.findViewById(id);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_problem_layout, container, false);
        }
        return rootView;
    }

    @Override
    public final void onDestroyView() {
        rootView = null;
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public final void onViewChanged(HasViews hasViews) {
        countTextView = ((TextView) hasViews.findViewById(R.id.tv_problem_count));
        contentEditText = ((EditText) hasViews.findViewById(R.id.ed_problem_desc));
        titleView = ((TopTitleView) hasViews.findViewById(R.id.top_title_view));
        if (!TextUtils.isEmpty(problemText)) {
            // The remaining count is maxLength minus the starting length, so 45 characters gives
            // 120 - 45 = 75. A text longer than the limit gives a negative number: 130 characters
            // shows -10.
            remainingCount= (maxLength - problemText.length());
            // Set before the watcher is added below, so this initial fill is not reported to the
            // watcher.
            contentEditText.setText(problemText);
            // Concatenating with an empty string turns the int into text; passing the int itself
            // to setText would be read as a string resource id.
            countTextView.setText(("" + remainingCount));
        } else {
            countTextView.setText(("" + maxLength));
        }
        contentEditText.addTextChangedListener(textWatcher);
        titleView.setTitleOnClikListener(new ProblemDescTitleListener(this));
    }

    private void injectFragmentArguments_() {
        Bundle args_ = getArguments();
        if (args_!= null) {
            // Without the key, problemText stays null, and the empty branch shows the full limit
            // of 120.
            if (args_.containsKey("problemText")) {
                problemText = args_.getString("problemText");
            }
        }
    }
}
