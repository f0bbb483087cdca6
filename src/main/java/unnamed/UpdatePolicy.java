/*
 * Base update policy; both checks return true unless a subclass overrides them.
 */
package unnamed;

/**
 * 储存模块联网策略
 *
 */
public class UpdatePolicy {

    /**
     * 当前true 不允许数据更新
     */
    public boolean isReady() {
        return true;
    }

    /**
     * 检查是否到时间
     */
    public boolean isDue(boolean force) {
        return true;
    }

}
