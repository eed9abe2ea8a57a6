/*
 * Serves as an RxJava error function, a Play services success or completion listener, or an Adobe
 * callback. The stored target and kind decide what each entry point does. Each method reads kind
 * on its own, so the same number means a different action and a different target type depending on
 * which method is called. A target paired with the wrong kind fails its cast with a
 * ClassCastException.
 */
package unnamed

import android.content.Intent
import android.location.Location
import com.adobe.marketing.mobile.AdobeCallback
import com.adobe.marketing.mobile.Event
import com.adobe.marketing.mobile.util.DataReader
import com.braze.location.GooglePlayLocationUtils
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.WithinAppServiceConnection
import com.evtavo.hdmeasure.location.LocationSingle
import io.reactivex.functions.Function
import java.util.concurrent.ScheduledFuture
import kotlin.jvm.functions.Function1
import rogers.platform.common.utils.Logger
import rogers.platform.sdk.omniture.OmnitureFacade

class CallbackAdapter(
    private val target: Any,
    private val kind: Int,
) : Function<Throwable, Any?>, OnSuccessListener<Any?>, AdobeCallback<Any>, OnCompleteListener<Any?> {
    /**
     * apply ignores the error, the kind and the target, and never rethrows.
     */
    override fun apply(t: Throwable): Any? {
        // Both the features manager and the config manager turn any error into null.
        return null
    }

    override fun onSuccess(result: Any?) {
        if (kind == 0) {
            GooglePlayLocationUtils.H(result, target as Function1<*, Unit>)
        } else if (kind == 1) {
            GooglePlayLocationUtils.f(result, target as Function1<*, Unit>)
        } else if (kind == 2) {
            GooglePlayLocationUtils.t(result, target as Function1<*, Unit>)
        } else {
            // Kinds 3 and above hand the result to LocationSingle as a Location, so a null result
            // or a result of any other type fails the cast.
            LocationSingle.a(target as LocationSingle, result as Location)
        }
    }

    /**
     * Kinds 0 and 1 read a single string key from the event data, default to an empty string, and
     * pass it to the wrapped callback. Other kinds ignore the value.
     */
    override fun call(value: Any) {
        if (kind == 0) {
            (target as AdobeCallback<String>).call(DataReader.optString((value as Event).eventData, "mid", ""))
        } else if (kind == 1) {
            (target as AdobeCallback<String>).call(DataReader.optString((value as Event).eventData, "updatedurl", ""))
        } else {
            OmnitureFacade.logInitialization(target as Logger)
        }
    }

    /**
     * The task's result is never read, so completion alone triggers the action, whether the task
     * succeeded or failed.
     */
    override fun onComplete(task: Task<Any?>) {
        // Kind 2 or higher cancels the scheduled future without interrupting it if it is already
        // running.
        if (kind == 0) {
            IntentTaskCompleter.complete(target as Intent)
        } else if (kind == 1) {
            (target as WithinAppServiceConnection.a).b.trySetResult(null)
        } else {
            (target as ScheduledFuture<*>).cancel(false)
        }
    }
}
