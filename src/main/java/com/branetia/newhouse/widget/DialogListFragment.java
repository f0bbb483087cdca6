/*
 * Shows a wheel picker in one of three layouts chosen by the model's type: one wheel, two linked
 * wheels, or three independent wheels. onCreate takes a DialogselectModel from the fragment
 * arguments. afterView runs once the views are bound; it hides the keyboard and calls initView.
 * initView fills the wheels from the model, restores saved indexes when they fit, and plays the in
 * animation. Moving the left wheel of the two-wheel layout rebuilds the right wheel through a
 * change listener. Confirm writes the chosen indexes back into the same model and passes it to
 * notifySelected, while cancel calls remove.
 */
package com.branetia.newhouse.widget;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.branetia.newhouse.R;
import com.branetia.newhouse.base.LFFragment;
import com.branetia.newhouse.model.DialogselectModel;
import com.branetia.newhouse.widget.wheel.OnWheelChangedListener;
import com.branetia.newhouse.widget.wheel.WheelView;
import com.branetia.newhouse.widget.wheel.adapters.ArrayWheelAdapter;
import com.branetia.newhouse.widget.wheel.adapters.NumericWheelAdapter;
import com.elvitor.framework.util.CommonUtils;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.frag_dialog_list)
public class DialogListFragment extends LFFragment {


    /**
     * These are compared against model.getType(); initView treats any type other than the first
     * two values like TYPE_THIRD_LAYOUT.
     */
    public static int TYPE_FIRST_LAYOUT = 0X0000;  //第一种布局 只有最中间有一个滑动列表
    public static int TYPE_SECOND_LAYOUT = 0X0001; //第二种布局，有左右两个滚轮
    public static int TYPE_THIRD_LAYOUT = 0X0002; //第三个类型的布局 有三个滚轮
    public enum onClick{
        cancel,
        confirm
    }
    /**
     * Set by onClickCancel and onClickConfirm and read by animationListener when the out animation
     * ends; it starts as cancel.
     */
    onClick switchClick = onClick.cancel;
    @ViewById(R.id.main_layout)
    public RelativeLayout mMainLayout;

    @ViewById(R.id.localscreen_choose_selecttime_title_txt)
    public TextView mTitleT;

    @ViewById(R.id.anim_layout)
    RelativeLayout mAnimLayout;

    @ViewById(R.id.number_first_layout)
    LinearLayout mFirstLayout; //第一个布局

    @ViewById(R.id.first_datas)
    public WheelView mWheel; //第一个布局的滑动列表


    @ViewById(R.id.second_layout)
    RelativeLayout mSecondLayout;

    @ViewById(R.id.first_label)
    public TextView firstTextViewlabel; //第二个布局左边标签说明

    @ViewById(R.id.second_label)
    public TextView secondTextViewlabel; //第二个布局右边边标签说明

    @ViewById(R.id.first_datas1)
    public WheelView mWheelFirst; //第二个布局里面左边滑动列表

    @ViewById(R.id.second_datas)
    public WheelView mWheelsecond; //第二个布局里面右边滑动列表

    @ViewById(R.id.third_datas1)
    public WheelView mThirdWheelFirst;  //第三个布局里面的第一个滚轮

    @ViewById(R.id.third_datas2)
    public WheelView mThirdWheelSecond; //第三个布局里面的第二个滚轮

    @ViewById(R.id.third_datas3)
    public WheelView mThirdWheelThird;  //第三个布局里面的第三个滚轮

    @ViewById(R.id.third_label1)
    public TextView mThirdTextViewlabel1;  //第一个滚轮的标签说明

    @ViewById(R.id.third_label2)
    public TextView mThirdTextViewlabel2;  //第二个滚轮的标签说明

    @ViewById(R.id.third_label3)
    public TextView mThirdTextViewlabel3;  //第三个滚轮的标签说明

    @ViewById(R.id.three_layout)
    RelativeLayout mThirdLayout;



    /**
     * Holds the dialog's inputs and, after confirm, the chosen positions; onCreate replaces the
     * empty default with the "model" argument, and this same object is handed to notifySelected.
     */
    DialogselectModel model;

    @AfterViews
    public void afterView() {
        // Returns early only when there is no activity while a view exists; in every other case
        // the keyboard is closed and the wheels are filled.
        if(getActivity() == null&&getView() != null){
            return;
        }
        CommonUtils.closeKeyBoard(getActivity(), getView());
        initView();
    }


    /**
     * Exactly one of the three containers is made visible; for example a type of 2, or any value
     * besides 0 and 1, shows the three-wheel layout. Each saved index is applied only when it is
     * below that wheel's item count, otherwise the wheel keeps its default item.
     */
    private void initView(){
        //设置标题
        mTitleT.setText(model.getTitleS());
        if(model.getType() == TYPE_FIRST_LAYOUT){   //第一种布局
            mFirstLayout.setVisibility(View.VISIBLE);
            mSecondLayout.setVisibility(View.GONE);
            mThirdLayout.setVisibility(View.GONE);
            //第一个滑动列表
            if(model.isNumber()){
                // oneDatas must hold at least three entries, read here as min, max and step.
                NumericWheelAdapter adapter = new NumericWheelAdapter(getActivity(),
                        model.getOneDatas()[0], model.getOneDatas()[1],model.getOneDatas()[2]);
                mWheel.setViewAdapter(adapter);
                // oneDatas is {min, max, step}. For example, {0, 10, 2} gives count 6, so saved
                // indexes 0..5 are applied. A step of 0 throws ArithmeticException here.
                int count = (model.getOneDatas()[1]-model.getOneDatas()[0])/model.getOneDatas()[2] + 1;
                if(model.getCurrent()<count){
                    mWheel.setCurrentItem(model.getCurrent());
                }
            } else{
                ArrayWheelAdapter<String> adapter = new ArrayWheelAdapter<String>(getActivity(),
                        model.getDatas());
                mWheel.setViewAdapter(adapter);
                // A saved index equal to or past the array length is ignored, e.g. current 3 with
                // a three-item array.
                if(model.getCurrent()<model.getDatas().length){
                    mWheel.setCurrentItem(model.getCurrent());
                }
            }
        } else if(model.getType() == TYPE_SECOND_LAYOUT){ //第二种布局
            mFirstLayout.setVisibility(View.GONE);
            mSecondLayout.setVisibility(View.VISIBLE);
            mThirdLayout.setVisibility(View.GONE);
            // Null or empty labels are hidden but keep their space; see setTextView.
            setTextView(firstTextViewlabel, model.getFirstlabel());
            setTextView(secondTextViewlabel, model.getSecondLabel());
            //第二种布局中，左右都是数字的情况
            if(model.isNumber()){
                // The left range comes from the secondFirst min, max and interval values, while
                // the right wheel starts with its own secondSecond values until the left wheel
                // moves.
                NumericWheelAdapter adapter = new NumericWheelAdapter(getActivity(),
                        model.getSecondFirstminValue(), model.getSecondFirstmaxValue(), model.getSecondFirstInterval());
                mWheelFirst.setViewAdapter(adapter);
                if(model.getFirstlabelcurrent()<adapter.getItemsCount()){
                    mWheelFirst.setCurrentItem(model.getFirstlabelcurrent());
                }
                // Added after the restore, so restoring the left index cannot trigger
                // mChangeNumberListener; the right wheel therefore starts from its secondSecond
                // minimum whatever the left choice is.
                mWheelFirst.addChangingListener(mChangeNumberListener);
                //第二个滚轮
                NumericWheelAdapter adapter1 = new NumericWheelAdapter(getActivity(),
                        model.getSecondSecondminValue(), model.getSecondSecondmaxValue(), model.getSecondSecondInterval());
                mWheelsecond.setViewAdapter(adapter1);
                if(model.getSecondLabelcurrent()<adapter1.getItemsCount()){
                    mWheelsecond.setCurrentItem(model.getSecondLabelcurrent());
                }
            } else{
                //第二种布局第一个滑动列表
                ArrayWheelAdapter<String> adapter = new ArrayWheelAdapter<String>(getActivity(),
                        model.getFirstDatas());
                mWheelFirst.setViewAdapter(adapter);
                if(model.getFirstlabelcurrent()<adapter.getItemsCount()){
                    mWheelFirst.setCurrentItem(model.getFirstlabelcurrent());
                }
                // The listener is added after the restore, as in the numeric branch. The right
                // wheel below therefore takes the map entry for the left wheel's current item.
                mWheelFirst.addChangingListener(mChangeListener);

                //第二种布局第二个滑动列表
                ArrayWheelAdapter<String> adapter1 = new ArrayWheelAdapter<String>(getActivity(),
                        model.getMap().get(mWheelFirst.getCurrentItem()));
                // The map is keyed by the left wheel's index, and each entry supplies the right
                // wheel's item list.
                mWheelsecond.setViewAdapter(adapter1);
                if(model.getSecondLabelcurrent()<adapter1.getItemsCount()){
                    mWheelsecond.setCurrentItem(model.getSecondLabelcurrent());
                }
            }

        } else{   //第三种布局
            mFirstLayout.setVisibility(View.GONE);
            mSecondLayout.setVisibility(View.GONE);
            mThirdLayout.setVisibility(View.VISIBLE);
            // mThirdlabel needs at least three entries, one per wheel, or indexing throws.
            setTextView(mThirdTextViewlabel1, model.getmThirdlabel()[0]);
            setTextView(mThirdTextViewlabel2, model.getmThirdlabel()[1]);
            setTextView(mThirdTextViewlabel3, model.getmThirdlabel()[2]);

            ArrayWheelAdapter<String> adapter = new ArrayWheelAdapter<String>(getActivity(), model.getmThirdDatas1());
            mThirdWheelFirst.setViewAdapter(adapter);
            // The three-wheel layout reuses the first and second label indexes of the two-wheel
            // layout, plus its own third index.
            if(model.getFirstlabelcurrent()<adapter.getItemsCount()){
                mThirdWheelFirst.setCurrentItem(model.getFirstlabelcurrent());
            }

            ArrayWheelAdapter<String> adapter2 = new ArrayWheelAdapter<String>(getActivity(), model.getmThirdDatas2());
            mThirdWheelSecond.setViewAdapter(adapter2);
            if(model.getSecondLabelcurrent()<adapter2.getItemsCount()){
                mThirdWheelSecond.setCurrentItem(model.getSecondLabelcurrent());
            }

            ArrayWheelAdapter<String> adapter3 = new ArrayWheelAdapter<String>(getActivity(), model.getmThirdDatas3());
            mThirdWheelThird.setViewAdapter(adapter3);
            if(model.getThirdLabelcurrent()<adapter3.getItemsCount()){
                mThirdWheelThird.setCurrentItem(model.getThirdLabelcurrent());
            }
        }
        // Runs for every layout type, after the wheels are filled.
        inAnim();
    }

    private void inAnim(){
       Animation in = AnimationUtils.loadAnimation(getActivity(), R.anim.localscreen_dilog_in);
       mAnimLayout.startAnimation(in);
    }

    /**
     * Attaches animationListener so the cancel or confirm action runs only after the exit
     * animation ends.
     */
    private void  outAnim(){
        Animation out = AnimationUtils.loadAnimation(getActivity(), R.anim.localscreen_dilog_out);
        out.setAnimationListener(animationListener);
        mAnimLayout.startAnimation(out);
    }

    /**
     * INVISIBLE rather than GONE keeps the label's space in the layout when the text is empty.
     */
    private void setTextView(TextView textView, String msg) {
        if (TextUtils.isEmpty(msg)) {
            textView.setVisibility(View.INVISIBLE);
        } else {
            textView.setText(msg);
            textView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Rebuilds the right wheel from the map entry for the left wheel's new index; with an empty
     * map the right wheel stays as it is.
     */
    private OnWheelChangedListener mChangeListener = new OnWheelChangedListener() {

        @Override
        public void onChanged(WheelView wheel, int oldValue, int newValue) {
            if(model.getMap().size()>0){
                ArrayWheelAdapter<String> adapter = new ArrayWheelAdapter<String>(getActivity(),
                        model.getMap().get(newValue));
                // The right wheel goes back to item 0 so it starts at the first entry of the new
                // list.
                mWheelsecond.setCurrentItem(0);
                mWheelsecond.setViewAdapter(adapter);
            }
        }
    };

    /**
     * The right wheel's minimum follows the left wheel's position. For example, with
     * secondFirstInterval 10 and the left wheel on index 2, mValue is 3, so the right wheel runs
     * from 30 up to secondSecondmax in steps of secondSecondInterval.
     */
    private OnWheelChangedListener mChangeNumberListener = new OnWheelChangedListener() {

        @Override
        public void onChanged(WheelView wheel, int oldValue, int newValue) {
            int mValue = mWheelFirst.getCurrentItem()+1;
            NumericWheelAdapter adapter1 = new NumericWheelAdapter(getActivity(),
                    mValue*model.getSecondFirstInterval(), model.getSecondSecondmaxValue(), model.getSecondSecondInterval());
            mWheelsecond.setCurrentItem(0);
            mWheelsecond.setViewAdapter(adapter1);
        }
    };


    /**
     * Empty handler; the listener only makes the root layout clickable, so taps on it do nothing.
     */
    @Click(R.id.main_layout)
    public void OnClickMainLayout(){
    }

    /**
     * Calls remove() directly, without playing the out animation.
     */
    @Click(R.id.localscreen_choose_selecttime_cancel_btn)
    public void onClickCancel(){
        switchClick = onClick.cancel;
        remove();
    }

    @Override
    public boolean canFragmentGoback(int requestCode) {
        return super.canFragmentGoback(requestCode);
    }

    @Click(R.id.localscreen_choose_selecttime_confirm_btn)
    public void onClickConfirm(){

        switchClick = onClick.confirm;
        if(model != null){ //执行点击确定按钮的操作
            // Stores wheel positions, not the shown numbers or strings.
            if(model.getType() == TYPE_FIRST_LAYOUT){
                model.setPosition(mWheel.getCurrentItem());
            } else if(model.getType() == TYPE_SECOND_LAYOUT){
                model.setFirstPosition(mWheelFirst.getCurrentItem());
                model.setSecondPosition(mWheelsecond.getCurrentItem());
            } else{
                model.setThirdFirstPosition(mThirdWheelFirst.getCurrentItem());
                model.setThirdSecondPosition(mThirdWheelSecond.getCurrentItem());
                model.setThirdThirdPosition(mThirdWheelThird.getCurrentItem());
            }
            // The same model object is passed on, now carrying the chosen positions for its type.
            notifySelected(model);
        } else{
            showDialog("数据有误");
        }
    }

    /**
     * Attached in outAnim. When the exit animation ends, cancel calls remove(); confirm stores the
     * current positions exactly as onClickConfirm does and calls notifySelected.
     */
    Animation.AnimationListener animationListener = new Animation.AnimationListener(){
        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
            if(switchClick == onClick.cancel){
                remove();
            } else{
                // Relies on model being non-null, which onCreate's default provides unless the
                // stored argument itself is null.
                if(model.getType() == TYPE_FIRST_LAYOUT){
                    model.setPosition(mWheel.getCurrentItem());
                } else if(model.getType() == TYPE_SECOND_LAYOUT){
                    model.setFirstPosition(mWheelFirst.getCurrentItem());
                    model.setSecondPosition(mWheelsecond.getCurrentItem());
                } else{
                    model.setThirdFirstPosition(mThirdWheelFirst.getCurrentItem());
                    model.setThirdSecondPosition(mThirdWheelSecond.getCurrentItem());
                    model.setThirdThirdPosition(mThirdWheelThird.getCurrentItem());
                }
                notifySelected(model);
            }


        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A default, so model is an object even when there are no arguments or no "model" key.
        model = new DialogselectModel();
        Bundle bundle = getArguments();
        if(bundle != null){
            if(bundle.containsKey("model")){
                // A value stored under "model" must be a DialogselectModel, or the cast throws
                // ClassCastException.
                model = (DialogselectModel)bundle.getSerializable("model");
                model.getSecondFirstInterval();
                model.getSecondFirstmaxValue();
            }
        }
    }
}
