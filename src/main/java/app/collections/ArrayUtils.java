package app.collections;

import kotlin.jvm.internal.Intrinsics;

public abstract class ArrayUtils {

    public static final int[] EMPTY_INTS = new int[0];

    /**
     * Binary search over the first {@code size} entries. Returns the index of {@code value},
     * or the bitwise complement of its insertion point.
     */
    public static final int binarySearchInts(int size, int value, int[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        // Only the first size entries are searched, and they must be ascending; size 0 returns -1
        // without reading the array.
        int high = size - 1;
        int low = 0;
        while (low <= high) {
            // Unsigned shift keeps mid correct even when low + high overflows int.
            int mid = low + high >>> 1;
            int midValue = array[mid];
            if (midValue < value) {
                low = mid + 1;
                continue;
            }
            // Reached only when midValue >= value, so this is the equality test.
            if (midValue <= value) {
                return mid;
            }
            high = mid - 1;
        }
        // Never negative zero: e.g. 5 in {1, 3, 7} ends with low 2 and returns ~2 = -3.
        return ~low;
    }

    /**
     * Binary search over the first {@code size} entries. Returns the index of {@code value},
     * or the bitwise complement of its insertion point.
     */
    public static final int binarySearchLongs(long[] array, int size, long value) {
        Intrinsics.checkNotNullParameter(array, "array");
        int high = size - 1;
        int low = 0;
        while (low <= high) {
            int mid = low + high >>> 1;
            long midValue = array[mid];
            if (midValue < value) {
                low = mid + 1;
                continue;
            }
            if (midValue <= value) {
                return mid;
            }
            high = mid - 1;
        }
        return ~low;
    }

    public static final Object[] EMPTY_OBJECTS = new Object[0];

}
