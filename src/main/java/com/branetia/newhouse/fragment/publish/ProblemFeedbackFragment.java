/*
 * Declares the problem-feedback screen from fragment_release_feedback, with imageLayout, content
 * and contact inputs, a counter text and a submit button.
 */
package com.branetia.newhouse.fragment.publish;

import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.branetia.newhouse.R;
import com.branetia.newhouse.base.LFFragment;

import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

import unnamed.ProblemFeedbackContentWatcher;
import unnamed.ProblemFeedbackInputWatcher;

/**
 * 问题反馈界面
 */
@EFragment(R.layout.fragment_release_feedback)
public class ProblemFeedbackFragment extends LFFragment {

    @ViewById(R.id.problem)
    LinearLayout imageLayout;

    @ViewById(R.id.input_area)
    public EditText contentEditText;

    @ViewById(R.id.address)
    public EditText contactEditText;

    @ViewById(R.id.problem_text)
    public TextView countTextView;

    @ViewById(R.id.complete)
    public Button submitButton;

    public String problemText;

    /**
     * Both watchers are created with this fragment at construction time, before the view fields
     * above are bound, so they can only be attached to an input once those fields are set.
     */
    TextWatcher contentWatcher=new ProblemFeedbackInputWatcher(this);
    TextWatcher contactWatcher=new ProblemFeedbackContentWatcher(this);

}
