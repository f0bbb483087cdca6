/*
 * Treats an update as due whenever SystemInfo reports the network as available for the stored
 * context; force is ignored.
 */
package unnamed;

import android.content.Context;

/**
 * 网络联网策略
 */

public final class NetworkPolicy extends UpdatePolicy {


	private Context mContext = null;

	public NetworkPolicy(Context context) {
		mContext = context;
	}


	@Override
	public final boolean isDue(boolean force) {
		return SystemInfo.isNetworkAvailable(mContext);
	}
}
