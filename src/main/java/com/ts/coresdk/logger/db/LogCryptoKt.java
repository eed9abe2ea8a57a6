/*
 * Passes log data to the shared CryptographyManager for encryption or decryption, and turns a null
 * result into an empty string so callers always get a non-null String.
 */
package com.ts.coresdk.logger.db;

import android.content.Context;

import com.ts.coresdk.ITSModuleInfo;
import com.ts.coresdk.crypto.api.CryptographyManager;

public final class LogCryptoKt {
    public static final String encrypt(String data, Context context, ITSModuleInfo module) {
        String encrypted = CryptographyManager.INSTANCE.encrypt(context, data, module);

        return encrypted != null ? encrypted : "";
    }

    public static final String decrypt(String data, Context context, ITSModuleInfo module) {
        String decrypted = CryptographyManager.INSTANCE.decrypt(context, data, module);

        return decrypted != null ? decrypted : "";
    }
}
