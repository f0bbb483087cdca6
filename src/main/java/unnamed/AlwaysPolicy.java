/*
 * Update policy that reports an update as due on every check, whatever the force flag.
 */
package unnamed;

/**
 * 每次联网策略
 */

public final class AlwaysPolicy extends UpdatePolicy {

	public AlwaysPolicy() {
	}

	@Override
	public final boolean isDue(boolean force) {
		return true;
	}

}
