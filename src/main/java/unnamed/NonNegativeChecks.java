/*
 * Rejects negative longs with an IllegalArgumentException, for example "count (-1) must be >= 0".
 */
package unnamed;

public final class NonNegativeChecks {
	public static void requireNonNegative(long value, String name) {
		if (value < 0L) {
			throw new IllegalArgumentException(name + " (" + value + ") must be >= 0");
		}
	}
}
