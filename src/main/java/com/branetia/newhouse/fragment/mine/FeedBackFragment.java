/*
 * Feedback form that serves as its own title bar listener. Back hides the keyboard and removes the
 * fragment. Submit sends the typed text through loadData with success and error callbacks, or
 * shows a toast when nothing was typed.
 */
package com.branetia.newhouse.fragment.mine;

import android.widget.EditText;

import com.branetia.newhouse.R;
import com.branetia.newhouse.base.LFFragment;
import com.branetia.newhouse.model.mine.FeedBackRequest;
import com.branetia.newhouse.model.mine.FeedBackResponse;
import com.branetia.newhouse.widget.TopTitleView;
import com.elvitor.framework.util.SystemUtil;
import com.elvitor.framework.util.ToastUtil;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

import unnamed.FeedBackErrorCallback;
import unnamed.FeedBackSuccessCallback;
import unnamed.UserSessionManager;

@EFragment(R.layout.fragment_feedback_layout)
public class FeedBackFragment extends LFFragment implements TopTitleView.TopTitleOnClikListener {

    @ViewById(R.id.feedback_tv_title)//标题
    TopTitleView titleView;

    @AfterViews
    public void initViews() {
        // The fragment itself handles both title bar clicks, which arrive at onBackClick and
        // onSubmitClick.
        titleView.setTitleOnClikListener(this);
    }


    @ViewById(R.id.myfeedback_content_et)
    public EditText contentEdit;


    //顶部的返回按钮
    @Override
    public void onBackClick() {
        SystemUtil.HideSoftInput(getActivity());
        remove();
    }

    @Override
    public void onSubmitClick() {

        // The keyboard is hidden before the check, so it also closes when the empty-text toast
        // appears.
        SystemUtil.HideSoftInput(getActivity());

        String content = contentEdit.getText().toString();

        FeedBackRequest request = new FeedBackRequest(getActivity());
        // Only an exactly empty string is rejected; the text is not trimmed, so spaces alone count
        // as content and are sent.
        if (!"".equals(content)) {
            request.setUserId((int) UserSessionManager.getInstance().getUserInfo().getUserId());
            request.setMessage(content);
            loadData(request, FeedBackResponse.class, new FeedBackSuccessCallback(this), new FeedBackErrorCallback(this));
        } else {
            ToastUtil.show(getActivity(), "意见不能为空!");
        }

    }


}
