package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;

/**
 * A pool of reusable byte[] buffers.
 */
public final class BytePool {

    /** The buffers which are available for reuse. */
    private List<byte[]> pooled;

    /** The buffers which are available for reuse, sorted by size. */
    private List<byte[]> sizeSorted;

    /** The total size of all of the buffers in the pool. */
    private int currentSize = 0;

    /** The maximum allowed size of the pool. Buffers which would cause the pooled size to
     * exceed this allowance will instead get deleted. */
    private final int maxSize;

    /** Compares buffers by size. */
    protected static final Comparator<byte[]> LENGTH_COMPARATOR = new LengthComparator();

    public BytePool(int maxSize) {
        pooled = new LinkedList<>();
        // pooled keeps release order for trim, oldest first; sizeSorted keeps ascending length for
        // allocate's search.
        sizeSorted = new ArrayList<>(64);
        this.currentSize = 0;
        this.maxSize = maxSize;
    }

    // 返回一个长度为大于或等于 len 预置的数组，如果没有，返回 len 长度的空数组
    public synchronized byte[] allocate(int len) {
        byte[] b;

        for (int i = 0; i < sizeSorted.size(); i++) {// 迭代查找是否有满足要求的大数组
            b= sizeSorted.get(i);
            if (b.length >= len) {
                currentSize -= b.length;
                sizeSorted.remove(i);
                // Arrays compare by identity, so this removes exactly this instance.
                pooled.remove(b);
                return b;
            }
        }

        // 没有找到合适的
        b = new byte[len];
        // A fresh array is not counted in currentSize until it is released.
        return  b;
    }

    /* 如果数组大小在一个范围内并且放进来其中
     * Returns a buffer to the pool, making it eligible for reuse.
     * The buffer will be deleted instead if including it in the pool would cause the pool to exceed its maximum size. */
    public synchronized void release(byte[] bytes) {

        // Null buffers and buffers longer than maxSize are dropped outright.
        if (bytes != null && bytes.length <= maxSize) {
            pooled.add(bytes);

            int pos = Collections.binarySearch(sizeSorted, bytes, LENGTH_COMPARATOR);
            if (pos < 0) {
                // A negative result encodes -(insertion point)-1, so -3 becomes 2, which keeps
                // sizeSorted ascending.
                pos = -pos - 1;
            }

            sizeSorted.add(pos, bytes);
            currentSize += bytes.length;

            trim();
        }
    }

    /**
     * 保持当前大小在最大值以下
     */
    private synchronized void trim() {
        // Evicts the oldest releases first. With maxSize 4096, releasing 3000 then 2000 evicts the
        // 3000 buffer.
        while (currentSize > maxSize) {
            byte[] b = pooled.remove(0);
            sizeSorted.remove(b);
            currentSize -= b.length;
        }
    }
}
