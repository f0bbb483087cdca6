/*
 * Holds one fixed int constant, set once in the static initializer.
 */
package unnamed;

public final class DrawableIds {
    public static final int drawableResId;

    static {
        drawableResId = 2130837604;
    }
}
