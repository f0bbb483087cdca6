/*
 * Implements HouseFilterCallback for a filter fragment without adding any behavior of its own; it
 * only keeps the fragment.
 */
package unnamed;

import com.branetia.newhouse.fragment.house.HouseFilterFragment;

public final class HouseFilterListenerImpl implements HouseFilterCallback {

	public HouseFilterListenerImpl(HouseFilterFragment fragment) {
		this.fragment = fragment;
	}
	final HouseFilterFragment fragment;

}
