/*
 * Sits between a window and its original callback, forwarding every Window.Callback call to the
 * delegate while copying each touch event to the gesture tracker and logging generic motion
 * events. The delegate starts null and must be set before events arrive. Until then, calls that
 * return a boolean report false (not handled), calls that return a view or action mode return
 * null, and the rest do nothing.
 */
package unnamed

import android.content.Context
import android.view.ActionMode
import android.view.KeyEvent
import android.view.KeyboardShortcutGroup
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.SearchEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.accessibility.AccessibilityEvent
import com.obridex.accountprotection.collection.dynamic.GestureTracker
import com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp
import com.ts.coresdk.TSLog
import java.util.concurrent.locks.ReentrantLock

/**
 * The tracker is optional; when it is null the wrapper only forwards.
 */
internal class WindowCallbackWrapper(
    internal val context: Context,
    private val touchCollector: GestureTracker?
) : Window.Callback {

    // Original window callback that every event is forwarded to
    var delegate: Window.Callback? = null
    internal val lock = ReentrantLock()
    internal var state: Int = 1

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        return delegate?.dispatchKeyEvent(event) ?: false
    }

    override fun dispatchKeyShortcutEvent(event: KeyEvent): Boolean {
        return delegate?.dispatchKeyShortcutEvent(event) ?: false
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // The touch is recorded before forwarding, so the tracker sees it whether or not the
        // delegate handles it, and even when there is no delegate yet.
        touchCollector?.recordTouch(event)
        // With no delegate, false tells the window the touch went unhandled.
        return delegate?.dispatchTouchEvent(event) ?: false
    }

    override fun dispatchTrackballEvent(event: MotionEvent): Boolean {
        return delegate?.dispatchTrackballEvent(event) ?: false
    }

    override fun dispatchGenericMotionEvent(event: MotionEvent): Boolean {
        // Generic motion covers events such as pointer hover and joystick input, which can arrive
        // in quick bursts, so each one adds a debug log entry.
        TSLog.d(context, TSModuleInfoRiskIDImp, "dispatchGenericMotionEvent $event")
        return delegate?.dispatchGenericMotionEvent(event) ?: false
    }

    override fun dispatchPopulateAccessibilityEvent(event: AccessibilityEvent): Boolean {
        return delegate?.dispatchPopulateAccessibilityEvent(event) ?: false
    }

    override fun onCreatePanelView(featureId: Int): View? {
        // A null result lets the window fall back to its default panel.
        return delegate?.onCreatePanelView(featureId)
    }

    override fun onCreatePanelMenu(featureId: Int, menu: Menu): Boolean {
        return delegate?.onCreatePanelMenu(featureId, menu) ?: false
    }

    override fun onPreparePanel(featureId: Int, view: View?, menu: Menu): Boolean {
        return delegate?.onPreparePanel(featureId, view, menu) ?: false
    }

    override fun onMenuOpened(featureId: Int, menu: Menu): Boolean {
        return delegate?.onMenuOpened(featureId, menu) ?: false
    }

    override fun onMenuItemSelected(featureId: Int, item: MenuItem): Boolean {
        return delegate?.onMenuItemSelected(featureId, item) ?: false
    }

    /**
     * Void callbacks are dropped without effect while no delegate is set.
     */
    override fun onWindowAttributesChanged(attrs: WindowManager.LayoutParams) {
        delegate?.onWindowAttributesChanged(attrs)
    }

    override fun onContentChanged() {
        delegate?.onContentChanged()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        delegate?.onWindowFocusChanged(hasFocus)
    }

    override fun onAttachedToWindow() {
        delegate?.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        delegate?.onDetachedFromWindow()
    }

    override fun onPanelClosed(featureId: Int, menu: Menu) {
        delegate?.onPanelClosed(featureId, menu)
    }

    override fun onSearchRequested(): Boolean {
        return delegate?.onSearchRequested() ?: false
    }

    override fun onSearchRequested(searchEvent: SearchEvent): Boolean {
        return delegate?.onSearchRequested(searchEvent) ?: false
    }

    // ActionMode
    override fun onWindowStartingActionMode(callback: ActionMode.Callback): ActionMode? {
        // A null here means no action mode is started for the request.
        return delegate?.onWindowStartingActionMode(callback)
    }

    override fun onWindowStartingActionMode(callback: ActionMode.Callback, type: Int): ActionMode? {
        return delegate?.onWindowStartingActionMode(callback, type)
    }

    override fun onActionModeStarted(mode: ActionMode) {
        delegate?.onActionModeStarted(mode)
    }

    override fun onActionModeFinished(mode: ActionMode) {
        delegate?.onActionModeFinished(mode)
    }

    override fun onProvideKeyboardShortcuts(
        data: MutableList<KeyboardShortcutGroup>,
        menu: Menu?,
        deviceId: Int
    ) {
        // The delegate fills the given list in place; without one the list is left as passed in.
        delegate?.onProvideKeyboardShortcuts(data, menu, deviceId)
    }
}
