package com.ts.coresdk.crypto.util;

import android.content.Context;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ts.coresdk.ITSModuleInfo;
import com.ts.coresdk.TSLog;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.Formatter;

/**
 * Helpers for converting between strings, bytes and hex text, and for hashing hex-encoded
 * payloads.
 */
@Keep
public class Util {
    @NonNull
    public static String asciiToHex(@NonNull String asciiValue) {
        // The string is encoded as UTF-8 before conversion, so any non-ASCII character contributes
        // more than one byte to the output.
        byte[] values = asciiValue.getBytes(Charset.forName("UTF-8"));
        StringBuilder sb = new StringBuilder();
        for (byte value : values) {
            sb.append(String.format("%02X", value));
        }
        return sb.toString();
    }

    @NonNull
    public static byte[] byteArrayFromHexString(@NonNull String hex) {
        int len = hex.length();
        byte[] data = new byte[len / 2];
        for (int i = 0; i < len; i += 2) {
            // High nibble first, e.g. "1F" gives (1 << 4) + 15 = 31.
            data[i / 2] =
                    (byte)
                            ((Character.digit(hex.charAt(i), 16) << 4)
                                    + Character.digit(hex.charAt(i + 1), 16));
        }

        return data;
    }

    /**
     * calculate sha256 hash of the bytes encoded by a hex string, return hex string
     *
     * @param payload hex encoded data to hash
     * @return String hex string of the calculated sha256 hash, or null on failure
     */
    @Nullable
    public static String calcHexStringEncodedSha256Hash(
            Context context, ITSModuleInfo module, @NonNull String payload) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA256");
            // The payload is hex-decoded first, so the hash covers the raw bytes and not the hex
            // text itself.
            byte[] messageDigest = digest.digest(byteArrayFromHexString(payload));
            return hexStringFromByteArray(messageDigest);
        } catch (Throwable t) {
            TSLog.e(context, module, "failed to sign data", t);
        }
        return null;
    }

    /**
     * create lowercase hex string from byte[] of hashed data
     *
     * @param macData bytes to encode
     * @return String hex string
     */
    @NonNull
    public static String hexStringFromByteArray(@NonNull byte[] macData) {
        Formatter formatter = new Formatter();
        for (byte b : macData) {
            // A negative byte prints as two unsigned digits, e.g. {0x0A, (byte) 0xFF} gives
            // "0aff"; the output is always twice the input length.
            formatter.format("%02x", b);
        }
        String output = formatter.toString();
        formatter.close();
        return output;
    }
}
