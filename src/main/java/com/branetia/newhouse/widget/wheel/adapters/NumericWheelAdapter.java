/*
 * Lists evenly spaced integers as wheel item texts, working each one out from its index instead of
 * storing them.
 */
package com.branetia.newhouse.widget.wheel.adapters;

import android.content.Context;

/**
 * The numbers from minValue to maxValue (both included) in steps of step: (0, 10, 2) gives
 * 0, 2, 4, 6, 8, 10.
 */
public class NumericWheelAdapter extends AbstractWheelTextAdapter {

    private final int minValue;
    private final int maxValue;
    private final int step;

    public NumericWheelAdapter(Context context, int minValue, int maxValue, int step) {
        super(context);
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.step = step;
    }

    @Override
    public int getItemsCount() {
        // A reversed range gives an empty wheel, and getItemText then returns null for every
        // index.
        if (maxValue < minValue) {
            return 0;
        }
        // Integer division drops a partial last step: (0, 10, 3) gives 10 / 3 + 1 = 4 items, 0, 3,
        // 6, 9, so maxValue is left out.
        return (maxValue - minValue) / step + 1;
    }

    @Override
    public CharSequence getItemText(int index) {
        if (index < 0 || index >= getItemsCount()) {
            return null;
        }
        return Integer.toString(minValue + index * step);
    }
}
