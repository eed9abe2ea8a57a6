/*
 * Packs many different deferred calls into one Runnable. The constructor stores an integer type
 * plus two untyped values, and run() casts target and argument to the classes that type expects,
 * then makes one call with them. Most types forward both values to a static helper on a library or
 * app class. The rest do the work inline: finishing a job, notifying player listeners or running
 * script in a WebView. The class holds no state beyond its three constructor values.
 */
package unnamed

import android.app.job.JobParameters
import android.app.job.JobService
import android.graphics.Bitmap
import android.graphics.Typeface
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView

import androidx.browser.trusted.TrustedWebActivityServiceConnectionPool
import androidx.constraintlayout.motion.widget.ViewTransition
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.strictmode.FragmentStrictMode
import androidx.fragment.app.strictmode.Violation
import androidx.lifecycle.DispatchQueue
import androidx.room.MultiInstanceInvalidationClient
import androidx.room.`MultiInstanceInvalidationClient$callback$1`
import androidx.room.TransactionExecutor
import androidx.window.embedding.ExtensionEmbeddingBackend
import androidx.window.embedding.SplitInfo
import androidx.window.layout.SidecarWindowBackend
import androidx.window.layout.WindowLayoutInfo
import androidx.work.ListenableWorker
import androidx.work.impl.StartStopToken
import androidx.work.impl.WorkerWrapper
import androidx.work.impl.background.greedy.TimeLimiter
import androidx.work.impl.constraints.ConstraintListener
import androidx.work.impl.constraints.trackers.ConstraintTracker
import androidx.work.impl.utils.WorkForegroundRunnable
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.workers.ConstraintTrackingWorker

import com.braze.ui.banners.BannerView
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper
import com.braze.ui.inappmessage.`DefaultInAppMessageViewWrapper$open$2`
import com.dynatrace.android.sessionreplay.tracking.helpers.EspressoTrackingIdlingResource
import com.dynatrace.android.sessionreplay.tracking.utils.Debouncer
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.common.util.concurrent.ListenableFuture
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.toFloat
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.WebViewYouTubePlayer
import com.evtavo.hdmeasure.activities.TwampActivity
import com.evtavo.hdmeasure.activities.`TwampActivity$onCreate$1$1`
import com.evtavo.hdmeasure.cards.MapCardTestItem
import com.evtavo.hdmeasure.components.benchmark.BenchmarkPresenter
import com.evtavo.hdmeasure.models.Measurement
import com.evtavo.hdmeasure.testrun.TestRunPing
import com.evtavo.hdmeasure.testrun.TestRunSizeDownload
import com.evtavo.shared.entity.meas.MeasError

/** Runs one of several deferred callbacks, chosen by [type], on [target] with [argument]. */
class MultiTaskRunnable(
    private val type: Int,
    private val target: Any,
    private val argument: Any,
) : Runnable {
    /**
     * The suppression covers casts to parameterized types such as List<SplitInfo> or
     * SettableFuture<Void?>: only the outer class is checked at the cast, so a list holding other
     * element types passes here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // Each type fixes which classes target and argument must be, and a mismatch throws
        // ClassCastException from run(). Any type outside 0 to 28, negative ones included, falls
        // to the else branch and is treated as a TestRunSizeDownload with a Measurement.
        when (type) {
            0 -> TrustedWebActivityServiceConnectionPool.a(
                    target as TrustedWebActivityServiceConnectionPool,
                    argument as Uri
                )
            1 -> ViewTransition.a(
                    target as ViewTransition,
                    argument as Array<View>
                )
            2 -> ResourcesCompat.FontCallback.b(
                    target as ResourcesCompat.FontCallback,
                    argument as Typeface
                )
            // Types 3 and 4 both take a Violation but differ in target: a
            // FragmentStrictMode.Policy for 3 and a plain String for 4, so the caller must pick
            // the type that matches what it stored.
            3 -> FragmentStrictMode.b(target as FragmentStrictMode.Policy, argument as Violation)
            4 -> FragmentStrictMode.a(target as String, argument as Violation)
            5 -> DispatchQueue.a(
                    target as DispatchQueue,
                    argument as Runnable
                )
            // The static helper is called on a different class from the one target is cast to;
            // target here is the MultiInstanceInvalidationClient itself.
            6 -> `MultiInstanceInvalidationClient$callback$1`.a(
                    target as MultiInstanceInvalidationClient,
                    argument as Array<String>
                )
            // The order is reversed from most cases: target is the Runnable and argument the
            // TransactionExecutor.
            7 -> TransactionExecutor.a(
                    target as Runnable,
                    argument as TransactionExecutor
                )
            8 -> ExtensionEmbeddingBackend.SplitListenerWrapper.a(
                    target as ExtensionEmbeddingBackend.SplitListenerWrapper,
                    argument as List<SplitInfo>
                )
            9 -> SidecarWindowBackend.WindowLayoutChangeCallbackWrapper.a(
                    target as SidecarWindowBackend.WindowLayoutChangeCallbackWrapper,
                    argument as WindowLayoutInfo
                )
            10 -> WorkerWrapper.a(
                    target as WorkerWrapper,
                    argument as ListenableFuture<ListenableWorker.Result>
                )
            11 -> TimeLimiter.a(
                    target as TimeLimiter,
                    argument as StartStopToken
                )
            // Also reversed: target is the list of listeners and argument the tracker.
            12 -> ConstraintTracker.a(
                    target as List<ConstraintListener<*>>,
                    argument as ConstraintTracker<*>
                )
            13 -> WorkForegroundRunnable.a(
                    target as WorkForegroundRunnable,
                    argument as SettableFuture<Void?>
                )
            14 -> ConstraintTrackingWorker.b(
                    target as ConstraintTrackingWorker,
                    argument as ListenableFuture<*>
                )
            15 -> com.braze.images.f.a(target as Bitmap, argument as ImageView)
            16 -> BannerView.b(target as BannerView, argument as String)
            17 -> `DefaultInAppMessageViewWrapper$open$2`.a(
                    target as DefaultInAppMessageViewWrapper,
                    argument as ViewGroup
                )
            // Type 18 wraps the stored Function0 in a FunctionRunnable of type 0 and hands it to
            // execute on the debouncer's a member. Only after that does it call decrement with the
            // label "Debouncer: end execute", so the decrement runs as soon as execute returns.
            18 -> {
                val debouncer = target as Debouncer
                val function = argument as Function0<*>
                val runnable = FunctionRunnable(function, 0)
                debouncer.a.execute(runnable)
                EspressoTrackingIdlingResource.a.decrement("Debouncer: end execute")
            }
            19 -> {
                // Type 19 tells the job system that the job in parameters is done; passing false
                // to jobFinished asks that it not be rescheduled.
                val service: JobService = target as JobInfoSchedulerService
                val parameters = argument as JobParameters
                service.jobFinished(parameters, false)
            }
            20 -> {
                val bridge = target as YouTubePlayerBridge
                val quality = argument as PlayerConstants.PlaybackQuality
                // Types 20 to 24 share one pattern: fetch the listeners from bridge.a, then call
                // the matching callback on each with bridge.a.getInstance() and the value. With no
                // listeners, nothing happens.
                for (listener in bridge.a.getListeners()) {
                    listener.onPlaybackQualityChange(bridge.a.getInstance(), quality)
                }
            }
            21 -> {
                val bridge = target as YouTubePlayerBridge
                val videoId = argument as String
                for (listener in bridge.a.getListeners()) {
                    listener.onVideoId(bridge.a.getInstance(), videoId)
                }
            }
            22 -> {
                val bridge = target as YouTubePlayerBridge
                val rate = argument as PlayerConstants.PlaybackRate
                for (listener in bridge.a.getListeners()) {
                    listener.onPlaybackRateChange(bridge.a.getInstance(), rate)
                }
            }
            23 -> {
                val bridge = target as YouTubePlayerBridge
                val state = argument as PlayerConstants.PlayerState
                for (listener in bridge.a.getListeners()) {
                    listener.onStateChange(bridge.a.getInstance(), state)
                }
            }
            24 -> {
                val bridge = target as YouTubePlayerBridge
                val error = argument as PlayerConstants.PlayerError
                for (listener in bridge.a.getListeners()) {
                    listener.onError(bridge.a.getInstance(), error)
                }
            }
            25 -> {
                val view: WebView = target as WebViewYouTubePlayer
                val rate = argument as PlayerConstants.PlaybackRate
                // Builds a javascript: URL so the page's setPlaybackRate function gets the rate as
                // a number; a rate whose toFloat() gives 1.5 loads
                // "javascript:setPlaybackRate(1.5)".
                view.loadUrl("javascript:setPlaybackRate(" + rate.toFloat() + ")")
            }
            // As in type 6, the helper sits on a different class from the one target is cast to;
            // here target is the activity and argument a MeasError.
            26 -> `TwampActivity$onCreate$1$1`.a(
                    target as TwampActivity,
                    argument as MeasError
                )
            27 -> BenchmarkPresenter.a(
                    target as BenchmarkPresenter,
                    argument as MapCardTestItem
                )
            // Type 28 expects an Exception as argument; the branch after it catches every other
            // type value.
            28 -> TestRunPing.c(
                    target as TestRunPing,
                    argument as Exception
                )
            else -> TestRunSizeDownload.a(
                target as TestRunSizeDownload,
                argument as Measurement
            )
        }
    }
}
