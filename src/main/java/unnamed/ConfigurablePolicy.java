/*
 * Decides whether an update is due from the time since state.lastUpdateTime and an interval chosen
 * by config.mode; readiness is delegated to config.
 */
package unnamed;

/**
 * 指定时间数据更新联网策略
 */
public final class ConfigurablePolicy extends UpdatePolicy {

	private UpdateState state;
	private IntervalConfig config;

	public ConfigurablePolicy(UpdateState state, IntervalConfig config) {
		this.state = state;
		this.config = config;
	}

	@Override
	public final boolean isDue(boolean force) {
		long now = System.currentTimeMillis();
		long d;
		switch (config.mode) {
			case 1:// 4小时
				d = 4 * 3600000;
				break;
			case 2:// 8小时
				d = 8 * 3600000;
				break;
			case 3:// 24小时
				d = 24 * 3600000;
				break;
			default:
				d = 0;
		}

		// Modes other than 1 to 3 give d = 0, so the update is due at once. E.g. mode 2 with the
		// last update 7 hours ago gives 25,200,000 < 28,800,000, so it is not due.
		return now - state.lastUpdateTime >= d;
	}

    @Override
    public final boolean isReady() {
        return config.isReady();
    }

}
