/*
 * Orders byte arrays by ascending length; the subtraction cannot overflow because array lengths
 * are never negative.
 */
package unnamed;

import java.util.Comparator;

/** Compares buffers by size. */
final class LengthComparator implements Comparator<byte[]> {

    @Override
    public final int compare(byte[] byte1, byte[] byte2) {
        return byte1.length - byte2.length;
    }
}
