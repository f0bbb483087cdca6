package com.branetia.newhouse.widget.wheel.adapters;

import android.content.Context;

/**
 * Supplies a WheelView with its item count and the text of each item.
 */
public abstract class AbstractWheelTextAdapter {

    protected final Context context;

    protected AbstractWheelTextAdapter(Context context) {
        this.context = context;
    }

    public abstract int getItemsCount();

    /**
     * Text of the item at index, or null outside 0..getItemsCount()-1.
     */
    public abstract CharSequence getItemText(int index);
}
