/*
 * Exposes one fixed public int array; final fixes the reference, not its entries.
 */
package unnamed;

public final class AttrIds {
    public static final int[] attrIds = new int[]{2130772038, 2130772039, 2130772040, 2130772041, 2130772042, 2130772043, 2130772044, 2130772045, 2130772046, 2130772047, 2130772048, 2130772049, 2130772050, 2130772051};
}
