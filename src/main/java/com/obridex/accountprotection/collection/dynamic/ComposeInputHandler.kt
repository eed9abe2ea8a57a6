/*
 * Watches one Compose text field for edits. startMonitoring records the node's id and current
 * text, then schedules this object on a TSTimer. Each doTask run looks the node up again by id in
 * the activity's semantics tree on the main thread. When the node's editable text differs from the
 * last value seen, an InputEvent with the field's content description and text length goes to the
 * collector callback. Monitoring ends when the node is no longer found or focused, when a global
 * layout listener sees the soft keyboard close, or on unregister. register must come first,
 * because lookups yield nothing while mActivity or nodeId is null.
 */
package com.obridex.accountprotection.collection.dynamic

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import androidx.annotation.Keep
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp
import com.ts.coresdk.TSLog
import com.ts.coresdk.TSTimer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.Collector
import unnamed.ComposeSemantics
import unnamed.CompositionNode

@Keep
class ComposeInputHandler(
    private val mContext: Context,
    private val mCallback: Collector.CollectorListener
): TSTimer.ITSTimerTask {
    private val timer: TSTimer = TSTimer()
    private var mActivity: Activity?= null
    private var nodeId: Int?= null
    private var contentDescription: String?= null
    /**
     * Seeded from the node in startMonitoring so text already in the field is not reported as a
     * change, and updated in doTask only when a differing value arrives.
     */
    private var lastTextValue: String = ""
    /**
     * Holds the previous keyboard state so that only a visible-to-hidden transition stops
     * monitoring, not every layout pass while the keyboard stays closed.
     */
    private var isKeyboardVisible = false
    /**
     * Kept so removeKeyboardVisibilityListener can detach the same instance that was added.
     */
    private var keyboardListener: ViewTreeObserver.OnGlobalLayoutListener?= null

    companion object {
        private const val DELAY_TIME: Long = 50
    }

    private fun getTextFromNode(node: SemanticsNode): String {
        return node.config[SemanticsProperties.EditableText]?.text ?: ""
    }

    private fun getTextFromNode(node: CompositionNode): String {
        return node.config[SemanticsProperties.EditableText]?.text ?: ""
    }

    /**
     * Resolves the node from scratch on each call: activity, then nodeId, then the compose view,
     * its semantics owner and the node by id. It returns null at any missing step, which doTask
     * treats as nothing to report.
     */
    private suspend fun getCurrentText(): String? {
        return withContext(Dispatchers.Main) {
            mActivity?.let { activity ->
                nodeId?.let { id ->
                    val composeView = ComposeSemantics.findComposeViewInActivity(activity)
                    composeView?.let {
                        val semanticsOwner = ComposeSemantics.getSemanticsOwner(it)
                        semanticsOwner?.let { owner ->
                            ComposeSemantics.findSemanticsNodeById(owner.rootSemanticsNode, id)
                        }
                    }
                }
            }?.run {
                getTextFromNode(this)
            }
        }
    }

    /**
     * True only when the node is found and its config holds the Focused key set to true. A missing
     * node counts as not focused.
     */
    private suspend fun isNodeFocused(): Boolean {
        return withContext(Dispatchers.Main) {
            mActivity?.let { activity ->
                nodeId?.let { id ->
                    val composeView = ComposeSemantics.findComposeViewInActivity(activity)
                    composeView?.let {
                        val semanticsOwner = ComposeSemantics.getSemanticsOwner(it)
                        semanticsOwner?.let { owner ->
                            ComposeSemantics.findSemanticsNodeById(owner.rootSemanticsNode, id)
                        }
                    }
                }
            }?.run {
                this.config.contains(SemanticsProperties.Focused) && this.config[SemanticsProperties.Focused] == true
            } == true
        }
    }

    private fun onKeyboardDismissed() {
        stopMonitoring()
        TSLog.d(mContext, TSModuleInfoRiskIDImp, "Keyboard dismissed, monitoring stopped.")
    }

    private fun onTextChanged(text: String) {
        TSLog.d(mContext, TSModuleInfoRiskIDImp, "Received editable text change event for: ${contentDescription} length: ${text.length}")
        // Only the text length leaves this class, not the text itself.
        val inputEvent = CollectedEvent.InputEvent(System.currentTimeMillis(), contentDescription, text.length)
        mCallback.onEvent(inputEvent)
    }

    private fun removeKeyboardVisibilityListener() {
        mActivity?.window?.decorView?.findViewById<View>(android.R.id.content)?.let {
            // Returns from the whole function when no listener was added, so there is nothing to
            // remove.
            val listener = keyboardListener ?: return
            it.viewTreeObserver.removeOnGlobalLayoutListener(listener)
            keyboardListener = null
        }
    }

    private fun setupKeyboardVisibilityListener() {
        val rootView = mActivity?.window?.decorView?.findViewById<View>(android.R.id.content) ?: return
        keyboardListener = ViewTreeObserver.OnGlobalLayoutListener {
            val rect = Rect()
            rootView.getWindowVisibleDisplayFrame(rect)
            val screenHeight = rootView.rootView.height

            // Example: a root height of 2000 and a visible frame bottom of 1200 give 800, which is
            // above the 300 threshold (15%), so the keyboard counts as visible.
            val keypadHeight = screenHeight - rect.bottom
            val isKeyboardNowVisible = keypadHeight > screenHeight * 0.15
            if (isKeyboardVisible && !isKeyboardNowVisible) {
                onKeyboardDismissed()
            }
            isKeyboardVisible = isKeyboardNowVisible
        }
        rootView.viewTreeObserver.addOnGlobalLayoutListener(keyboardListener)
    }

    private fun stopMonitoring(logMessage: String = "stop monitoring compose text field ${contentDescription ?: ""}") {
        TSLog.i(mContext, TSModuleInfoRiskIDImp, logMessage)
        timer.cancel()
        // Clearing nodeId makes both lookups yield nothing until startMonitoring sets a new id.
        nodeId = null
    }

    override fun doTask() {
        // Each tick starts a new Default-dispatcher coroutine, and the semantics lookups inside it
        // switch to Main.
        CoroutineScope(Dispatchers.Default).launch {
            // A missing node or a cleared nodeId also fails this check, so monitoring ends once
            // the field leaves the tree.
            if (!isNodeFocused()) {
                stopMonitoring("stop monitoring compose text field ${contentDescription} is not focused")
                return@launch
            }
            withContext(Dispatchers.Main) {
                val currentText = getCurrentText() ?: return@withContext
                if (currentText != lastTextValue) {
                    lastTextValue = currentText
                    onTextChanged(currentText)
                }
            }
        }
    }

    fun register(activity: Activity) {
        mActivity = activity
        setupKeyboardVisibilityListener()
    }

    fun startMonitoring(node: CompositionNode?) {
        if (node == null) return
        try {
            // Cancels any earlier field's timer and id first, so only the newest field is tracked.
            stopMonitoring()
            lastTextValue = getTextFromNode(node)
            nodeId = node.id
            contentDescription = ComposeSemantics.getContentDescription(node)
            TSLog.i(mContext, TSModuleInfoRiskIDImp, "start monitoring compose text field ${contentDescription ?: ""}")
            timer.scheduleTask(DELAY_TIME, this)
        } catch (e: Throwable) {
            stopMonitoring("stopMonitoring: Error in startMonitoring: ${e.message}")
        }
    }

    fun unregister() {
        // Runs before mActivity is cleared because reaching the listener's view needs the
        // activity's content view.
        removeKeyboardVisibilityListener()
        stopMonitoring()
        mActivity = null
    }
}
