/*
 * Reports an update as due once 15,000 ms have passed since state.lastUpdateTime, ignoring the
 * force flag.
 */
package unnamed;

/**
 * 15秒数据更新的联网策略
 */

public final class FifteenSecondPolicy extends UpdatePolicy {
	private UpdateState state;
	private final long intervalMs = 15 * 1000;// 默认为15秒

	public FifteenSecondPolicy(UpdateState state) {
		this.state = state;
	}

	@Override
	public final boolean isDue(boolean force) {
		return System.currentTimeMillis() - state.lastUpdateTime >= intervalMs;
	}
}
