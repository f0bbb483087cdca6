/*
 * Holds one fixed int constant, set once in the static initializer.
 */
package unnamed;

public final class DimenIds {
    public static final int dimenResId;

    static {
        dimenResId = 2131165258;
    }
}
