/*
 * Wraps five untyped arguments and an action code in a Runnable that runs one of four calls on
 * whatever thread executes it. run() casts the arguments to the types the chosen branch needs.
 * Codes 0 and 1 pass them to WorkerUpdater.a and DefaultInAppMessageFullViewFactory.a, code 2
 * copies a Compose view's pixels into a new bitmap, and any other code passes them to
 * TelephonyManagerListenersKt.a. The order used at construction must match the cast order of that
 * branch; a mismatch shows up only as a ClassCastException inside run().
 */
package unnamed

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.telephony.TelephonyManager
import android.view.PixelCopy
import android.view.View
import androidx.work.WorkRequest
import androidx.work.impl.OperationImpl
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.WorkerUpdater
import com.braze.models.inappmessage.InAppMessageFull
import com.braze.ui.inappmessage.factories.DefaultInAppMessageFullViewFactory
import com.braze.ui.inappmessage.views.InAppMessageFullView
import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.tracking.model.UIComposeView
import com.dynatrace.android.sessionreplay.tracking.model.ViewMetadata
import com.dynatrace.android.sessionreplay.tracking.screenshot.PixelCopyComposeScreenshotHandler
import com.dynatrace.android.sessionreplay.tracking.screenshot.getWindow
import cz.mroczis.netmonster.core.feature.config.TelephonyManagerListenersKt
import kotlin.jvm.internal.Ref
import android.content.Context
import java.util.concurrent.CountDownLatch

class BackgroundTaskRunnable(
    val firstArg: Any?,
    val secondArg: Any?,
    val thirdArg: Any?,
    val fourthArg: Any?,
    val fifthArg: Any?,
    val action: Int
) : Runnable {
    
    /**
     * Only branch 2 catches exceptions, so a failed cast or call in any other branch propagates
     * out of run() to the executing thread.
     */
    override fun run() {
        val action = this.action
        val fifthArg = this.fifthArg
        val fourthArg = this.fourthArg
        val thirdArg = this.thirdArg
        val secondArg = this.secondArg
        val firstArg = this.firstArg
        // Codes 0, 1 and 2 are matched exactly; every other value, negatives included, takes the
        // else branch.
        when (action) {
            0 -> WorkerUpdater.a(
                firstArg as WorkManagerImpl,
                secondArg as String,
                thirdArg as OperationImpl,
                fourthArg as Function0<Unit>,
                fifthArg as WorkRequest
            )
            1 -> DefaultInAppMessageFullViewFactory.a(
                firstArg as View,
                secondArg as InAppMessageFullView,
                thirdArg as InAppMessageFull,
                fourthArg as Context,
                fifthArg as View
            )
            2 -> {
                val view = firstArg as View
                val composeView = secondArg as UIComposeView
                val handler = thirdArg as PixelCopyComposeScreenshotHandler
                val metadata = fourthArg as ViewMetadata
                val function = fifthArg as Function1<Any?, Any?>
                try {
                    // A view that has not been laid out has zero width or height, which makes
                    // createBitmap throw; the catch below logs that.
                    val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                    // The window stored on the Compose view wins; the one found for the plain view
                    // is used only when that is null.
                    val containerWindow = composeView.containerWindow ?: getWindow(view)
                    // A null source rectangle copies the whole window, and the listener is called
                    // on the main looper whatever thread ran this.
                    PixelCopy.request(
                        containerWindow,
                        null,
                        bitmap,
                        ComposeScreenshotCopyListener(handler, bitmap, metadata, view, composeView, function),
                        Handler(Looper.getMainLooper())
                    )
                } catch (exception: Exception) {
                    // The capture is simply abandoned, and no result reaches the listener from
                    // this path.
                    DTLogger.a.error("Error trying to get root bitmap: $exception")
                }
            }
            else -> TelephonyManagerListenersKt.a(
                firstArg as Function1<Any?, Any?>,
                secondArg as Ref.ObjectRef<Any?>,
                thirdArg as TelephonyManager,
                fourthArg as Ref.ObjectRef<Any?>,
                fifthArg as CountDownLatch
            )
        }
    }
}
