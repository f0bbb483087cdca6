/*
 * Declares the problem-description editor: an input field with a character counter against
 * maxLength, a title bar, and an optional starting text passed as the problemText argument. The
 * private draft text, cursor position and selection end are reached from outside only through the
 * static accessors, which take the fragment as their first argument.
 */
package com.branetia.newhouse.fragment.publish;

import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.branetia.newhouse.R;
import com.branetia.newhouse.base.LFFragment;
import com.branetia.newhouse.widget.TopTitleView;

import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.ViewById;

import unnamed.ProblemDescTextWatcher;

/**
 * 问题描述
 */
@EFragment(R.layout.fragment_problem_layout)
public class ProblemDescFragment extends LFFragment {
    @ViewById(R.id.tv_problem_count)
    public TextView countTextView;

    @ViewById(R.id.ed_problem_desc)
    public EditText contentEditText;

    @ViewById(R.id.top_title_view)
    TopTitleView titleView;

    @FragmentArg
    String problemText;
    public int maxLength=120;
    /**
     * Characters left under maxLength; it is set from the starting text when the view is bound.
     */
    int remainingCount=0;
    private CharSequence draftText;
    private int cursorPosition;
    private int selectionEnd;
    /**
     * Built with this fragment during construction, before any view exists; it is attached to the
     * input field only when the view is bound.
     */
    TextWatcher textWatcher = new ProblemDescTextWatcher(this);

    /**
     * Each static setter returns the value it stored, so a caller can assign and use it in one
     * expression.
     */
    public static int setCursorPosition(ProblemDescFragment fragment, int cursorPosition) {
        fragment.cursorPosition = cursorPosition;
        return cursorPosition;
    }

    public static CharSequence getDraftText(ProblemDescFragment fragment) {
        return fragment.draftText;
    }

    public static CharSequence setDraftText(ProblemDescFragment fragment, CharSequence draftText) {
        fragment.draftText = draftText;
        return draftText;
    }

    public static int getCursorPosition(ProblemDescFragment fragment) {
        return fragment.cursorPosition;
    }

    public static int setSelectionEnd(ProblemDescFragment fragment, int selectionEnd) {
        fragment.selectionEnd = selectionEnd;
        return selectionEnd;
    }

    public static int getSelectionEnd(ProblemDescFragment fragment) {
        return fragment.selectionEnd;
    }

}
