/*
 * Wraps the platform EuiccManager to download an eSIM profile from an activation code, check eSIM
 * support, register a result receiver and launch the system resolution screen. downloadESIM and
 * startResolutionActivity both build a broadcast PendingIntent from the caller's action and
 * request code, and the system reports the outcome through it. When the manager call throws, the
 * code sends that same PendingIntent with the error result, so a receiver registered through
 * registerBroadcastReceiver still gets an answer. The manager is looked up once, at construction,
 * and may be null.
 */
package rogers.platform.feature.esim.provider

import android.annotation.SuppressLint
import android.app.Activity
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.telephony.euicc.DownloadableSubscription
import android.telephony.euicc.EuiccManager

import androidx.annotation.RequiresApi

import rogers.platform.common.utils.Logger

class ESimService(
    private val context: Context,
    private val logger: Logger,
) {
    /**
     * Null when the device offers no eUICC service; each use below checks it first.
     */
    private val euiccManager: EuiccManager? =
        context.getSystemService(Context.EUICC_SERVICE) as EuiccManager?

    @SuppressLint("MissingPermission")
    @RequiresApi(Build.VERSION_CODES.P)
    fun downloadESIM(
        switchAfterDownload: Boolean,
        activationCode: String,
        intentAction: String,
        requestCode: Int,
        activity: Activity
    ) {
        // Without a manager the call returns silently and no broadcast is sent.
        if (euiccManager != null) {
            val subscription = DownloadableSubscription.forActivationCode(activationCode)
            val intent = Intent(intentAction)

            // On Android 14 and later the intent is made explicit with this app's package, because
            // a mutable PendingIntent around an implicit intent is rejected there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                intent.setPackage(context.packageName)
            }

            // From Android 12 a mutability flag is required. It is set to mutable so the system
            // can add result extras when it fires the intent.
            val callbackIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.getBroadcast(
                    activity,
                    requestCode,
                    intent,
                    PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
            } else {
                PendingIntent.getBroadcast(
                    activity,
                    requestCode,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
            }

            try {
                euiccManager.downloadSubscription(
                    subscription, switchAfterDownload, callbackIntent
                )
            } catch (exception: Exception) {
                logger.e(exception) { "Failed to download subscription" }
                // send with a code sets the broadcast's result code, so the receiver sees
                // EMBEDDED_SUBSCRIPTION_RESULT_ERROR just as it would for a failure reported by
                // the system.
                callbackIntent.send(EuiccManager.EMBEDDED_SUBSCRIPTION_RESULT_ERROR)
            }
        }
    }


    /**
     * True only when the eUICC telephony feature is declared, the manager exists and it reports
     * itself enabled. The null check also smart-casts euiccManager for isEnabled.
     */
    fun isDeviceESIMCompatible(): Boolean =
        context.packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY_EUICC)
                && euiccManager != null
                && euiccManager.isEnabled()


    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    fun registerBroadcastReceiver(context: Context, receiver: BroadcastReceiver?, filter: IntentFilter, permission: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From Android 13 an export flag is required. The receiver is exported so the system's
            // broadcast can reach it, and only senders holding the given permission can deliver to
            // it.
            context.registerReceiver(receiver, filter, permission, null, Context.RECEIVER_EXPORTED)
        } else {
            context.registerReceiver(receiver, filter, permission, null)
        }
    }


    /**
     * The incoming intent is both passed to the manager as the resolution intent and wrapped as
     * the callback broadcast, so the outcome arrives with that same action. It is changed in place
     * on Android 14 and later.
     */
    @RequiresApi(Build.VERSION_CODES.P)
    fun startResolutionActivity(activity: Activity, requestCode: Int, intent: Intent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            intent.setPackage(context.packageName)
        }

        val callbackIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getBroadcast(
                activity,
                requestCode,
                intent,
                PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
        } else {
            PendingIntent.getBroadcast(
                activity,
                requestCode,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        }

        try {
            // With a null manager nothing starts and no callback is sent.
            euiccManager?.startResolutionActivity(activity, requestCode, intent, callbackIntent)
        } catch (e: Exception) {
            logger.e(e) { "Failed to startResolutionActivity for user input" }
            callbackIntent.send(EuiccManager.EMBEDDED_SUBSCRIPTION_RESULT_ERROR)
        }
    }
}
