/*
 * Reports an update as due once 86,400,000 ms (24 hours) have passed since state.lastUpdateTime;
 * the force flag is ignored.
 */
package unnamed;

/**
 * 1天数据更新的联网策略
 */

public final class DailyPolicy extends UpdatePolicy {

	private UpdateState state;
	private long interval = 24 * 3600000; // 每次更新间隔(毫秒)

	public DailyPolicy(UpdateState state) {
		this.state = state;
	}


	@Override
	public final boolean isDue(boolean force) {
		return System.currentTimeMillis() - state.lastUpdateTime >= interval;
	}
}
