/*
 * Prepares an events payload for upload by hybrid encryption: encryptWithAes turns the payload
 * bytes into Base64 AES-GCM ciphertext, and encryptSecretKey packs the AES key and IV into a small
 * JSON object and seals it with RSA-OAEP under a public key rebuilt from the model's exponent and
 * modulus strings. encryptSecretKey goes through parsePublicKey and then encryptWithRsa. Passing
 * the same key and IV to both calls is what lets the sealed key open the AES output. The
 * encryption and parsing methods catch their own failures, log them through TSLog and return null
 * instead of throwing. logEventAttributes only logs the attribute names of device events.
 */
package unnamed;

import android.content.Context;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.obridex.accountprotection.collection.configuration.providers.models.TSRiskPublicKeyModel;
import com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp;
import com.ts.coresdk.TSLog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.MGF1ParameterSpec;
import java.security.spec.RSAPublicKeySpec;
import java.util.Iterator;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;

import org.json.JSONObject;

public final class PayloadEncryptor {
    public static volatile PayloadEncryptor instance;
    /**
     * Used only as the logging context for the TSLog calls in this class.
     */
    public final Context context;

    // Wraps the AES key and IV as JSON and encrypts it with the server's RSA public key.
    public final String encryptSecretKey(SecretKey secretKey, TSRiskPublicKeyModel publicKeyModel, byte[] iv) {
        Context context = this.context;
        try {
            // getEncoded returns null for a key with no encoded form, and the method then returns
            // null before building any JSON.
            byte[] encoded = secretKey.getEncoded();
            if (encoded == null) {
                return null;
            }
            // NO_WRAP keeps line breaks out of both Base64 values inside the JSON strings.
            String encodedKey = Base64.encodeToString(encoded, Base64.NO_WRAP);
            String encodedIv = Base64.encodeToString(iv, Base64.NO_WRAP);
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("symKey", encodedKey);
            jSONObject.put("iv", encodedIv);
            Charset charset = Charset.forName("UTF-8");
            // For a 32-byte key and a 12-byte IV the Base64 strings are 44 and 16 characters, so
            // the JSON is far under 1000 bytes and encryptWithRsa skips its update loop and
            // encrypts it all in doFinal.
            byte[] bytes = jSONObject.toString().getBytes(charset);
            PublicKey publicKey = null;
            try {
                // The model's getE and getN go in as exponent then modulus, matching
                // parsePublicKey's parameter order. parsePublicKey catches its own errors and
                // returns null, and a null publicKeyModel fails here and is caught, so in both
                // cases a null key reaches encryptWithRsa, which fails at init, logs and returns
                // null.
                publicKey = parsePublicKey(publicKeyModel.getE(), publicKeyModel.getN());
            } catch (Exception e) {
                TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, "couldn't create public", e);
            }
            return encryptWithRsa(bytes, publicKey);
        } catch (Throwable th) {
            TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, "Could not encrypt secret key", th);
            return null;
        }
    }

    /**
     * Expects a JSON object with an "events" array; for each event whose "type" is "device" it
     * logs the key names of its "attributes" object and, when present, of the nested
     * "rootDetection" object, never their values. A missing events array, type or attributes field
     * throws, and the catch turns that into one warning after any lines already logged.
     */
    public final void logEventAttributes(String jsonString) {
        Context context = this.context;
        try {
            JsonArray asJsonArray = new Gson().fromJson(jsonString, JsonObject.class).getAsJsonArray("events");
            Iterator<JsonElement> it = asJsonArray.iterator();
            while (it.hasNext()) {
                JsonObject asJsonObject = it.next().getAsJsonObject();
                if (asJsonObject.get("type").getAsString().equals("device")) {
                    JsonObject asJsonObject2 = asJsonObject.getAsJsonObject("attributes");
                    TSLog.d(context, TSModuleInfoRiskIDImp.INSTANCE, "Payload attributes list: " + asJsonObject2.keySet().toString());
                    JsonObject asJsonObject3 = asJsonObject2.getAsJsonObject("rootDetection");
                    if (asJsonObject3 != null) {
                        TSLog.d(context, TSModuleInfoRiskIDImp.INSTANCE, "Payload root detection attributes list: " + asJsonObject3.keySet().toString());
                    }
                }
            }
        } catch (Throwable th) {
            TSLog.w(context, TSModuleInfoRiskIDImp.INSTANCE, "Failed to print attributes list");
        }
    }

    // Encrypts the data with AES-GCM in 1000-byte chunks.
    public final String encryptWithAes(byte[] data, SecretKey secretKey, byte[] iv) {
        Context context = this.context;
        try {
            try {
                // 128 is the tag length in bits, so the ciphertext ends up 16 bytes longer than
                // the input.
                GCMParameterSpec gCMParameterSpec = new GCMParameterSpec(128, iv);
                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                // GCM needs a different IV for every encryption under the same key.
                cipher.init(Cipher.ENCRYPT_MODE, secretKey, gCMParameterSpec);
                // For 2500 input bytes this gives 2 full chunks and a 500-byte remainder: update
                // covers bytes 0 to 999 and 1000 to 1999, and doFinal covers 2000 to 2499 and adds
                // the tag, 2516 bytes in all.
                int length = data.length / 1000;
                int length2 = data.length % 1000;
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                for (int i = 0; i < length; i++) {
                    byteArrayOutputStream.write(cipher.update(data, i * 1000, 1000));
                }
                // doFinal runs even when the remainder is zero, as for an empty array or an exact
                // multiple of 1000, because it is the call that produces the authentication tag.
                byteArrayOutputStream.write(cipher.doFinal(data, length * 1000, length2));
                // Output is NO_WRAP here, while encryptWithRsa uses DEFAULT, which inserts line
                // breaks every 76 characters.
                return Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.NO_WRAP);
            } catch (GeneralSecurityException | IOException e) {
                TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, "Failed encrypting data with AES", e);
                return null;
            }
        } catch (Exception e) {
            TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, "Could not encrypt events payload", e);
            return null;
        }
    }

    /**
     * Encrypts with RSA-OAEP using SHA-256 for both the digest and MGF1 and an empty label. The
     * chunk loop only feeds the cipher and RSA encrypts the whole input as one block in doFinal,
     * so the input must fit in one OAEP block: for a 2048-bit key that is 256 − 2·32 − 2 = 190
     * bytes. Any failure, including a null key, is logged and returns null.
     */
    public final String encryptWithRsa(byte[] data, PublicKey publicKey) {
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/OAEPPadding");
            cipher.init(Cipher.ENCRYPT_MODE, publicKey, new OAEPParameterSpec("SHA-256", "MGF1", new MGF1ParameterSpec("SHA-256"), PSource.PSpecified.DEFAULT));
            int length = data.length / 1000;
            int length2 = data.length % 1000;
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            for (int i = 0; i < length; i++) {
                byteArrayOutputStream.write(cipher.update(data, i * 1000, 1000));
            }
            byteArrayOutputStream.write(cipher.doFinal(data, length * 1000, length2));
            return Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.DEFAULT);
        } catch (Exception e) {
            TSLog.e(this.context, TSModuleInfoRiskIDImp.INSTANCE, "Could not encrypt with RSA", e);
            return null;
        }
    }

    // Builds an RSA public key from a Base64 exponent and a URL-safe Base64 modulus.
    public final PublicKey parsePublicKey(String exponent, String modulus) {
        try {
            byte[] exponentBytes = Base64.decode(exponent, Base64.DEFAULT);
            // The two values use different Base64 alphabets: the modulus is decoded with URL_SAFE,
            // which reads '-' and '_' where the standard alphabet has '+' and '/'.
            byte[] modulusBytes = Base64.decode(modulus, Base64.URL_SAFE);
            // Signum 1 reads the bytes as an unsigned big-endian magnitude, so bytes {0x01, 0x00,
            // 0x01} give 65537 and a leading 0xFF byte does not make the number negative.
            BigInteger exponentValue = new BigInteger(1, exponentBytes);
            BigInteger modulusValue = new BigInteger(1, modulusBytes);
            // The spec takes the modulus first, so modulus (n) comes before exponent (e).
            RSAPublicKeySpec rSAPublicKeySpec = new RSAPublicKeySpec(modulusValue, exponentValue);
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            return keyFactory.generatePublic(rSAPublicKeySpec);
        } catch (Exception e) {
            TSLog.e(this.context, TSModuleInfoRiskIDImp.INSTANCE, "caught in test", e);
            return null;
        }
    }

    public PayloadEncryptor(Context context) {
        this.context = context;
    }
}
