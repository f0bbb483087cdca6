/*
 * Reports an update as due once a caller-set interval has passed since state.lastUpdateTime; the
 * interval is limited to 90,000 ms through 86,400,000 ms.
 */
package unnamed;

/**
 * 自定义时间更新联网策略
 */
public final class CustomIntervalPolicy extends UpdatePolicy {

	private UpdateState state;// 上次更新的时间戳
	private long interval;// 自定义间隔


	private static long MIN_INTERVAL = (long) (1000 * 60 * 1.5f);
	private static long MAX_INTERVAL = 1000 * 60 * 60 * 24;


	/**
	 *
	 * @param state 上次更新时间
	 * @param interval 自定义时间间隔，单位毫秒
	 */
	public CustomIntervalPolicy(UpdateState state, long interval) {
		this.state = state;
		setInterval(interval);
	}

	/**
	 * 比较时间间隔
	 */
	@Override
	public final boolean isDue(boolean force) {
		// The force flag is ignored.
		return System.currentTimeMillis() - state.lastUpdateTime >= interval;
	}

	public final void setInterval(long interval) {
		// 超出范围时使用一分半钟的最小间隔
		if (interval >= MIN_INTERVAL && interval <= MAX_INTERVAL) {
			this.interval = interval;
		} else {
			// E.g. 10,000 ms and two days both become 90,000 ms, while 3,600,000 ms is kept.
			this.interval = MIN_INTERVAL;
		}

	}
}
