/*
 * Validates and decodes ranges of UTF-8 bytes. partialValidate can resume across buffer
 * boundaries: when input ends mid-sequence, it returns a packed state holding the bytes seen so
 * far. A later call given that state checks the remaining bytes before continuing. decodeUtf8
 * converts a byte range to a String, using RuntimeConfigHolder helpers to classify bytes and
 * convert multi-byte sequences, and throws zzhak's exception when the range ends inside a
 * sequence.
 */
package unnamed;

import com.google.android.gms.internal.ads.g1;
import com.google.android.gms.internal.ads.zzhak;

public final class Utf8Processor extends ProcessorBase {
    /**
     * Checks the UTF-8 validity of {@code bytes} from {@code index} to {@code limit}, resuming from {@code state}.
     *
     * @return {@code -1} if the sequence is malformed, {@code 0} if it ends complete, otherwise the state of the
     * trailing incomplete sequence, which can be passed back in to resume the check.
     */
    public final int partialValidate(int state, byte[] bytes, int index, int limit) {
        int complete = 0;
        int malformed = -1;
        // A nonzero state means the previous call stopped inside a sequence, with the lead byte in
        // the low 8 bits. If there are no new bytes, the same state is returned unchanged.
        if (state != 0) {
            if (index >= limit) {
                return state;
            }
            byte first = (byte) state;
            int next;
            // A lead below -32 (0xE0) starts a two-byte sequence. Leads below -62 (0xC2) are
            // rejected, and the one remaining byte must be a continuation byte, at most -65
            // (0xBF).
            if (first < -32) {
                if (first < -62) {
                    return -1;
                }
                next = index + 1;
                if (bytes[index] > -65) {
                    return -1;
                }
            } else {
                // Recovers the stored second byte. The state is packed as first ^ second << 8 ^
                // third << 16, and the inversion undoes the sign extension of the negative lead.
                // For a state holding only the lead, for example -32, state >> 8 is -1, so the
                // second byte reads as 0, meaning it has not been seen yet.
                int inverted = ~(state >> 8);
                if (first < -16) {
                    byte second = (byte) inverted;
                    if (second == 0) {
                        int after = index + 1;
                        second = bytes[index];
                        if (after >= limit) {
                            return g1.f(first, second);
                        }
                        index = after;
                    }
                    // Three-byte rules: the second byte must be a continuation byte. After 0xE0 it
                    // must be at least -96 (0xA0), which rejects overlong forms. After -19 (0xED)
                    // it must be below -96, which rejects surrogate code points.
                    if (second > -65 || first == -32 && second < -96 || first == -19 && second >= -96) {
                        return -1;
                    }
                    next = index + 1;
                    if (bytes[index] > -65) {
                        return -1;
                    }
                } else {
                    int second = (byte) inverted;
                    int third;
                    if (second == 0) {
                        int after = index + 1;
                        second = bytes[index];
                        if (after >= limit) {
                            return g1.f(first, second);
                        }
                        index = after;
                        third = 0;
                    } else {
                        // When a second byte is stored, the third is read from bits 16 and up. A
                        // zero there means the third byte still has to come from the input.
                        third = state >> 16;
                    }
                    if (third == 0) {
                        int after = index + 1;
                        byte read = bytes[index];
                        if (after >= limit) {
                            Utf8Processor processor = g1.a;
                            // Three of four bytes have been seen. Only a lead up to -12 (0xF4)
                            // followed by two continuation bytes is kept as a resumable state,
                            // packed as second << 8 ^ first ^ read << 16. For example, 0xF0, 0x90,
                            // 0x80 pack to 0xFF806FF0, which the resume branch unpacks back to
                            // -16, -112 and -128.
                            return first <= -12 && second <= -65 && read <= -65
                                    ? second << 8 ^ first ^ read << 16 : malformed;
                        }
                        index = after;
                        third = read;
                    }
                    if (second > -65) {
                        return -1;
                    }
                    // Adding 112 and placing the lead's low nibble at bit 28 lets one shift check
                    // the allowed range of the second byte. After 0xF0 the second byte must be at
                    // least -112 (0x90), and after 0xF4 it must be below -112. Leads 0xF5 and
                    // above make the result nonzero. For example, 0xF4 followed by 0x90 gives
                    // 0x40000000 >> 30 = 1, which is rejected.
                    second += 112;
                    if (second + (first << 28) >> 30 != 0 || third > -65) {
                        return -1;
                    }
                    next = index + 1;
                    if (bytes[index] > -65) {
                        return -1;
                    }
                }
            }
            index = next;
        }
        // Skip leading ASCII bytes
        for (; index < limit && bytes[index] >= 0; index++) {}
        if (index < limit) {
            while (index < limit) {
                int next = index + 1;
                byte lead = bytes[index];
                if (lead < 0) {
                    if (lead < -32) {
                        // A two-byte lead that is the last byte in the range is returned as the
                        // state to resume from.
                        if (next >= limit) {
                            return lead;
                        }
                        // index moves forward before the check, so a valid pair simply continues
                        // the loop. A lead below -62, or a bad second byte, falls through to
                        // return -1.
                        if (lead >= -62) {
                            index += 2;
                            if (bytes[next] <= -65) {
                                continue;
                            }
                        }
                    } else if (lead < -16) {
                        // If fewer than two bytes follow the three-byte lead, the tail from next
                        // to limit is passed to g1.a and its result is returned.
                        if (next >= limit - 1) {
                            return g1.a(next, limit, bytes);
                        }
                        int thirdIndex = index + 2;
                        byte second = bytes[next];
                        if (second <= -65 && (lead != -32 || second >= -96) && (lead != -19 || second < -96)) {
                            index += 3;
                            if (bytes[thirdIndex] <= -65) {
                                continue;
                            }
                        }
                    } else {
                        // If fewer than three bytes follow the four-byte lead, the tail is passed
                        // to g1.a in the same way.
                        if (next >= limit - 2) {
                            return g1.a(next, limit, bytes);
                        }
                        int thirdIndex = index + 2;
                        int second = bytes[next];
                        if (second <= -65) {
                            // This is the same combined range test for the second byte that the
                            // resume branch uses.
                            second += 112;
                            if (second + (lead << 28) >> 30 == 0) {
                                int fourthIndex = index + 3;
                                if (bytes[thirdIndex] <= -65) {
                                    index += 4;
                                    if (bytes[fourthIndex] <= -65) {
                                        continue;
                                    }
                                }
                            }
                        }
                    }
                    // Every failed lead or continuation check ends here.
                    return -1;
                }
                index = next;
            }
            return complete;
        }
        return complete;
    }

    public final String decodeUtf8(int index, int size, byte[] bytes) throws zzhak {
        int length = bytes.length;
        // OR-ing the three values gives a negative result exactly when any one of them is
        // negative. For example, length 10, index 8 and size 4 give 10 - 8 - 4 = -2, so the method
        // throws.
        if ((length - index - size | (index | size)) < 0) {
            throw new ArrayIndexOutOfBoundsException(String.format("buffer length=%d, index=%d, size=%d",
                    Integer.valueOf(length), Integer.valueOf(index), Integer.valueOf(size)));
        }
        int limit = index + size;
        // UTF-8 never yields more UTF-16 units than it has bytes (four bytes give two chars), so
        // size chars is always enough. count therefore ends at most at size.
        char[] chars = new char[size];
        int count = 0;
        // Fast path for leading ASCII bytes
        while (index < limit) {
            byte b = bytes[index];
            if (!RuntimeConfigHolder.isOneByte(b)) {
                break;
            }
            index++;
            chars[count] = (char) b;
            count++;
        }
        // Each pass handles one lead byte. After an ASCII byte, the inner loop consumes the
        // following run of ASCII bytes without going back through the multi-byte checks.
        while (index < limit) {
            int next = index + 1;
            byte b = bytes[index];
            if (RuntimeConfigHolder.isOneByte(b)) {
                chars[count] = (char) b;
                count++;
                index = next;
                while (index < limit) {
                    byte ascii = bytes[index];
                    if (!RuntimeConfigHolder.isOneByte(ascii)) {
                        break;
                    }
                    index++;
                    chars[count] = (char) ascii;
                    count++;
                }
                continue;
            }
            int nextCount;
            // A lead below -32 takes two bytes. If no byte follows it, the exception from
            // zzhak.zzd() is thrown.
            if (b < -32) {
                if (next >= limit) {
                    throw zzhak.zzd();
                }
                nextCount = count + 1;
                index += 2;
                RuntimeConfigHolder.handleTwoBytes(b, bytes[next], chars, count);
            } else {
                if (b >= -16) {
                    // A four-byte lead needs three following bytes; otherwise the range ends
                    // mid-sequence.
                    if (next >= limit - 2) {
                        throw zzhak.zzd();
                    }
                    byte second = bytes[next];
                    int fourthIndex = index + 3;
                    byte third = bytes[index + 2];
                    index += 4;
                    RuntimeConfigHolder.handleFourBytes(b, second, third, bytes[fourthIndex], chars, count);
                    // Four-byte sequences decode to a surrogate pair
                    count += 2;
                    continue;
                }
                // A three-byte lead needs two following bytes before the limit.
                if (next >= limit - 1) {
                    throw zzhak.zzd();
                }
                nextCount = count + 1;
                int thirdIndex = index + 2;
                byte second = bytes[next];
                index += 3;
                RuntimeConfigHolder.handleThreeBytes(b, second, bytes[thirdIndex], chars, count);
            }
            // Two- and three-byte sequences each advance count by exactly one.
            count = nextCount;
        }
        return new String(chars, 0, count);
    }
}
