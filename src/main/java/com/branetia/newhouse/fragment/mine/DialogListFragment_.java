/*
 * Subclass of DialogListFragment that inflates dialog_many_level when the parent supplies no view,
 * then binds views and fills the wheels from the model. onCreate registers with an
 * OnViewChangedNotifier around the parent's onCreate, so the model is loaded before onViewCreated
 * fires the notifier and onViewChanged runs. onViewChanged looks up each view and wires the
 * background, confirm and cancel click listeners. It then shows one of the three layouts according
 * to the model type, sets the adapters and initial items, and plays the show animation.
 * findViewById works only between onCreateView and onDestroyView.
 */
package com.branetia.newhouse.fragment.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.branetia.newhouse.R;
import com.branetia.newhouse.widget.wheel.WheelView;
import com.branetia.newhouse.widget.wheel.adapters.ArrayWheelAdapter;
import com.branetia.newhouse.widget.wheel.adapters.NumericWheelAdapter;
import com.elvitor.framework.util.CommonUtils;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import unnamed.DialogCancelClickListener;
import unnamed.DialogConfirmClickListener;
import unnamed.DialogOverlayClickListener;

public final class DialogListFragment_
    extends DialogListFragment
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View rootView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This fragment's notifier is installed only around super.onCreate, so the registration
        // goes to it. The previous notifier is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View findViewById(int id) {
        // There is no root before onCreateView or after onDestroyView, so lookups return null.
        if (rootView == null) {
            return null;
        }
        return rootView.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The parent's view is used when it builds one; the layout is inflated only when it
        // returns null.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.dialog_many_level, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Cleared before the parent's teardown, so findViewById returns null from here on.
        rootView = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs onViewChanged now that the view hierarchy exists and the model was set in onCreate.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public void onViewChanged(HasViews hasViews) {
        tripleWheel2 = ((WheelView) hasViews.findViewById(R.id.triple_wheel_2));
        tripleWheel1 = ((WheelView) hasViews.findViewById(R.id.triple_wheel_1));
        secondWheel = ((WheelView) hasViews.findViewById(R.id.second_wheel));
        tripleLayout = ((RelativeLayout) hasViews.findViewById(R.id.dialog_triple_level_layout));
        singleLayout = ((LinearLayout) hasViews.findViewById(R.id.dialog_single_level_layout));
        firstWheel = ((WheelView) hasViews.findViewById(R.id.first_wheel));
        tripleLabel1 = ((TextView) hasViews.findViewById(R.id.triple_label_1));
        singleWheel = ((WheelView) hasViews.findViewById(R.id.single_wheel));
        tripleWheel3 = ((WheelView) hasViews.findViewById(R.id.triple_wheel_3));
        contentLayout = ((RelativeLayout) hasViews.findViewById(R.id.dialog_content));
        overlayLayout = ((RelativeLayout) hasViews.findViewById(2131362028));
        firstLabel = ((TextView) hasViews.findViewById(R.id.first_label));
        doubleLayout = ((RelativeLayout) hasViews.findViewById(R.id.dialog_two_level_layout));
        titleView = ((TextView) hasViews.findViewById(R.id.tv_single_titolo));
        tripleLabel2 = ((TextView) hasViews.findViewById(R.id.triple_label_2));
        secondLabel = ((TextView) hasViews.findViewById(R.id.second_label));
        tripleLabel3 = ((TextView) hasViews.findViewById(R.id.triple_label_3));
        // Each of the three click targets gets a listener only if its view is found in the layout.
        if (overlayLayout!= null) {
            overlayLayout.setOnClickListener(new DialogOverlayClickListener(this));
        }
        View view_sure = ((View) hasViews.findViewById(R.id.tv_single_ok));
        if (view_sure!= null) {
            view_sure.setOnClickListener(new DialogConfirmClickListener(this));
        }
        View view_cancle = ((View) hasViews.findViewById(R.id.tv_single_cancle));
        if (view_cancle!= null) {
            view_cancle.setOnClickListener(new DialogCancelClickListener(this));
        }
        if ((getActivity()!= null)||(getView()== null)) {
            CommonUtils.closeKeyBoard(getActivity(), getView());
            titleView.setText(model.getTitleS());
            // Single-level: only singleLayout is shown, and the values come either from a numeric
            // range or from a string array.
            if (model.getType() == DialogListFragment.TYPE_SINGLE) {
                singleLayout.setVisibility(View.VISIBLE);
                doubleLayout.setVisibility(View.GONE);
                tripleLayout.setVisibility(View.GONE);
                if (model.isNumber()) {
                    // The three getOneDatas() entries are passed as the adapter's min, max and
                    // interval, the same order used with the two-level getters below.
                    NumericWheelAdapter adapter = new NumericWheelAdapter(getActivity(), model.getOneDatas()[0], model.getOneDatas()[1], model.getOneDatas()[2]);
                    singleWheel.setViewAdapter(adapter);
                    // max is the number of steps in the range. For example, min 0, max 50 and step
                    // 10 give (50-0)/10 = 5, so a current of 3 is applied and a current of 7 is
                    // not. A step of 0 throws ArithmeticException from the integer division.
                    int max = ((model.getOneDatas()[1]- model.getOneDatas()[0])/ model.getOneDatas()[2]);
                    if (model.getCurrent()< max) {
                        singleWheel.setCurrentItem(model.getCurrent());
                    }
                } else {
                    ArrayWheelAdapter adapter = new ArrayWheelAdapter(getActivity(), model.getDatas());
                    singleWheel.setViewAdapter(adapter);
                    // An out-of-range current is ignored and the wheel's item is left unchanged.
                    if (model.getCurrent()< model.getDatas().length) {
                        singleWheel.setCurrentItem(model.getCurrent());
                    }
                }
            } else if (model.getType() == DialogListFragment.TYPE_DOUBLE) {
                singleLayout.setVisibility(View.GONE);
                doubleLayout.setVisibility(View.VISIBLE);
                tripleLayout.setVisibility(View.GONE);
                DialogListFragment.setLabelText(firstLabel, model.getFirstlabel());
                DialogListFragment.setLabelText(secondLabel, model.getSecondLabel());
                if (model.isNumber()) {
                    NumericWheelAdapter adapter = new NumericWheelAdapter(getActivity(), model.getSecondFirstminValue(), model.getSecondFirstmaxValue(), model.getSecondFirstInterval());
                    firstWheel.setViewAdapter(adapter);
                    // The bound is the adapter's item count, so a current past the end leaves the
                    // wheel unchanged.
                    if (model.getFirstlabelcurrent()< adapter.getItemsCount()) {
                        firstWheel.setCurrentItem(model.getFirstlabelcurrent());
                    }
                    // Added after setCurrentItem, so the initial selection is made before this
                    // listener is attached.
                    firstWheel.addChangingListener(secondWheelListener);
                    NumericWheelAdapter adapter1 = new NumericWheelAdapter(getActivity(), model.getSecondSecondminValue(), model.getSecondSecondmaxValue(), model.getSecondSecondInterval());
                    secondWheel.setViewAdapter(adapter1);
                    if (model.getSecondLabelcurrent()< adapter1.getItemsCount()) {
                        secondWheel.setCurrentItem(model.getSecondLabelcurrent());
                    }
                } else {
                    ArrayWheelAdapter adapter = new ArrayWheelAdapter(getActivity(), model.getFirstDatas());
                    firstWheel.setViewAdapter(adapter);
                    if (model.getFirstlabelcurrent()< adapter.getItemsCount()) {
                        firstWheel.setCurrentItem(model.getFirstlabelcurrent());
                    }
                    firstWheel.addChangingListener(firstWheelListener);
                    // The second wheel is filled from the map entry under key 0, whatever item the
                    // first wheel was set to. The cast requires that value to be an Object array.
                    ArrayWheelAdapter adapter1 = new ArrayWheelAdapter(getActivity(), (Object[]) model.getMap().get(0));
                    secondWheel.setViewAdapter(adapter1);
                    if (model.getSecondLabelcurrent()< adapter1.getItemsCount()) {
                        secondWheel.setCurrentItem(model.getSecondLabelcurrent());
                    }
                }
            } else {
                // Three-level: getmThirdlabel() must hold at least three entries, one for each
                // label, or the indexing throws.
                singleLayout.setVisibility(View.GONE);
                doubleLayout.setVisibility(View.GONE);
                tripleLayout.setVisibility(View.VISIBLE);
                DialogListFragment.setLabelText(tripleLabel1, model.getmThirdlabel()[ 0]);
                DialogListFragment.setLabelText(tripleLabel2, model.getmThirdlabel()[ 1]);
                DialogListFragment.setLabelText(tripleLabel3, model.getmThirdlabel()[ 2]);
                // The three wheels are filled independently, with no change listeners linking
                // them. The first two reuse firstlabelcurrent and secondLabelcurrent as their
                // starting items.
                ArrayWheelAdapter adapter = new ArrayWheelAdapter(getActivity(), model.getmThirdDatas1());
                tripleWheel1.setViewAdapter(adapter);
                if (model.getFirstlabelcurrent()< adapter.getItemsCount()) {
                    tripleWheel1.setCurrentItem(model.getFirstlabelcurrent());
                }
                ArrayWheelAdapter adapter1 = new ArrayWheelAdapter(getActivity(), model.getmThirdDatas2());
                tripleWheel2.setViewAdapter(adapter1);
                if (model.getSecondLabelcurrent()< adapter1.getItemsCount()) {
                    tripleWheel2.setCurrentItem(model.getSecondLabelcurrent());
                }
                ArrayWheelAdapter adapter2 = new ArrayWheelAdapter(getActivity(), model.getmThirdDatas3());
                tripleWheel3.setViewAdapter(adapter2);
                if (model.getThirdLabelcurrent()< adapter2.getItemsCount()) {
                    tripleWheel3.setCurrentItem(model.getThirdLabelcurrent());
                }
            }
            // The show animation is played on contentLayout only after the wheels are filled.
            Animation anim = AnimationUtils.loadAnimation(getActivity(), R.anim.select_out_animation);
            contentLayout.startAnimation(anim);
        }
    }

}
