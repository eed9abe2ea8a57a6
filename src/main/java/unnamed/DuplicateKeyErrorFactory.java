/*
 * Keeps a key and its two clashing values and builds an IllegalArgumentException that describes
 * the clash.
 */
package unnamed;

public final class DuplicateKeyErrorFactory {
    public final Object firstValue;
    public final Object key;
    public final Object secondValue;

    public DuplicateKeyErrorFactory(Object key, Object firstValue, Object secondValue) {
        this.key = key;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    public final IllegalArgumentException duplicateKeyError() {
        Object key = this.key;
        // Pieces are passed in this order: the prefix, key, "=", first value, " and ", key, "=",
        // second value. String.valueOf renders a null key or value as "null".
        String message = StringBuilderUtils.appendToString(
                ComposeUtils.concatFiveStrings("Multiple entries with same key: ", String.valueOf(key), "=", String.valueOf(this.firstValue), " and "),
                String.valueOf(key), "=", String.valueOf(this.secondValue));
        // The exception is returned rather than thrown, so the caller decides when to throw it.
        return new IllegalArgumentException(message);
    }
}
