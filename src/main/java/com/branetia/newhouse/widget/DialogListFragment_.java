/*
 * Subclass of DialogListFragment that performs the view binding its annotations describe. onCreate
 * registers this object with its own OnViewChangedNotifier. onCreateView returns the base view or
 * inflates frag_dialog_list, and onViewCreated then triggers onViewChanged. onViewChanged looks up
 * every annotated view by id, attaches the three click handlers and finally calls afterView.
 * findViewById reads from the kept root view, which exists only between onCreateView and
 * onDestroyView, and builder() creates instances with their arguments.
 */
package com.branetia.newhouse.widget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.branetia.newhouse.R;
import com.branetia.newhouse.widget.wheel.WheelView;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

@SuppressWarnings("rawtypes")
public final class DialogListFragment_
    extends DialogListFragment
    implements HasViews, OnViewChangedListener
{

    /**
     * Root view from onCreateView; cleared in onDestroyView, so findViewById returns null outside
     * that span.
     */
    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Makes this instance's notifier current so that init_ registers on it, then restores the
        // previous notifier after the base onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public final View findViewById(int id) {
        if (contentView_ == null) {
            return null;
        }
        return contentView_.findViewById(id);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A non-null base view is used as is; otherwise the layout is inflated without attaching,
        // since the fragment's container adds the returned view itself.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.frag_dialog_list, container, false);
        }
        return contentView_;
    }

    @Override
    public final void onDestroyView() {
        // The root reference is dropped before the base teardown, so later lookups return null.
        contentView_ = null;
        super.onDestroyView();
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding waits until the base onViewCreated has run; notifying here leads to
        // onViewChanged below with this fragment as the view source.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static DialogListFragment_ .FragmentBuilder_ builder() {
        return new DialogListFragment_ .FragmentBuilder_();
    }

    @Override
    public final void onViewChanged(HasViews hasViews) {
        // Each field is looked up in contentView_ through findViewById, and an id that is missing
        // from the layout leaves its field null.
        mWheelsecond = ((WheelView) hasViews.findViewById(R.id.second_datas));
        mFirstLayout = ((LinearLayout) hasViews.findViewById(R.id.number_first_layout));
        firstTextViewlabel = ((TextView) hasViews.findViewById(R.id.first_label));
        mWheelFirst = ((WheelView) hasViews.findViewById(R.id.first_datas1));
        mThirdTextViewlabel1 = ((TextView) hasViews.findViewById(R.id.third_label1));
        secondTextViewlabel = ((TextView) hasViews.findViewById(R.id.second_label));
        mThirdWheelSecond = ((WheelView) hasViews.findViewById(R.id.third_datas2));
        mThirdTextViewlabel2 = ((TextView) hasViews.findViewById(R.id.third_label2));
        mSecondLayout = ((RelativeLayout) hasViews.findViewById(R.id.second_layout));
        mTitleT = ((TextView) hasViews.findViewById(R.id.localscreen_choose_selecttime_title_txt));
        mThirdWheelThird = ((WheelView) hasViews.findViewById(R.id.third_datas3));
        mWheel = ((WheelView) hasViews.findViewById(R.id.first_datas));
        mThirdWheelFirst = ((WheelView) hasViews.findViewById(R.id.third_datas1));
        mMainLayout = ((RelativeLayout) hasViews.findViewById(R.id.main_layout));
        mThirdLayout = ((RelativeLayout) hasViews.findViewById(R.id.three_layout));
        mThirdTextViewlabel3 = ((TextView) hasViews.findViewById(R.id.third_label3));
        mAnimLayout = ((RelativeLayout) hasViews.findViewById(R.id.anim_layout));
        {
            // Click handlers are attached only when the button exists in the layout.
            View view = hasViews.findViewById(R.id.localscreen_choose_selecttime_confirm_btn);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        onClickConfirm();
                    }

                }
                );
            }
        }
        {
            View view = hasViews.findViewById(R.id.localscreen_choose_selecttime_cancel_btn);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        onClickCancel();
                    }

                }
                );
            }
        }
        // Uses the field bound above, so main_layout gets its listener only when it was found.
        if (mMainLayout!= null) {
            mMainLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    OnClickMainLayout();
                }
            });
        }
        // Called last, after every field and click handler is set, because initView reads the
        // bound views.
        afterView();
    }

    /**
     * The arguments it collects become the fragment's arguments, from which onCreate reads the
     * "model" entry.
     */
    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, DialogListFragment>
    {


        @Override
        public DialogListFragment build() {
            // Builds the subclass rather than DialogListFragment, because only the subclass binds
            // views and calls afterView.
            DialogListFragment_ fragment_ = new DialogListFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
