/*
 * Builds a title bar with a title, an optional left back button and an optional right button, set
 * up from XML attributes and adjustable later through setters. The constructor reads the
 * attributes into fields and only then calls initView, which copies them onto the inflated child
 * views. Clicks on either button container pass a double-click guard and go to a replaceable
 * listener, whose default sends back clicks to sendKeyBackEvent. setTitleTheme swaps the
 * backgrounds for one of two themes.
 */
package com.branetia.newhouse.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.branetia.newhouse.R;
import com.elvitor.framework.app.BaseActivity;
import com.elvitor.framework.backstack.BackOpFragmentActivity;
import com.elvitor.framework.util.CheckDoubleClick;

/**
 * <pre>
 *     desc   : 顶部标题
 * </pre>
 */
public class TopTitleView extends LinearLayout implements View.OnClickListener
{
    /**
     * 标题栏样式: 绿色背景色
     */
    public final static int TITLE_THEME_GREAN = 1;
    /**
     * 标题栏样式: 黄色背景色
     */
    public final static int TITLE_THEME_YELLOW = 2;

    /**
     * 标题
     */
    protected TextView mTitleText;
    protected RelativeLayout mTitleLayout;
    /**
     * 返回按钮
     */
    protected LinearLayout backView;
    protected TextView backButton;
    /**
     * 右边按键
     */
    protected LinearLayout rightView;
    protected TextView rightButton;

    /**
     * Read by initFromAttributes and applied once by initView; afterwards only setTitleText
     * updates mTitleStr.
     */
    protected String mTitleStr;
    protected boolean mHasLeftBtn;
    protected String mLeftBtnStr;
    protected int mLeftBtnBgRes;
    private boolean mHasRightBtn;
    protected String mRightBtnStr;
    protected int mRightBtnBgRes;
    protected int mRightTextViewDrawableRes;

    /**
     * 右边按钮图标位置
     * 0: left
     * 1: top
     * 2: right
     * 其他: bottom
     */
    protected int mRightTextViewDrawableOrientation;

    /**
     * 点击监听
     */
    private TopTitleOnClikListener titleOnClikListener = new TopTitleViewDefaultListener(this);


    /**
     * With null attributes the fields get defaults: empty title, back button shown, right button
     * hidden.
     */
    public TopTitleView(final Context context) {
        this(context, null);
    }

    public TopTitleView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        // Fields must be read before initView uses them. Since initView runs inside this
        // constructor, a subclass override runs before that subclass's own field initializers.
        initFromAttributes(context, attrs);
        initView();
    }

    @Override
    public void onClick(View v) {
        // Ignores a click that CheckDoubleClick reports as too soon after the previous one.
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        // These ids are the containers backView and rightView, which carry this listener, not
        // their inner labels.
        switch (v.getId()) {
            // 返回按钮
            case R.id.suplayout_tv_left:
                if (titleOnClikListener != null) {
                    titleOnClikListener.onBackClick();
                }
                break;

            // 右边按钮
            case R.id.suplayout_tv_right:
                if (titleOnClikListener != null) {
                    titleOnClikListener.onSubmitClick();
                }
                break;

            default:
                break;
        }
    }

    /**
     * 设置标题栏点击接口
     */
    public void setTitleOnClikListener(TopTitleOnClikListener titleOnClikListener) {
        // A null listener silences both buttons; any replacement drops the default, so back clicks
        // stop reaching sendKeyBackEvent.
        this.titleOnClikListener = titleOnClikListener;
    }

    protected void initView() {
        // Inflates with this view as root, so the children attach here and the lookups below find
        // them.
        final View topView = View.inflate(getContext(), 2130903206, this);
        mTitleLayout = (RelativeLayout) topView.findViewById(R.id.top_title);
        mTitleText = (TextView) topView.findViewById(R.id.suplayout_tv_title);

        backView = (LinearLayout) topView.findViewById(R.id.suplayout_tv_left);
        backButton = (TextView) topView.findViewById(R.id.suplayout_tv_left_sel);
        rightView = (LinearLayout) topView.findViewById(R.id.suplayout_tv_right);
        rightButton = (TextView) topView.findViewById(R.id.suplayout_tv_right_sel);

        mTitleText.setText(mTitleStr);

        backView.setVisibility(mHasLeftBtn ? View.VISIBLE : View.GONE);
        backView.setOnClickListener(this);
        // Null or empty left text falls back to the default label.
        if (TextUtils.isEmpty(mLeftBtnStr)) {
            backButton.setText("返回");
        }
        else {
            backButton.setText(mLeftBtnStr);
        }

        // Zero means the attribute was absent, so the layout's own background stays.
        if (mLeftBtnBgRes > 0) {
            backButton.setBackgroundResource(mLeftBtnBgRes);
        }

        rightView.setVisibility(mHasRightBtn ? View.VISIBLE : View.GONE);
        rightView.setOnClickListener(this);

        rightButton.setText(mRightBtnStr);
        if (mRightBtnBgRes > 0) {
            rightButton.setBackgroundResource(mRightBtnBgRes);
        }

        // The icon goes into exactly one compound-drawable slot chosen by the orientation, the
        // others staying 0 for none; orientation 1 gives (0, res, 0, 0), and any value besides 0,
        // 1 or 2, such as 3, goes to the bottom.
        if (mRightTextViewDrawableRes > 0) {
            int leftDrawable = 0;
            int topDrawable = 0;
            int rightDrawable = 0;
            int bottoDrawable = 0;

            if (mRightTextViewDrawableOrientation == 0) {
                leftDrawable = mRightTextViewDrawableRes;

            } else if (mRightTextViewDrawableOrientation == 1) {
                topDrawable = mRightTextViewDrawableRes;

            }else if (mRightTextViewDrawableOrientation == 2) {
                rightDrawable = mRightTextViewDrawableRes;

            } else {
                bottoDrawable = mRightTextViewDrawableRes;
            }
            rightButton.setCompoundDrawablesWithIntrinsicBounds(leftDrawable, topDrawable, rightDrawable, bottoDrawable);
        }
    }

    /**
     * 解析XML属性
     */
    private void initFromAttributes(Context context, AttributeSet attrs) {
        if (attrs != null) {
            // 读取 xml 属性
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.U);
            // Missing attributes give a null string, a shown back button, a hidden right button,
            // resource 0 and orientation 0; the TypedArray is recycled below and must not be read
            // afterwards.
            mTitleStr = a.getString(0);
            mHasLeftBtn = a.getBoolean(1, true);
            mLeftBtnStr = a.getString(2);
            mLeftBtnBgRes = a.getResourceId(3, 0);

            mHasRightBtn = a.getBoolean(4, false);
            mRightBtnStr = a.getString(5);
            mRightBtnBgRes = a.getResourceId(6, 0);
            mRightTextViewDrawableRes = a.getResourceId(7, 0);
            mRightTextViewDrawableOrientation = a.getInt(8, 0);
            a.recycle();
        }
        else {
            mTitleStr = "";
            mHasLeftBtn = true;
            mLeftBtnStr = "";
            mLeftBtnBgRes = 0;
            mHasRightBtn = false;
            mRightBtnStr = "";
            mRightBtnBgRes = 0;
            mRightTextViewDrawableRes = 0;
            mRightTextViewDrawableOrientation = 0;
        }
    }

    /**
     * Reached from the default listener's back click; does nothing unless the context is a
     * BaseActivity.
     */
    final void sendKeyBackEvent() {
        final Context mActivity = getContext();
        if (mActivity instanceof BaseActivity) {
            ((BackOpFragmentActivity) mActivity).clickBackTitleButton();
        }
    }

    /**
     * 设置标题内容
     */
    public void setTitleText(String titleName) {
        setTitleText(titleName, Gravity.CENTER);
    }

    public void setTitleText(String titleName, final int gravity) {
        mTitleStr = titleName;
        mTitleText.setGravity(gravity);
        mTitleText.setText(mTitleStr);
    }

    /**
     * 是否显示分割线
     */
    public void setHasDivider(final boolean hasDivider) {
        // INVISIBLE rather than GONE keeps the divider's space when hidden.
        findViewById(R.id.div).setVisibility(hasDivider ? View.VISIBLE : View.INVISIBLE);
    }

    public TextView getRightButton() {
        return rightButton;
    }

    /**
     * Only replaces the reference used by the other right-button methods; the given view is not
     * added to the bar and gets no click listener.
     */
    public void setRightButton(TextView rightButton) {
        this.rightButton = rightButton;
    }

    public String getRightText() {
        return rightButton.getText().toString();
    }

    public void setRightText(String rightText) {
        rightButton.setText(rightText);
    }

    public void setRightBtnClickable(final boolean clickable) {
        // A disabled container delivers no clicks, so onSubmitClick is not called while this is
        // false.
        rightView.setEnabled(clickable);
    }

    public LinearLayout getBackView() {
        return backView;
    }

    public void setBackView(LinearLayout backView) {
        this.backView = backView;
    }

    /**
     * Only the two theme constants do anything; other values leave every background as it was.
     * Both buttons share one background while the title layout and the bar each get their own.
     */
    public void setTitleTheme(int theme) {
        if (theme == TITLE_THEME_GREAN) {
            backView.setBackgroundResource(2130837591);
            rightView.setBackgroundResource(2130837591);
            mTitleLayout.setBackgroundResource(2131492992);
            setBackgroundResource(2131492993);

        }
        else if (theme == TITLE_THEME_YELLOW){
            backView.setBackgroundResource(2130837592);
            rightView.setBackgroundResource(2130837592);
            mTitleLayout.setBackgroundResource(2131492958);
            setBackgroundResource(2131492959);
        }
    }

    /**
     * onBackClick is for the left container, onSubmitClick for the right, each only after the
     * double-click check.
     */
    public interface TopTitleOnClikListener {

        void onBackClick();
        void onSubmitClick();
    }
}
