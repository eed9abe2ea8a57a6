/*
 * Creates, looks up and deletes key pairs in the Android Keystore, and derives password-based
 * secret keys. Key creation is asynchronous: generateKeys posts a KeyPairTask to the main looper,
 * whose onPreExecute builds a configured KeyPairGenerator, doInBackground generates the pair, and
 * onPostExecute reports either the Base64 public key or the recorded error to the listener. The
 * task's generator and error fields carry state between those steps. Lookups and deletion each
 * load a fresh AndroidKeyStore instance through getKeyStore, and Android P takes its own
 * key-retrieval path.
 */
package com.ts.coresdk.crypto;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ts.coresdk.ITSModuleInfo;
import com.ts.coresdk.TSLog;
import com.ts.coresdk.crypto.util.AsyncKeyPairTask;

import java.io.IOException;
import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.util.ArrayList;

import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.security.auth.x500.X500Principal;

public class AndroidKeyStoreEncryptor implements Encryptor {

    /**
     * Returns before any key exists; the outcome arrives only through the listener, once the task
     * posted below has run.
     */
    @Override
    public final void generateKeys(final Context context,final ITSModuleInfo moduleInfo,@NonNull final String alias, @SuppressWarnings("SameParameterValue") final boolean userAuthenticationRequired, final String algorithm, @NonNull @SuppressWarnings("SameParameterValue") final Encryptor.GenerateKeysListener listener) {
        // Posting to the main looper makes the task be created and executed on the main thread,
        // whatever thread called generateKeys.
        new Handler(Looper.getMainLooper()).post(new Runnable() {public void run() {
            new KeyPairTask(context, moduleInfo, alias, listener, userAuthenticationRequired, algorithm).execute(new Void[0]);
        }
        });
    }

    /**
     * One generation request; the fields set by the constructor stay fixed, while keyPairGenerator
     * and error are written by earlier lifecycle steps and read by later ones.
     */
    public class KeyPairTask extends AsyncKeyPairTask {
        public final String alias;
        public final boolean userAuthenticationRequired;
        public final String algorithm;
        public final Encryptor.GenerateKeysListener listener;
        public KeyPairGenerator keyPairGenerator;
        /**
         * Stays null on success and is handed to onKeyGenerationFailure unchanged; when
         * initialization fails, the generator stays null, doInBackground then fails too and
         * replaces these details with its own.
         */
        public KeyStoreError.KeyStoreErrorDetails error;
        public final ITSModuleInfo moduleInfo;
        public final Context context;

        public KeyPairTask(final Context context, final ITSModuleInfo moduleInfo, @NonNull final String alias, @NonNull final Encryptor.GenerateKeysListener listener, final boolean userAuthenticationRequired, final String algorithm) {
            this.alias = alias;
            this.listener = listener;
            this.userAuthenticationRequired = userAuthenticationRequired;
            this.algorithm = algorithm;
            this.moduleInfo = moduleInfo;
            this.context = context;
        }

        @Override
        public final void onPreExecute() {
            // A failure here is logged and recorded rather than thrown, so the task still proceeds
            // to its background step.
            try {
                keyPairGenerator = createKeyPairGenerator(AndroidKeyStoreEncryptor.this, this.alias, this.algorithm, this.userAuthenticationRequired);
            } catch (Exception e) {
                TSLog.e(context, moduleInfo,"Failed to initialize encryption key pair generator", e);
                error = new KeyStoreError.KeyStoreErrorDetails("Failed to initialize encryption key pair generator", e);
            }
        }

        @Override
        public final KeyPair doInBackground(final Object[] ignored) {
            // Any exception, including the one from a null generator left by onPreExecute, becomes
            // a null result, which sends onPostExecute down its failure branch.
            try {
                return generateKeyPair(keyPairGenerator, this.alias);
            } catch (Exception e) {
                TSLog.e(context, moduleInfo,"Failed to generate key pair", e);
                error = new KeyStoreError.KeyStoreErrorDetails("Failed to generate key pair", e);

                return null;
            }
        }

        @Override
        public final void onPostExecute(final Object result) {
            // A non-null pair is reported as the public key's standard encoding in Base64 without
            // line breaks, together with the key's algorithm name.
            final KeyPair keyPair = (KeyPair) result;
            if (keyPair != null) {
                String publicKeyBase64 = Base64.encodeToString(keyPair.getPublic().getEncoded(), Base64.NO_WRAP);
                this.listener.onKeyGenerated(new Encryptor.PublicKeyData(publicKeyBase64, keyPair.getPublic().getAlgorithm()));
            } else {
                this.listener.onKeyGenerationFailure(error);
            }
        }
    }

    /**
     * Sets up a generator that creates the key inside the AndroidKeyStore provider under alias.
     * Any exception, including the unsupported-algorithm one, is rethrown with the keystore load
     * status appended.
     */
    private KeyPairGenerator buildKeyPairGenerator(@NonNull String alias, String algorithm, boolean userAuthenticationRequired) {
        try {
            KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance(algorithm, "AndroidKeyStore");

            ArrayList<String> digests = new ArrayList<>(1);

            int purposes;
            int algorithmSpecificKeySize;

            // Matching is exact here, unlike getSignatureAlgorithm, so "rsa" in lower case is
            // rejected. For "RSA" the key is 2048 bits and can encrypt, decrypt, sign and verify;
            // for "EC" it is 256 bits and can only sign.
            if (algorithm.equals("RSA")) {
                digests.add(KeyProperties.DIGEST_SHA256);

                purposes = KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT | KeyProperties.PURPOSE_SIGN | KeyProperties.PURPOSE_VERIFY;
                algorithmSpecificKeySize = 2048;
            } else if (algorithm.equals("EC")) {
                digests.add(KeyProperties.DIGEST_SHA256);

                purposes = KeyProperties.PURPOSE_SIGN;
                algorithmSpecificKeySize = 256;
            } else {
                throw new RuntimeException("Unsupported key algorithm: " + algorithm);
            }

            // The purposes bitmask fixed here limits what the stored key can ever be used for.
            KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(
                    alias, (purposes)
            );

            // The same flag controls both whether using the key needs user authentication and
            // whether enrolling a new biometric invalidates it.
            builder.setDigests(digests.toArray(new String[0]))
                    .setKeySize(algorithmSpecificKeySize)
                    .setUserAuthenticationRequired(userAuthenticationRequired);

            builder.setInvalidatedByBiometricEnrollment(userAuthenticationRequired);

            builder.setInvalidatedByBiometricEnrollment(userAuthenticationRequired);

            // RSA keys also get ECB, CBC and GCM block modes, PKCS#1 and OAEP encryption padding,
            // PSS signature padding, and a certificate serial number and subject. The setDigests
            // call in this chain replaces the earlier digest list with SHA-256 alone.
            if (algorithm.equals("RSA")) {
                builder
                        .setBlockModes(KeyProperties.BLOCK_MODE_ECB, KeyProperties.BLOCK_MODE_CBC, KeyProperties.BLOCK_MODE_GCM)
                        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1, KeyProperties.ENCRYPTION_PADDING_RSA_OAEP)
                        .setDigests(KeyProperties.DIGEST_SHA256)
                        .setSignaturePaddings(KeyProperties.SIGNATURE_PADDING_RSA_PSS)
                        .setCertificateSerialNumber(BigInteger.ONE)
                        .setCertificateSubject(new X500Principal("CN=TransmitSecurity"));
            }

            // Only configures the generator; the key itself is created later, when generateKeyPair
            // runs.
            keyPairGenerator.initialize(builder.build());

            return keyPairGenerator;
        } catch (Exception e) {
            throw new RuntimeException("Could not initialize keys generator; " + getKeyStoreErrorMessage(), e);
        }
    }

    /**
     * Maps the key algorithm, ignoring case, to the signature name that matches the SHA-256 digest
     * and padding configured above. For example, "ec" or "EC" gives SHA256withECDSA; any other
     * value throws.
     */
    public String getSignatureAlgorithm(String algorithm) {
        if ("ec".equalsIgnoreCase(algorithm)) {
            return "SHA256withECDSA";
        } else if ("rsa".equalsIgnoreCase(algorithm)) {
            return "SHA256withRSA/PSS";
        } else {
            throw new IllegalArgumentException("Unknown key algorithm");
        }
    }

    /**
     * A static entry point that lets the inner task reach the private builder through an explicit
     * encryptor instance.
     */
    public static KeyPairGenerator createKeyPairGenerator(AndroidKeyStoreEncryptor androidKeyStoreEncryptor, String alias, String algorithm, boolean userAuthenticationRequired) {
        return androidKeyStoreEncryptor.buildKeyPairGenerator(alias, algorithm, userAuthenticationRequired);
    }

    /**
     * Wraps any failure, including a null generator, in a RuntimeException carrying the keystore
     * load status.
     */
    public KeyPair generateKeyPair(@NonNull final KeyPairGenerator keyPairGenerator, @NonNull final String alias) {
        try {
            return keyPairGenerator.generateKeyPair();
        } catch (Exception e) {
            throw new RuntimeException("Could not generate keys; " + getKeyStoreErrorMessage(), e);
        }
    }

    /**
     * On Android P the key is read directly with getKey; on other versions it comes from the full
     * PrivateKeyEntry. In both paths an unknown alias or a non-private entry ends in a
     * RuntimeException, never a null return.
     */
    @NonNull
    public PrivateKey getPrivateKey2(Context context, ITSModuleInfo moduleInfo,@NonNull final String alias) throws GeneralSecurityException, IOException {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {
            final Key key = this.getKeyStore().getKey(alias, null);
            if (key instanceof PrivateKey) {
                return (PrivateKey) key;
            }

            TSLog.w(context, moduleInfo,"Not an instance of a PrivateKey");
            throw new RuntimeException("Could not get private key");
        }
        return getPrivateKeyEntry(context, moduleInfo,alias).getPrivateKey();
    }


    @NonNull
    public KeyStore.PrivateKeyEntry getPrivateKeyEntry(Context context, ITSModuleInfo moduleInfo,@NonNull final String alias) throws GeneralSecurityException, IOException {
        // For an unknown alias getEntry yields null, which fails the instanceof check and so
        // throws as well.
        final KeyStore.Entry entry = getKeyStore().getEntry(alias, null);
        if (entry instanceof KeyStore.PrivateKeyEntry) {
            return (KeyStore.PrivateKeyEntry) entry;
        }

        TSLog.w(context, moduleInfo,"Not an instance of a PrivateKeyEntry");
        throw new RuntimeException("Could not get private key entry");
    }

    @NonNull
    public KeyStore getKeyStore() throws KeyStoreException, CertificateException, NoSuchAlgorithmException, IOException {
        final KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);
        return keyStore;
    }

    /**
     * Builds the suffix for wrapped error messages, reporting whether the keystore itself loads,
     * so a failure can be traced to the store or to the operation.
     */
    public String getKeyStoreErrorMessage() {
        try {
            getKeyStore();
            return "Could load keystore";
        } catch (Exception e) {
            return "Could not load keystore; " + e.toString();
        }
    }

    @Override
    public void clearKey(String keyAlias) {
        final KeyStore keyStore;
        try {
            keyStore = getKeyStore();
            keyStore.deleteEntry(keyAlias);
        } catch (GeneralSecurityException | IOException e) {
            throw new RuntimeException("Failed clearing key", e);
        }
    }

    @Override
    public SecretKey generateSecretKey(char[] password, byte[] salt, int iterationCount, int algorithmSpecificKeySize, String algorithm) {
        final PBEKeySpec pbeKeySpec = new PBEKeySpec(password, salt, iterationCount, algorithmSpecificKeySize);
        try {
            return SecretKeyFactory.getInstance(algorithm).generateSecret(pbeKeySpec);
        } catch (GeneralSecurityException e) {
            throw new RuntimeException("Could not extend auth data", e);
        }
    }

    @Nullable
    @Override
    public KeyPair getKeyPair(Context context, ITSModuleInfo moduleInfo,@NonNull final String alias) throws GeneralSecurityException, IOException {
        final KeyStore keyStore = getKeyStore();
        // getKey returns null for an unknown alias. If the alias holds a key that is not a private
        // key, the cast throws ClassCastException.
        final PrivateKey privateKey = (PrivateKey) keyStore.getKey(alias, null);
        // On Android P the public key comes from the stored certificate, not from the entry, and a
        // private key without a certificate is an error.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {
            TSLog.d(context, moduleInfo,"Handling key retrieval for Android P");
            if (privateKey != null) {
                final Certificate certificate = keyStore.getCertificate(alias);
                if (certificate == null) {
                    TSLog.d(context, moduleInfo,"Couldn't get key certificate");
                    throw new GeneralSecurityException("Could not get public key");
                }
                return new KeyPair(certificate.getPublicKey(), privateKey);
            } else {
                TSLog.d(context, moduleInfo,"private key is null");
                return null;
            }
        }
        // On other versions the pair is built from the entry certificate's public key and the
        // private key read by getKey above, not the entry's own private key.
        final KeyStore.Entry entry = keyStore.getEntry(alias, null);
        if (entry == null) {
            return null;
        }

        if (!(entry instanceof KeyStore.PrivateKeyEntry)) {
            TSLog.w(context, moduleInfo,"Not an instance of a PrivateKeyEntry");
            throw new RuntimeException("Could not get private key");
        }

        final KeyStore.PrivateKeyEntry privateKeyEntry = (KeyStore.PrivateKeyEntry) entry;
        return new KeyPair(privateKeyEntry.getCertificate().getPublicKey(),
                privateKey);
    }
}
