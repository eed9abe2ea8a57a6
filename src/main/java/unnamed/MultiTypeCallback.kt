/*
 * Groups many callback, Rx combiner, Firebase, Crashlytics and SDK-helper interfaces into one
 * class whose constructor `mode` picks the branch each method takes. Rx combiners pack their
 * arguments into Pair, Triple, Tuple4 or Tuple5 after casting them to the types the mode expects.
 * Other methods extract device or app facts from a Context, log the outcome of network hits,
 * delete queued database rows, or forward dialog, failure and error events to helpers. Only
 * `execute` keeps a local result across steps, and nothing is stored between calls apart from
 * `mode`.
 */
package unnamed

import android.content.Context
import android.content.pm.ApplicationInfo
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import android.text.Editable

import com.adobe.marketing.mobile.internal.util.DatabaseProcessing
import com.adobe.marketing.mobile.services.HttpConnecting
import com.adobe.marketing.mobile.services.Log
import com.adobe.marketing.mobile.services.NetworkCallback
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.braze.location.GooglePlayLocationUtils
import com.google.android.datatransport.Transformer
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.android.material.carousel.MaskableFrameLayout
import com.google.android.material.shape.CornerSize
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender
import com.google.firebase.messaging.reporting.MessagingClientEventExtension
import com.google.firebase.platforminfo.LibraryVersionComponent
import com.lanvotro.instrument.CriticalErrorListener
import com.evtavo.hdmeasure.fragments.SpeedTestFragment
import com.evtavo.hdmeasure.helpers.GeofenceHelper
import com.evtavo.hdmobile.HDMobileSpeedTestFragment
import com.evtavo.hdmobile.HDMobileStartFragment

import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import io.reactivex.functions.Function4
import io.reactivex.functions.Function5

import kotlin.Pair
import kotlin.Triple

import rogers.platform.common.utils.Tuple4
import rogers.platform.common.utils.Tuple5
import rogers.platform.feature.billing.BillingSession
import rogers.platform.service.api.microservices.service.response.AccountBillingDetailsResponse
import rogers.platform.service.api.microservices.service.response.SmsNotificationResponse
import rogers.platform.service.data.BrandSessionData
import rogers.platform.service.data.SessionData
import rogers.platform.service.db.account.data.AccountData
import rogers.platform.service.db.subscription.SubscriptionEntity

/**
 * Shared callback implementation; [mode] selects which behaviour each callback method performs.
 */
class MultiTypeCallback(val mode: Int) : NetworkCallback, Function3<Any, Any, Any, Any>, BiFunction<Any, Any, Any>,
    Function4<Any, Any, Any, Any, Any>, Function5<Any, Any, Any, Any, Any, Any>,
    ShapeAppearanceModel.CornerSizeUnaryOperator, TextInputLayout.LengthCounter,
    LibraryVersionComponent.VersionExtractor<Any>, Transformer<Any, Any>, Continuation<Any, Any>,
    com.lanvotro.instrument.internal.fh, CriticalErrorListener, MaterialDialog.SingleButtonCallback,
    OnFailureListener, DatabaseProcessing {

    /**
     * Ignores `mode` and delegates the corner-size mapping to MaskableFrameLayout.
     */
    override fun apply(size: CornerSize): CornerSize {
        return MaskableFrameLayout.b(size)
    }

    /**
     * Mode 20 hands a CrashlyticsReport to the report sender. Every other mode requires a
     * MessagingClientEventExtension and returns its byte array.
     */
    override fun apply(o: Any): Any {
        return when (mode) {
            20 -> DataTransportCrashlyticsReportSender.a(o as CrashlyticsReport)
            else -> (o as MessagingClientEventExtension).toByteArray()
        }
    }

    /**
     * Modes 1, 5, 8, 11, 12 and 13 each expect different element types. Any other mode expects a
     * BillingSession.SessionData and a Boolean. A mismatched argument throws a ClassCastException
     * before any Pair is built.
     */
    override fun apply(o: Any, o1: Any): Any {
        return when (mode) {
            1 -> Pair(o as Int, o1 as Boolean)
            5 -> Pair(o as List<*>, o1 as List<*>)
            8 -> Pair(o as AccountData, o1 as String)
            11 -> Pair(o as Triple<*, *, *>, o1 as SmsNotificationResponse)
            12 -> Pair(o as AccountData, o1 as Boolean)
            13 -> Pair(o as String, o1 as AccountBillingDetailsResponse)
            else -> Pair(o as BillingSession.SessionData, o1 as Boolean)
        }
    }

    /**
     * Packs three values into a Triple. Modes 0, 2 and 4 are listed, and the `else` branch expects
     * AccountData, AccountBillingDetailsResponse and BrandSessionData.
     */
    override fun apply(o: Any, o1: Any, o2: Any): Any {
        return when (mode) {
            0 -> Triple(o as AccountData, o1 as Boolean, o2 as Boolean)
            2 -> Triple(o as AccountData, o1 as Boolean, o2 as SessionData)
            4 -> Triple(o as Boolean, o1 as Boolean, o2 as Boolean)
            else -> Triple(o as AccountData, o1 as AccountBillingDetailsResponse, o2 as BrandSessionData)
        }
    }

    /**
     * Mode 3 expects four Booleans. Every other mode expects AccountData, a SubscriptionEntity and
     * two Booleans.
     */
    override fun apply(o: Any, o1: Any, o2: Any, o3: Any): Any {
        return when (mode) {
            3 -> Tuple4(o as Boolean, o1 as Boolean, o2 as Boolean, o3 as Boolean)
            else -> Tuple4(o as AccountData, o1 as SubscriptionEntity, o2 as Boolean, o3 as Boolean)
        }
    }

    /**
     * Every mode builds a Tuple5 of five Strings.
     */
    override fun apply(o: Any, o1: Any, o2: Any, o3: Any, o4: Any): Any {
        return when (mode) {
            7 -> Tuple5(o as String, o1 as String, o2 as String, o3 as String, o4 as String)
            else -> Tuple5(o as String, o1 as String, o2 as String, o3 as String, o4 as String)
        }
    }

    /**
     * `result` stays at its initial value whenever a branch finds nothing to report.
     */
    override fun extract(o: Any): String {
        var result = ""
        return when (mode) {
            16 -> {
                // `applicationInfo` is checked for null before use. A target SDK level of 34 is
                // returned as "34".
                val applicationInfo: ApplicationInfo? = (o as Context).applicationInfo
                if (applicationInfo != null) applicationInfo.targetSdkVersion.toString() else result
            }
            17 -> {
                val applicationInfo: ApplicationInfo? = (o as Context).applicationInfo
                // Reads the minimum SDK level the same way and returns it as text.
                if (applicationInfo != null) applicationInfo.minSdkVersion.toString() else result
            }
            18 -> {
                val context = o as Context
                // The features are checked in order: television, watch, automotive, embedded. The
                // first match wins, so a device that reports both television and automotive yields
                // "tv". A device with none of them returns the initial result.
                if (context.packageManager.hasSystemFeature("android.hardware.type.television")) {
                    result = "tv"
                } else if (context.packageManager.hasSystemFeature("android.hardware.type.watch")) {
                    result = "watch"
                } else if (context.packageManager.hasSystemFeature("android.hardware.type.automotive")) {
                    result = "auto"
                } else if (context.packageManager.hasSystemFeature("android.hardware.type.embedded")) {
                    result = "embedded"
                }
                result
            }
            else -> {
                val context = o as Context
                // The installer name is null when no installer is recorded for the package. In
                // that case the initial result is returned instead of calling
                // `FirebaseCommonRegistrar.a`.
                val installerPackageName = context.packageManager.getInstallerPackageName(context.packageName)
                if (installerPackageName != null) FirebaseCommonRegistrar.a(installerPackageName) else result
            }
        }
    }

    /**
     * Logs the result of a network hit and then closes the connection. A null connection is
     * ignored and nothing is logged. Only status 200 counts as success, so a code such as 204 is
     * logged as a failure. Modes 0 and 1 report audience hits, and every other mode reports
     * identity opt-out hits.
     */
    override fun call(connecting: HttpConnecting?) {
        when (mode) {
            0 -> {
                if (connecting != null) {
                    if (connecting.responseCode == 200) {
                        Log.trace("Audience", "AudienceExtension", "Successfully sent the optOut hit.")
                    } else {
                        Log.trace(
                            "Audience", "AudienceExtension",
                            "Failed to send the optOut hit with connection status (%s).",
                            connecting.responseCode
                        )
                    }
                    connecting.close()
                }
            }
            1 -> {
                if (connecting != null) {
                    if (connecting.responseCode == 200) {
                        Log.trace("Audience", "AudienceExtension", "Successfully forwarded 'dest'.")
                    } else {
                        Log.trace(
                            "Audience", "AudienceExtension", "Failed to process dest - connection status \"%s\".",
                            connecting.responseCode
                        )
                    }
                    connecting.close()
                }
            }
            else -> {
                if (connecting != null) {
                    if (connecting.responseCode == 200) {
                        Log.trace(
                            "Identity", "IdentityExtension",
                            "sendOptOutHit - Successfully sent the opt-out hit."
                        )
                    } else {
                        Log.trace(
                            "Identity", "IdentityExtension",
                            "sendOptOutHit - Failed to send the opt-out hit with connection status (%s).",
                            connecting.responseCode
                        )
                    }
                    connecting.close()
                }
            }
        }
    }

    /**
     * Ignores `mode` and delegates the count to TextInputLayout.
     */
    override fun countLength(editable: Editable?): Int {
        return TextInputLayout.b(editable)
    }

    // Deletes the oldest [mode] rows from the data queue table.
    override fun execute(database: SQLiteDatabase?): Boolean {
        // `removed` starts false, so a null database also returns false.
        var removed = false
        if (database != null) {
            // The limit comes from `mode`, and the appended ')' closes the `IN` subquery. Mode 5
            // selects the five lowest ids.
            val query = StringBuilderUtils.appendIntAndChar(
                StringBuilder("DELETE FROM TB_AEP_DATA_ENTITY WHERE id in (SELECT id from TB_AEP_DATA_ENTITY order by id ASC limit "),
                mode, ')'
            )
            try {
                // `use` closes the compiled statement even when `executeUpdateDelete` throws.
                database.compileStatement(query).use { statement ->
                    val deletedCount = statement.executeUpdateDelete()
                    Log.trace(
                        "Services", "SQLiteDataQueue",
                        String.format("remove n - Removed %d DataEntities", deletedCount)
                    )
                    removed = deletedCount > -1
                }
            } catch (e: SQLiteException) {
                // A SQLiteException is logged and not rethrown, which leaves `removed` false.
                Log.warning(
                    "Services", "SQLiteDataQueue",
                    String.format(
                        "removeRows - Error in deleting rows from table(%s). Returning 0. Error: (%s)",
                        "TB_AEP_DATA_ENTITY", e.message
                    )
                )
            }
        }
        return removed
    }

    /**
     * Modes 26 and 27 go to the speed-test fragments, and every other mode goes to
     * HDMobileStartFragment.
     */
    override fun onClick(dialog: MaterialDialog, action: DialogAction) {
        when (mode) {
            26 -> SpeedTestFragment.h(dialog, action)
            27 -> HDMobileSpeedTestFragment.e(dialog, action)
            else -> HDMobileStartFragment.B(dialog, action)
        }
    }

    /**
     * Ignores `mode` and forwards the message, which may be null.
     */
    override fun onError(s: String?) {
        com.lanvotro.instrument.internal.q.b(s)
    }

    /**
     * Only modes 0, 1 and 2 forward the exception to a helper.
     */
    override fun onFailure(e: Exception) {
        when (mode) {
            0 -> GooglePlayLocationUtils.j(e)
            1 -> GooglePlayLocationUtils.h(e)
            2 -> GeofenceHelper.a(e)
            else -> {
                // Failure is ignored in the remaining modes.
            }
        }
    }

    /**
     * Ignores `mode` and forwards the event to the instrument helper.
     */
    override fun onRage() {
        com.lanvotro.instrument.internal.b.p()
    }

    /**
     * Never reads the task's result or exception. It returns 403 in mode 21 and -1 in every other
     * mode.
     */
    override fun then(task: Task<Any>): Any {
        return when (mode) {
            21 -> 403
            else -> -1
        }
    }
}
