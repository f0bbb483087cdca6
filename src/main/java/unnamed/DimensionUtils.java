package unnamed;

import android.util.DisplayMetrics;
import android.util.TypedValue;

public final class DimensionUtils {
    /** Converts dp to whole pixels, rounded to nearest. */
    public static int toPx(DisplayMetrics metrics, int dp) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics) + 0.5f);
    }
}
