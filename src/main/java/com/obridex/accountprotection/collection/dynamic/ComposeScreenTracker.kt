/*
 * Detects navigation between Compose screens by sampling the ids of the root semantics node's
 * direct children. startTracking stores the activity, and only when the content view's first child
 * is a ComposeView does it run one check at once and schedule this object on a TSTimer, whose
 * doTask repeats the check. Each check reads the node ids on the main thread and compares them
 * with the previous list. When they count as changed, it sends a composable_load ScreenEvent to
 * the collector callback. stopTracking cancels the timer and clears the activity and the stored
 * list.
 */
package com.obridex.accountprotection.collection.dynamic

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.compose.ui.platform.ComposeView
import com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp
import com.ts.coresdk.TSLog
import com.ts.coresdk.TSTimer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.Collector
import unnamed.ComposeSemantics

@Keep
class ComposeScreenTracker(
    private val mContext: Context,
    private val mCollectorCallback: Collector.CollectorListener
): TSTimer.ITSTimerTask {
    private val timer: TSTimer = TSTimer()
    private var mActivity: Activity?= null
    /**
     * Ids of the root's direct children as of the last reported change; empty until the first
     * non-empty sample and after stopTracking.
     */
    private var lastComposableView: List<Int> = emptyList()

    companion object {
        private const val DELAY_TIME: Long = 1000
    }

    private fun clearActivity() {
        mActivity = null
        lastComposableView = emptyList()
    }

    /**
     * Returns an empty list when the activity is null, destroyed or finishing, or when the compose
     * view or semantics owner is missing, so these cases look like an empty screen.
     */
    private suspend fun getCurrentNodes(): List<Int> {
        return withContext(Dispatchers.Main) {
            mActivity?.let { activity ->
                // Make sure the activity is not destroyed or finishing
                if (activity.isDestroyed || activity.isFinishing) {
                    return@withContext emptyList()
                }
    
                val composeView = ComposeSemantics.findComposeViewInActivity(activity)
                if (composeView != null) {
                    // Use a safe reference to the root semantics node
                    val semanticsOwner = ComposeSemantics.getSemanticsOwner(composeView)
                    if (semanticsOwner != null) {
                        val rootNode = semanticsOwner.rootSemanticsNode
                        return@withContext rootNode.children.map { it.id }.ifEmpty { emptyList() }
                    }
                }
                return@withContext emptyList()
            } ?: emptyList()
        }
    }

    private fun launchTracking() {
        TSLog.i(mContext, TSModuleInfoRiskIDImp, "Start tracking Compose screens navigation")
        doTask()
        // doTask runs first so the current screen is sampled immediately rather than after the
        // 1000 ms delay.
        timer.scheduleTask(DELAY_TIME, this)
    }

    private suspend fun trackComposableScreen() {
        val newScreenList = getCurrentNodes()
        // Check if the screen has changed
        if ((lastComposableView.isEmpty() && newScreenList.isNotEmpty())
            || ((newScreenList != lastComposableView) && !newScreenList.containsAll(lastComposableView))
            ) {
            // Examples: going from [] to [4,5] or from [1,2] to [3] counts as a change. Going from
            // [1,2] to [1,2,3] does not, since the new list holds every old id. Going from [1,2]
            // to [] counts, and stores the empty list.
            TSLog.i(mContext, TSModuleInfoRiskIDImp, "Compose screen has changed")
            lastComposableView = newScreenList
            val activityId = ""
    
            // Create and send screen event
            val screenEvent = CollectedEvent.ScreenEvent(
                actionType = "composable_load",
                timestamp = System.currentTimeMillis(),
                activityId = activityId
            )
    
            // Notify the callback
            mCollectorCallback.onEvent(screenEvent)
        }
    }

    private fun trackingTask() {
        CoroutineScope(Dispatchers.Default).launch {
            try {
                // Check if activity is still valid before proceeding
                mActivity.let { activity ->
                    if (activity == null || activity.isDestroyed || activity.isFinishing) {
                        // This run ends without sampling, and the timer is not cancelled here.
                        TSLog.d(mContext, TSModuleInfoRiskIDImp, "ComposeScreenTracker: Activity is destroyed, stopping tracking")
                        return@launch
                    }
                    
                    trackComposableScreen()
                }
            } catch (e: Throwable) {
                // A failure in one sample is logged and swallowed, so it does not escape the
                // coroutine.
                TSLog.e(mContext, TSModuleInfoRiskIDImp, "Error while tracking screen: $e")
            }
        }
    }

    override fun doTask() {
        trackingTask()
    }

    fun startTracking(activity: Activity) {
        // Returns without touching the timer or the activity when this check reports true.
        if (ComposeSemantics.isComposeTrackingEnabled(activity)) {
            return
        }
        // Reset timer and activity
        timer.cancel()
        // The timer was cancelled just above so a schedule for an earlier activity does not keep
        // running alongside the new one.
        mActivity = activity
        // Immediately get Compose screen information if the current activity is a Compose activity
        mActivity?.window?.decorView?.findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0)?.let {
            // A non-Compose activity stays stored in mActivity but gets no sampling.
            if (it is ComposeView) {
                launchTracking()
            }
        }
    }

    fun stopTracking() {
        timer.cancel()
        // Resetting the list makes the first non-empty sample after a later startTracking count as
        // a change.
        clearActivity()
    }
}
