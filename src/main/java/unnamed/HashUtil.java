package unnamed;

/** Hash utilities. */
public final class HashUtil {

    private HashUtil() {}

    /** Computes the table capacity needed to hold {@code expectedSize} elements at the given load factor. */
    public static int capacityFor(double loadFactor, int expectedSize) {
        int size = Math.max(expectedSize, 2);
        int capacity = Integer.highestOneBit(size);
        if (size > (int) (loadFactor * capacity)) {
            capacity <<= 1;
            // Doubling 1 << 30 overflows to a negative, so the result is capped at 1 << 30.
            return capacity > 0 ? capacity : 1 << 30;
        }
        return capacity;
    }

    /** Spreads a hash code to improve distribution in open-addressing tables. */
    public static int smear(int hashCode) {
        return (int) (0x1b873593 * Integer.rotateLeft(hashCode * (int) 0xcc9e2d51L, 15));
    }

    /** Returns the smeared hash of the supplied object, treating null as zero. */
    public static int hashOf(Object obj) {
        return smear(obj == null ? 0 : obj.hashCode());
    }
}
