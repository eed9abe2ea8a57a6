/*
 * Packs a short trailing run of bytes into one int after checking their ranges, and holds a shared
 * Utf8Processor created at class load.
 */
package unnamed;

public final class Utf8Validator {
    public static final Utf8Processor unsafeUtil;

    static {
        if (com.google.android.gms.internal.auth.a.d && com.google.android.gms.internal.auth.a.c) {
            int level = PlatformSupport.level;
        }
        unsafeUtil = new Utf8Processor();
    }

    /**
     * Reads the byte before start plus the end - start bytes after it, so start must be at least 1
     * and end - start at most 2, since a larger gap throws AssertionError. Returns -1 when the
     * first byte exceeds -12 or a later byte exceeds -65.
     */
    public static int partialUtf8Check(byte[] bytes, int start, int end) {
        int result;
        int lastIndex = start - 1;
        int remaining = end - start;
        byte first = bytes[lastIndex];
        // With no later bytes, the first byte itself is returned sign-extended, so -16 gives -16.
        if (remaining == 0) {
            if (first > -12) {
                first = -1;
            }
            return first;
        }
        if (remaining == 1) {
            byte second = bytes[start];
            if (first > -12 || second > -65) {
                return -1;
            }
            // The second byte lands at bit 8, and XOR lets its sign extension flip the upper bits,
            // so first -16 and second -100 give 0x63F0.
            result = first ^ (second << 8);
        } else {
            if (remaining != 2) {
                throw new AssertionError();
            }
            byte second = bytes[start];
            byte third = bytes[start + 1];
            if (first > -12 || second > -65 || third > -65) {
                return -1;
            }
            // The third byte is placed at bit 16 and combined by XOR in the same way.
            result = (second << 8) ^ (first ^ (third << 16));
        }
        return result;
    }
}
