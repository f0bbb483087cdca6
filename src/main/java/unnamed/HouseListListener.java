package unnamed;

/**
 * Told by PrivateHouseAdapter which row was tapped; position indexes the adapter's data.
 */
public interface HouseListListener {

    void onItemClick(int position);
}
