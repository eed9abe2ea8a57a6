/*
 * Packs fourteen deferred tasks into one Runnable so that each can be posted to an executor or
 * handler. The constructor captures up to three values and a kind, and run casts them back and
 * calls the matching member. Each branch expects its own types in its own slots. Because the casts
 * happen only when run executes, a wrong pairing fails on the executing thread rather than at
 * construction. Kind 13 and every other unmatched value run the upload test branch.
 */
package unnamed

import android.view.View
import android.view.ViewParent
import android.widget.ListView
import androidx.compose.ui.node.LayoutNode
import androidx.room.QueryInterceptorDatabase
import androidx.work.WorkRequest
import androidx.work.impl.Processor
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.WorkerUpdater
import androidx.work.impl.WorkerWrapper
import androidx.work.impl.utils.futures.SettableFuture
import com.braze.events.FeedUpdatedEvent
import com.braze.ui.BrazeFeedFragment
import com.braze.ui.BrazeXamarinFormsFeedFragment
import com.braze.ui.inappmessage.views.InAppMessageImmersiveBaseView
import com.dynatrace.android.sessionreplay.tracking.model.UIContainer
import com.dynatrace.android.sessionreplay.tracking.screenshot.ScreenshotHandler
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.crashlytics.internal.common.Utils
import com.evtavo.hdmeasure.activities.BenchmarkActivity
import com.evtavo.hdmeasure.models.Measurement
import com.evtavo.hdmeasure.testrun.TestRunPing
import com.evtavo.hdmeasure.testrun.TestRunPingTwamp
import com.evtavo.hdmeasure.testrun.TestRunUpload
import kotlin.jvm.internal.Ref
import java.util.concurrent.Callable
import java.util.concurrent.Executor

class DeferredTaskRunner(
    @JvmField val first: Any?,
    @JvmField val kind: Int,
    @JvmField val second: Any?,
    @JvmField val third: Any?
) : Runnable {

    /**
     * Fixes kind 10 and stores the title in second and the marker options in third. Branch 10
     * reads them back in that swapped order, so this constructor and that branch must change
     * together.
     */
    constructor(activity: BenchmarkActivity, markerOptions: MarkerOptions, title: String) : this(activity, 10, title, markerOptions)

    // kind selects which of the grouped tasks runs on the captured values
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            0 -> {
                // Kinds 0 and 1 differ only in whether the bound query arguments arrive as an
                // array or as a list.
                QueryInterceptorDatabase.d(first as QueryInterceptorDatabase, second as String, third as Array<Any?>)
                return
            }
            1 -> {
                QueryInterceptorDatabase.f(first as QueryInterceptorDatabase, second as String, third as List<Any?>)
                return
            }
            2 -> {
                Processor.c(first as Processor, second as ListenableFuture<*>, third as WorkerWrapper)
                return
            }
            3 -> {
                WorkerUpdater.b(first as SettableFuture<*>, second as WorkManagerImpl, third as WorkRequest)
                return
            }
            4 -> {
                val fragment = first as BrazeFeedFragment
                val event = second as FeedUpdatedEvent
                // The list view is passed first even though it was captured last, and kind 5 uses
                // the same argument order.
                BrazeFeedFragment.g(third as ListView, event, fragment)
                return
            }
            5 -> {
                val fragment = first as BrazeXamarinFormsFeedFragment
                val event = second as FeedUpdatedEvent
                BrazeXamarinFormsFeedFragment.d(third as ListView, event, fragment)
                return
            }
            6 -> {
                InAppMessageImmersiveBaseView.d(first as View, second as InAppMessageImmersiveBaseView, third as ViewParent)
                return
            }
            7 -> {
                val screenshotHandler = first as ScreenshotHandler
                val screenshotContainer = second as UIContainer
                // This cast is unchecked because of type erasure, so a handler expecting a
                // different parameter type fails only when it is called.
                val handler = third as Function1<Any?, Unit>
                screenshotHandler.takeScreenshot(screenshotContainer, handler)
                return
            }
            8 -> {
                Utils.e(first as Callable<*>, second as Executor, third as TaskCompletionSource<*>)
                return
            }
            9 -> {
                com.lanvotro.instrument.internal.g.a(first as com.lanvotro.instrument.internal.g, second as LayoutNode, third as LayoutNode)
                return
            }
            10 -> {
                // Reads third before second to match the layout the secondary constructor stores.
                BenchmarkActivity.i(first as BenchmarkActivity, third as MarkerOptions, second as String)
                return
            }
            11 -> {
                // Kinds 11, 12 and the else branch share the shape reference, test run,
                // measurement, and differ only in the test run type and the member called.
                TestRunPing.b(first as Ref.ObjectRef<*>, second as TestRunPing, third as Measurement)
                return
            }
            12 -> {
                TestRunPingTwamp.a(first as Ref.ObjectRef<*>, second as TestRunPingTwamp, third as Measurement)
                return
            }
            else -> {
                TestRunUpload.c(first as Ref.ObjectRef<*>, second as TestRunUpload, third as Measurement)
                return
            }
        }
    }
}
