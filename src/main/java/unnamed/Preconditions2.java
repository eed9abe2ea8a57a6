/*
 * Two argument checks that throw an exception whose message names the bad input.
 */
package unnamed;

public final class Preconditions2 {
    public static void requireNonNegative(int i, String str) {
        // Zero passes the check. For example, (-1, "size") throws IllegalArgumentException with
        // the message "size cannot be negative but was: -1".
        if (i < 0) {
            throw new IllegalArgumentException(str + " cannot be negative but was: " + i);
        }
    }

    public static void requireEntryNonNull(Object key, Object value) {
        // The key is checked first, so an entry where both are null reports the null key, with a
        // message ending "null=null".
        if (key == null) {
            throw new NullPointerException("null key in entry: null=".concat(String.valueOf(value)));
        }
        if (value == null) {
            throw new NullPointerException(MiscUtils.concatThreeStrings("null value in entry: ", key.toString(), "=null"));
        }
    }
}
