/*
 * Decides whether the running app is signed with an accepted certificate. checkAppSignature first
 * rejects a debuggable build unless HDMeasure.sDebug is set. It then hashes each signing
 * certificate with SHA-1 and accepts on the first digest that equals a built-in constant or a
 * value supplied by the caller. Callers receive VALID (0) or INVALID (1).
 */
package com.evtavo.hdmeasure.helpers;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import androidx.annotation.Nullable;

import com.evtavo.hdmeasure.HDMeasure;

import java.security.MessageDigest;

public class SignatureHelper{
    private static final int VALID            = 0;
    public static final int INVALID          = 1;

    /**
     * Accepted certificate digests, written as 40-character lowercase hex, which is the format the
     * hashing loop below produces.
     */
    private static final String firstSignatureHash = "d3190817af32fecb210eefbcc761630aef039aef";
    private static final String secondSignatureHash = "f2dfb984ccb33d7a4a824baab73b6b3f565445bf";

    /**
     * Any exception along the way ends in INVALID, including a null entry in usersValue, which
     * throws on value.equals. A failure therefore never counts as a match.
     */
    public static int checkAppSignature(Context context, @Nullable String[] usersValue) {

        try {
            if(!HDMeasure.sDebug && isDebuggable(context))
                return INVALID;

            verifyInstaller(context);

            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] signatures = packageInfo.signatures;

            for (Signature signature : signatures) {
                byte[] rawCert = signature.toByteArray();

                //get hash code
                MessageDigest md = MessageDigest.getInstance("SHA1");
                byte[] publicKey = md.digest(rawCert);

                StringBuilder hexString = new StringBuilder();
                for (byte aPublicKey : publicKey) {
                    String appendString = String.format("%02x", aPublicKey);
                    hexString.append(appendString);
                }
                String hashKey = hexString.toString();

                if( firstSignatureHash.equals(hashKey) ||
                        secondSignatureHash.equals(hashKey)) {
                    return VALID;
                }

                if(usersValue != null) {
                    for (String value : usersValue) {
                        if (value.equals(hashKey)) {
                            return VALID;
                        }
                    }
                }
            }
        } catch (Exception e) { }
        return INVALID;
    }

    /**
     * True when the FLAG_DEBUGGABLE bit is set in the app's ApplicationInfo flags.
     */
    private static boolean isDebuggable(Context context) {
        return ( 0 != ( context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE ) );
    }

    private static void verifyInstaller(Context context) {
        try {
            String installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        } catch (Exception e) { }
    }
}
