/*
 * Keeps one process-wide holder, created lazily on the first getInstance call. Its public fields
 * let code share a MyCollectionFragment and a MyForcodeFragment. Both fields stay null until
 * something assigns them.
 */
package unnamed;

import com.branetia.newhouse.fragment.mine.collections.MyCollectionFragment;
import com.branetia.newhouse.fragment.mine.forcode.MyForcodeFragment;

public class CollectionFragmentHolder {

    private CollectionFragmentHolder() {
    }

    public static CollectionFragmentHolder getInstance() {

        if ( instance == null ) {
            synchronized ( CollectionFragmentHolder.class ) {
                if ( instance == null ) {
                    instance = new CollectionFragmentHolder();
                }
            }
        }

        return instance;
    }

    private static CollectionFragmentHolder instance;

    public MyCollectionFragment collectionFragment;
    public MyForcodeFragment    forcodeFragment;
}
