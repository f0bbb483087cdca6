package unnamed;

/**
 * Marks the filter bar's link back to its host page; the host keeps it in HouseBaseMainFragment.callback.
 */
public interface HouseFilterCallback {
}
