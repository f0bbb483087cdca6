/*
 * Reports an update as due once 10,800,000 ms (3 hours) have passed since state.lastUpdateTime;
 * the force flag is ignored.
 */
package unnamed;

/**
 * 3小时数据更新的联网策略
 */

public final class ThreeHourPolicy extends UpdatePolicy {

	private UpdateState state;
	private final long interval = 3 * 3600000; // 默认为3小时

	public ThreeHourPolicy(UpdateState state) {
		this.state = state;
	}


	@Override
	public final boolean isDue(boolean force) {
		return System.currentTimeMillis() - state.lastUpdateTime >= interval;
	}

}
