/*
 * Holds an AES key and IV read from the configuration service's "services_keystore" store, and
 * uses them to decrypt a per-domain blob of service keys. internalServiceInitialize fills
 * decryptionKey and iv, which decrypt reads on every call, so it has to finish before
 * getKeysForServices can succeed. getKeysForServices fetches the encrypted blob for a domain,
 * decrypts it into a JSON object and returns only the entries named in the requested list. It
 * resolves with null on any failure instead of rejecting.
 */
package com.dortatix.framework.services.keystore;

import android.util.Base64;

import com.dortatix.framework.internals.Promise;
import com.dortatix.framework.kernel.ServiceManager;
import com.dortatix.framework.services.Service;
import com.dortatix.framework.services.configuration.Configuration;
import com.dortatix.logger.Logger;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONObject;

public class Keystore extends Service {

    /**
     * Name of the preference store that holds the key and IV, and also the prefix of the
     * per-domain key entry.
     */
    private final String SERVICE_STORE_NAME = "services_keystore";

    private String iv = "";
    /**
     * Null until initialization reads it; while it is null, decrypt throws InvalidKeyException, so
     * getKeysForServices resolves with null.
     */
    private String decryptionKey;

    @Override
    public void setServiceName() {
        mServiceName = "keystore";
    }

    /*
     * Decrypts a Base64 encoded AES cipher text with the stored Base64 key and IV.
     * Uses CBC mode with PKCS7Padding and returns the plain text as UTF-8.
     */
    public String decrypt(String stringToDecrypt)
            throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException,
            InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException,
            UnsupportedEncodingException {
        if (decryptionKey == null) throw new InvalidKeyException();

        // Key and IV are trimmed before Base64 decoding, so whitespace around the stored values
        // does not change the bytes; AES accepts only 16, 24 or 32 decoded key bytes, and any
        // other length fails in cipher.init.
        SecretKeySpec key = new SecretKeySpec(Base64.decode(decryptionKey.trim().getBytes(), Base64.DEFAULT), "AES");
        IvParameterSpec ivSpec = new IvParameterSpec(Base64.decode(iv.trim().getBytes(),Base64.DEFAULT));
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
        cipher.init(Cipher.DECRYPT_MODE, key, ivSpec);
        // A wrong key or IV usually shows up here as BadPaddingException, because the padding
        // check fails on garbled plain text.
        byte[] decryptedStringBytes = cipher.doFinal(Base64.decode(stringToDecrypt, Base64.DEFAULT));

        return new String(decryptedStringBytes, "UTF8");
    }

    public Promise getKeysForServices(String domain, final JSONArray services) {
        final Promise promise = new Promise();
        Configuration configurationService = ((Configuration) ServiceManager.getService("configuration"));

        // The entry name comes out as "@services_keystore\keys" (the Java escape gives a single
        // backslash) and is looked up in the caller's domain store; the response is read as a
        // JSONObject with a string "value".
        configurationService.getPreferenceStoreValue(domain, "@" + SERVICE_STORE_NAME + "\\keys").onDone(new Promise.PromiseCallback() {
            @Override
            public void onTrigger(Object response) {
                try {
                    String encrypted = (String) ((JSONObject) response).get("value");
                    String decrypted = decrypt(encrypted);
                    JSONObject result = new JSONObject();
                    JSONObject decryptedObject = new JSONObject(decrypted);

                    // Filters the decrypted map by the requested names: with services ["a","b"]
                    // and a blob holding "a" and "c", the result is {"a": ...}; names missing from
                    // the blob are skipped, not set to null.
                    for (int i = 0; i < services.length(); i++) {
                        String serviceDomain = (String) services.get(i);
                        if (decryptedObject.has(serviceDomain)) {
                            result.put(serviceDomain, decryptedObject.get(serviceDomain));
                        }
                    }

                    promise.resolve(result);
                } catch (Exception e) {
                    Logger.log("[Keystore] Exception: " + e.getClass().getSimpleName());

                    JSONObject result = null;
                    promise.resolve(result);
                }
            }
        });

        return promise;
    }

    @Override
    public void setServiceMethodsMap() {
        // The name and type arrays line up by position with getKeysForServices(String, JSONArray),
        // so reordering one means reordering the others.
        mServiceMethodsMap.put(IPC.protocol.request.GET_KEYS_FOR_SERVICES, "getKeysForServices");

        // Native Methods
        mNativeMethodParamNames.put("getKeysForServices", new String[]{"domain", "services"});
        mNativeMethodParamTypes.put("getKeysForServices", new Class[]{String.class, JSONArray.class});
    }

    @Override
    public Promise internalServiceInitialize() {
        final Promise promise = new Promise();
        Configuration configuration = ((Configuration) ServiceManager.getService("configuration"));

        // This retrieves the key and the iv.
        Promise.all(
                configuration.getPreferenceStoreValue(SERVICE_STORE_NAME,"key"),
                configuration.getPreferenceStoreValue(SERVICE_STORE_NAME,"iv")
        ).onDone(new Promise.PromiseCallback() {
            @Override
            public void onTrigger(Object response) {
                try {
                    // The length check guards the casts below; when it fails, both fields keep the
                    // values they already had.
                    if (response != null && ((Object[]) response).length >= 2) {
                        // index 0: key, index 1: iv
                        decryptionKey = (String) ((JSONObject) ((Object[]) response)[0]).get("value");
                        iv = (String) ((JSONObject) ((Object[]) response)[1]).get("value");
                    }
                } catch (Exception e) {
                    Logger.log("[Keystore] Initialization exception: " + e.getClass().getSimpleName());
                }

                // Resolves after an exception too, and the onFail branch also resolves, so a
                // failed lookup does not fail initialization; a missing key only shows up later as
                // null results from getKeysForServices.
                promise.resolve(null);
            }
        }).onFail(new Promise.PromiseCallback() {
            @Override
            public void onTrigger(Object response) {
                promise.resolve(null);
            }
        });

        return promise;
    }
}
