/*
 * A horizontal row with a weighted title text on the left and a wrap-content value text on the
 * right, configured from styled XML attributes in the three-argument constructor. The title can
 * carry an icon sized from attributes, and the value shows a trailing arrow icon unless it is
 * turned off. Text appearances and the hint colour fall back to defaults when attributes are
 * absent. After construction, callers change the value through setValueText, read the value view,
 * or narrow the gap before the arrow with resetValuePadding.
 */
package com.view.scalpel.widget.infobar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.view.scalpel.widget.text.LFTextView;

import unnamed.DefaultColors;
import unnamed.DefaultValues;
import unnamed.DimensionUtils;
import unnamed.ResourceIds;
import unnamed.Styleable;

public class InfoBarView extends LinearLayout {

    /**
     * These defaults are read during attribute parsing in the constructor, so a subclass that
     * assigns them in its own constructor does so too late to affect parsing.
     */
    protected int defaultTitleAppearance = DefaultValues.TEXT_APPEARANCE;
    protected int defaultValueAppearance = DefaultValues.TEXT_APPEARANCE;
    protected int defaultValueHintColor = DefaultColors.HINT;

    protected LFTextView titleView;
    protected LFTextView valueView;

    private Drawable titleDrawable;
    protected int iconPosition;
    protected int drawablePadding;
    /**
     * A width or height of 0 makes LFTextView.setCompoundDrawableAt fall back to the drawable's
     * intrinsic size.
     */
    private int drawableHeight = 0;
    private int drawableWidth = 0;

    /**
     * The arrow icon size is in dp and is converted to pixels when the value icon is set.
     */
    private int iconHeight = 16;
    private int iconWidth = 8;

    private boolean clickable = true;
    private boolean focusable = true;

    public InfoBarView(Context context) {
        this(context, null);
    }

    public InfoBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InfoBarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs);

        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        setGravity(Gravity.CENTER_VERTICAL);

        // 标题
        LinearLayout.LayoutParams tParams = new LinearLayout.LayoutParams(
                0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
        titleView = new LFTextView(getContext());
        titleView.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        // Added first so it sits on the left; width 0 with weight 1 makes it fill whatever width
        // the wrap-content value view leaves.
        addView(titleView, tParams);

        // 值
        LinearLayout.LayoutParams vParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        valueView = new LFTextView(getContext());
        valueView.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
        valueView.setLineSpacing(3.4f, 1.0f);
        // Added second, so the value is laid out at the right end of the row.
        addView(valueView, vParams);

        // The defStyle and the INFO_BAR_STYLE default supply values the XML omits; the array must
        // be recycled, which happens at the end of this block.
        TypedArray a = context.obtainStyledAttributes(attrs, Styleable.INFO_BAR_STYLEABLE, defStyle, DefaultValues.INFO_BAR_STYLE);
        if (a != null) {

            drawablePadding = a.getDimensionPixelSize(Styleable.DRAWABLE_PADDING, 0);
            titleDrawable = a.getDrawable(Styleable.TITLE_ICON);
            drawableWidth = a.getDimensionPixelSize(Styleable.DRAWABLE_WIDTH, 0);
            drawableHeight = a.getDimensionPixelSize(Styleable.DRAWABLE_HEIGHT, 0);
            clickable = a.getBoolean(Styleable.CLICKABLE, true);
            focusable = a.getBoolean(Styleable.FOCUSABLE, true);

            // The configured title icon is applied even when there is no title text; the branch
            // below may replace it when text is present.
            setTitleDrawable(titleDrawable, drawableWidth, drawableHeight);
            String titleT = a.getString(Styleable.TITLE_TEXT);
            boolean isTitleIconOnly = a.getBoolean(Styleable.TITLE_ICON_ONLY, false);
            if (titleT != null) {
                // Icon-only mode swaps in a fixed mark icon, and passing 0 for width and height
                // gives it its intrinsic size.
                if (isTitleIconOnly) {
                    titleView.setCompoundDrawableAt(getResources().getDrawable(ResourceIds.TITLE_MARK_ICON), 0, 0, 0);
                } else if (titleDrawable != null) {
                    setTitleDrawable(titleDrawable, drawableWidth, drawableHeight);
                } else {
                    // With no icon configured, the left slot is cleared explicitly.
                    titleView.setCompoundDrawableAt(null, 0, 0, 0);
                }
                titleView.setText(titleT);
            }
            int ap = a.getResourceId(Styleable.TITLE_APPEARANCE, defaultTitleAppearance);
            if (ap != 0) {
                // isInEditMode is true in layout preview tools, so text appearances, the hint
                // colour and the value icons are skipped there.
                if (!isInEditMode()) {
                    titleView.setTextAppearance(getContext(), ap);
                }
            }
            // A packed ARGB colour with the alpha high bit set is negative as an int, e.g. opaque
            // 0xFF000000; the default 0 never passes this test, so the appearance's colour stays.
            int color = a.getColor(Styleable.TITLE_COLOR, 0);
            if (color < 0) {
                titleView.setTextColor(color);
            }

            // value
            String valueS = a.getString(Styleable.VALUE_TEXT);
            setValueText(valueS);

            int vAp = a.getResourceId(Styleable.VALUE_APPEARANCE, defaultValueAppearance);
            if (vAp != 0 && valueView != null) {
                if (!isInEditMode()) {
                    valueView.setTextAppearance(getContext(), vAp);
                }
            }

            String hint = a.getString(Styleable.VALUE_HINT);
            if (valueView != null) {
                valueView.setHint(hint);
            }

            // Read as a resource id, so the attribute must reference a colour resource, which
            // getColor then resolves.
            int hintColor = a.getResourceId(Styleable.VALUE_HINT_COLOR, defaultValueHintColor);
            if (valueView != null) {
                if (!isInEditMode()) {
                    valueView.setHintTextColor(getContext().getResources().getColor(hintColor));
                }
            }

            iconPosition = a.getInt(Styleable.ICON_POSITION, 0);
            boolean showIcon = a.getBoolean(Styleable.SHOW_VALUE_ICON, true);

            if (valueView != null) {

                if (!isInEditMode()) {
                    Drawable icon = null;

                    if (showIcon) {
                        // Positions 0 to 2 each load the arrow drawable; any other value leaves
                        // icon null, so the call below clears the right slot.
                        switch (iconPosition) {
                            case 0:
                                icon = getResources().getDrawable(ResourceIds.ARROW_ICON);
                                break;
                            case 1:
                                icon = getResources().getDrawable(ResourceIds.ARROW_ICON);
                                break;
                            case 2:
                                icon = getResources().getDrawable(ResourceIds.ARROW_ICON);
                                break;
                            default:
                                break;
                        }
                        // Slot 2 is the right side and the size is 8 by 16 dp. The 40 dp padding
                        // sets a wide gap between the text and the arrow, and resetValuePadding
                        // narrows it to 10 dp.
                        valueView.setCompoundDrawableAt(icon, 2,
                                DimensionUtils.toPx(getResources().getDisplayMetrics(), iconWidth),
                                DimensionUtils.toPx(getResources().getDisplayMetrics(), iconHeight));
                        valueView.setCompoundDrawablePadding(
                                DimensionUtils.toPx(getResources().getDisplayMetrics(), 40));
                    } else {
                        // When the icon is turned off, all four compound drawables are cleared,
                        // not just the right one.
                        valueView.setCompoundDrawables(null, null, null, null);
                    }
                }
            }

            a.recycle();
        }

        // These calls also run when the attribute array was null, so clickable and focusable then
        // keep their field defaults of true.
        setEnabled(true);
        setClickable(clickable);
        setFocusable(focusable);
    }

    /**
     * Stores the icon and its size so the fields match what is shown, and applies the padding
     * before placing the drawable in the left slot.
     */
    private void setTitleDrawable(Drawable titleIcon, int titleIconWidth, int titleIconHeight) {
        titleDrawable = titleIcon;
        drawableWidth = titleIconWidth;
        drawableHeight = titleIconHeight;
        titleView.setCompoundDrawablePadding(drawablePadding);
        titleView.setCompoundDrawableAt(titleIcon, 0, drawableWidth, drawableHeight);
    }

    public final void setValueText(String value) {
        if (valueView != null) {
            valueView.setText(value);
        }
    }

    public final LFTextView getValueView() {
        return valueView;
    }

    /**
     * There is no null check, so this relies on valueView having been created in the constructor.
     */
    public final void resetValuePadding() {
        valueView.setCompoundDrawablePadding(DimensionUtils.toPx(getResources().getDisplayMetrics(), 10));
    }
}
