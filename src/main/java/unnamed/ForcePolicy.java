/*
 * The update is due only when the caller passes force as true.
 */
package unnamed;

/**
 * 强制更新的联网策略
 */

public final class ForcePolicy extends UpdatePolicy {

	public ForcePolicy() {
	}

	@Override
	public final boolean isDue(boolean force) {
		return force;
	}

}
