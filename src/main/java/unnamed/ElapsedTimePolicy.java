/*
 * Keeps its own start time, set at construction, instead of a shared UpdateState; isReady is the
 * exact complement of isDue.
 */
package unnamed;

/**
 * 上次更新时间距现在时间大于间隔时间 之后就需要做数据拉取操作
 */
public final class ElapsedTimePolicy extends UpdatePolicy {

	private long lastTime = 0;
	private long interval;

	public ElapsedTimePolicy(int millis) {
		interval = millis;
		lastTime = System.currentTimeMillis();
	}

	@Override
	public final boolean isDue(boolean force) {
		// E.g. built with 5000 and checked 3 s later: isDue is false and isReady is true.
		return System.currentTimeMillis() - lastTime >= interval;
	}

	@Override
	public final boolean isReady() {
		return System.currentTimeMillis() - lastTime < interval;
	}
}
