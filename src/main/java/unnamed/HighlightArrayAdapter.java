/*
 * Array adapter that restyles each row's text view on every call, centering it at 14sp. The row at
 * selectedIndex takes its color from a theme attribute and every other row takes a fixed color
 * resource. Callers write selectedIndex and then call notifyDataSetChanged to repaint.
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

public final class HighlightArrayAdapter<T> extends ArrayAdapter<T> {
    /**
     * -1 means no row is highlighted; the field is public so the click listeners can write it
     * directly.
     */
    public int selectedIndex;
    private Context context;

    public HighlightArrayAdapter(Context context, List<T> objects) {
        super(context, 2130903168, 2131559012, objects);
        this.selectedIndex = -1;
        this.context = context;
    }

    @Override
    public final View getView(int position, View view, ViewGroup viewGroup) {
        View view2 = super.getView(position, view, viewGroup);
        // The cast requires the row layout given to super to have a RelativeLayout as its root, or
        // a ClassCastException is thrown.
        TextView textView = (TextView) ((RelativeLayout) view2).findViewById(2131559012);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        // Both branches set a color because recycled views keep the previous row's color.
        if (position == this.selectedIndex) {
            // Selected row takes its color from the theme attribute
            TypedValue typedValue = new TypedValue();
            this.context.getTheme().resolveAttribute(2130771978, typedValue, true);
            textView.setTextColor(typedValue.data);
        } else {
            textView.setTextColor(this.context.getResources().getColor(2131493015));
        }

        return view2;
    }
}
