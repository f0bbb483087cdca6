/*
 * Passes the entity of a tapped list row to the code that handles item clicks.
 */
package unnamed;

import com.branetia.newhouse.model.MyForcodeEntity;

public interface ForcodeItemClickListener {
	public void onItemClick(MyForcodeEntity entity);
}
