/*
 * Runs one piece of deferred work chosen by an integer code. The four values captured by the
 * constructor are cast to whatever types the chosen branch needs. Branch 1 copies the pixels of a
 * window into a bitmap the size of the root view, and the result goes to a listener on the main
 * looper. Branch 3 looks up a transport backend by name, decorates the event and schedules it
 * inside a critical section, then reports the outcome to a callback. The other branches pass the
 * four values straight to static helpers. A value of the wrong type fails with ClassCastException
 * only when run() executes, not at construction.
 */
package unnamed

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import android.view.View
import androidx.work.Configuration
import androidx.work.impl.Schedulers
import androidx.work.impl.WorkDatabase
import androidx.work.impl.model.WorkGenerationalId
import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.tracking.model.UIContainer
import com.dynatrace.android.sessionreplay.tracking.model.UIView
import com.dynatrace.android.sessionreplay.tracking.screenshot.PixelCopyNativeScreenshotHandler
import com.dynatrace.android.sessionreplay.tracking.screenshot.getWindow
import com.dynatrace.android.sessionreplay.tracking.trackers.DisplayViewTracker
import com.google.android.datatransport.TransportScheduleCallback
import com.google.android.datatransport.runtime.EventInternal
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler
import com.evtavo.hdmeasure.config.ConfigHandler
import com.evtavo.hdmeasure.interfaces.IConfigListener
import com.evtavo.hdmeasure.testrun.TestRunUpload
import java.io.DataOutputStream
import java.net.HttpURLConnection
import java.util.Date
import java.util.concurrent.Callable
import kotlin.jvm.internal.Ref
import org.json.simple.JSONObject

/**
 * Runs one of several deferred tasks, selected by [kind], with the four captured values.
 */
class BackgroundTaskRunnable2 : Runnable {
    /**
     * Codes 0 to 5 select their own branch; any other value, negative ones included, falls through
     * to the last branch.
     */
    private var kind = 0

    /**
     * These four untyped slots mean something different in each branch. In branch 3, for example,
     * observable1 is the scheduler, observable2 the transport context, observable3 the callback
     * and action the event.
     */
    private var observable1: Any? = null
    private var observable2: Any? = null
    private var observable3: Any? = null
    private var action: Any? = null

    override fun run() {
        when (kind) {
            0 -> Schedulers.b(
                observable1 as List<Nothing>,
                observable2 as WorkGenerationalId,
                observable3 as Configuration,
                action as WorkDatabase
            )
            1 -> {
                val uiView = observable2 as UIView
                val handler = observable3 as PixelCopyNativeScreenshotHandler
                // This cast is unchecked because of erasure: it only checks that the value is a
                // Function1, so a wrong parameter type surfaces only when the function is invoked.
                val function = action as Function1<String, Unit>
                try {
                    val view = observable1 as View
                    // ARGB_8888 takes 4 bytes per pixel, so a 1080×2400 root view needs about 10.4
                    // MB. A zero width or height makes createBitmap throw
                    // IllegalArgumentException, which the catch below handles.
                    val fullContentBitmap = Bitmap.createBitmap(
                        view.rootView.width,
                        view.rootView.height,
                        Bitmap.Config.ARGB_8888
                    )
                    // Passing a null source rectangle copies the whole window. The window comes
                    // from uiView.containerWindow, or from getWindow(view) when that is null. The
                    // listener is called on the main looper's handler and receives the view, the
                    // screenshot handler, the bitmap, uiView and the function.
                    PixelCopy.request(
                        uiView.containerWindow ?: getWindow(view),
                        null,
                        fullContentBitmap,
                        NativeScreenshotCopyListener(
                            view,
                            handler,
                            fullContentBitmap,
                            uiView,
                            function
                        ),
                        Handler(Looper.getMainLooper())
                    )
                } catch (e: Exception) {
                    // The error is only logged and not rethrown, so a failed capture does not stop
                    // the thread running this task.
                    DTLogger.a.error("Error trying to get root bitmap: $e")
                }
            }
            2 -> DisplayViewTracker.a(
                observable1 as DisplayViewTracker,
                observable2 as UIContainer,
                observable3 as Date,
                action as View
            )
            3 -> {
                val scheduler = observable1 as DefaultScheduler
                val transportContext = observable2 as TransportContext
                val transportScheduleCallback = observable3 as TransportScheduleCallback
                val data = action as EventInternal

                val schedulerLogger = DefaultScheduler.f

                try {
                    val transportBackend = scheduler.c[transportContext.backendName]
                    // When no backend is registered under the context's backend name, the callback
                    // receives an IllegalArgumentException instead of anything being thrown. For a
                    // name "x", the message reads "Transport backend 'x' is not registered".
                    if (transportBackend == null) {
                        val message = String.format(
                            "Transport backend '%s' is not registered",
                            transportContext.backendName
                        )
                        schedulerLogger.warning(message)
                        transportScheduleCallback.onSchedule(IllegalArgumentException(message))
                    } else {
                        val decoratedData = transportBackend.decorate(data)
                        // The decorated event, not the original, is handed to ScheduleRunnable.
                        // The callback receives null only after runCriticalSection has returned
                        // without throwing.
                        scheduler.e.runCriticalSection(ScheduleRunnable(scheduler, transportContext, decoratedData))
                        transportScheduleCallback.onSchedule(null)
                    }
                } catch (e: Exception) {
                    // An exception from the lookup, from decorate or from the critical section is
                    // logged and passed to the callback instead of propagating.
                    schedulerLogger.warning("Error scheduling event " + e.message)
                    transportScheduleCallback.onSchedule(e)
                }
            }
            4 -> com.lanvotro.instrument.internal.dq.d(
                observable1 as com.lanvotro.instrument.internal.dq,
                observable2 as Callable<*>,
                observable3 as com.lanvotro.instrument.internal.cm,
                action as com.lanvotro.instrument.internal.dx
            )
            5 -> ConfigHandler.a(
                observable1 as IConfigListener,
                observable2 as String,
                observable3 as String,
                action as JSONObject
            )
            else -> TestRunUpload.b(
                observable1 as TestRunUpload,
                observable2 as Ref.BooleanRef,
                observable3 as HttpURLConnection,
                action as DataOutputStream
            )
        }
    }

    /**
     * The code comes last, and a1 to a4 map to observable1, observable2, observable3 and action in
     * that order.
     */
    constructor(a1: Any?, a2: Any?, a3: Any?, a4: Any?, kind: Int) {
        this.kind = kind
        observable1 = a1
        observable2 = a2
        observable3 = a3
        action = a4
    }
}
