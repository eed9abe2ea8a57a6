/*
 * Validates signed Java bytes against UTF-8 rules: an ASCII prefix is skipped in a tight loop,
 * then each lead byte's range decides whether one, two or three continuation bytes must follow.
 */
package unnamed;

/**
 * Checks a byte range for well-formed UTF-8: returns 0 when valid, -1 when malformed, and a
 * partial-sequence state when the range ends inside a multi-byte character.
 */
public final class Utf8Validator2 extends Utf8Coder {


    public final int validateUtf8Bytes(byte[] bytes, int index, int limit) {
        int pos = index;
        while (pos < limit && bytes[pos] >= 0) {
            pos++;
        }
        if (pos >= limit) {
            return 0;
        }
        while (pos < limit) {
            int b1 = bytes[pos++];
            if (b1 < 0) {
                if (b1 < -32) {
                    if (pos >= limit) {
                        return b1;
                    }
                    // -62 is 0xC2, so continuation bytes and overlong C0 and C1 leads fail; -65 is
                    // 0xBF, the top of the continuation range. Example: C3 A9 passes.
                    if (b1 >= -62 && bytes[pos++] <= -65) {
                        continue;
                    }
                    return -1;
                } else if (b1 < -16) {
                    if (pos >= limit - 1) {
                        return com.google.android.gms.internal.measurement.f1.c(bytes, pos, limit);
                    }
                    byte b2 = bytes[pos++];
                    // E0 needs a second byte of at least A0 to rule out overlong forms, and ED
                    // needs one below A0 to rule out surrogates.
                    if (b2 <= -65
                            && (b1 != -32 || b2 >= -96)
                            && (b1 != -19 || b2 < -96)
                            && bytes[pos++] <= -65) {
                        continue;
                    }
                    return -1;
                } else {
                    if (pos >= limit - 2) {
                        return com.google.android.gms.internal.measurement.f1.c(bytes, pos, limit);
                    }
                    byte b2 = bytes[pos++];
                    if (b2 <= -65
                            && (((b1 << 28) + (b2 + 112)) >> 30) == 0
                            && bytes[pos++] <= -65
                            && bytes[pos++] <= -65) {
                        continue;
                    }
                    return -1;
                }
            }
        }

        return 0;
    }
}
