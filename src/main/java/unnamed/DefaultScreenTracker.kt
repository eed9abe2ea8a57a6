package unnamed

import android.app.Activity
import android.view.View

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import com.obridex.accountprotection.collection.dynamic.fragment.AppCompactActivityFragmentLifecycleCallbacksAttach
import com.obridex.accountprotection.collection.dynamic.fragment.OldAppCompactActivityFragmentLifecycleCallbacksAttach

import java.util.WeakHashMap

/**
 * Sends a fragment_load event for every fragment attached in a tracked activity, through fragment
 * lifecycle callbacks registered on the activity's fragment manager (child fragments included).
 * Activities without a support fragment manager are not tracked.
 */
internal open class DefaultScreenTracker(protected val callback: Collector.CollectorListener) : ScreenTracker {

    private val registered = WeakHashMap<FragmentActivity, FragmentManager.FragmentLifecycleCallbacks>()

    protected open fun createCallbacks(): FragmentManager.FragmentLifecycleCallbacks =
        OldAppCompactActivityFragmentLifecycleCallbacksAttach(callback)

    /**
     * Starts tracking the activity (its content view is the root passed); registers once per
     * activity, so a repeated call changes nothing.
     */
    override fun trackView(view: View, activity: Activity) {
        val fragmentActivity = activity as? FragmentActivity ?: return
        synchronized(registered) {
            if (registered.containsKey(fragmentActivity)) return
            val callbacks = createCallbacks()
            fragmentActivity.supportFragmentManager.registerFragmentLifecycleCallbacks(callbacks, true)
            registered[fragmentActivity] = callbacks
        }
    }

    /**
     * Called when the activity pauses and when collection stops: the activity is no longer
     * tracked.
     */
    override fun attachActivity(activity: Activity) {
        val fragmentActivity = activity as? FragmentActivity ?: return
        synchronized(registered) {
            registered.remove(fragmentActivity)?.let {
                fragmentActivity.supportFragmentManager.unregisterFragmentLifecycleCallbacks(it)
            }
        }
    }

    /**
     * Unregisters from every tracked activity.
     */
    override fun reset() {
        synchronized(registered) {
            for ((activity, callbacks) in registered) {
                activity.supportFragmentManager.unregisterFragmentLifecycleCallbacks(callbacks)
            }
            registered.clear()
        }
    }
}

/**
 * Like DefaultScreenTracker, but the same fragment attached twice in the same millisecond is
 * reported once.
 */
internal class DeduplicatingScreenTracker(callback: Collector.CollectorListener) : DefaultScreenTracker(callback) {

    override fun createCallbacks(): FragmentManager.FragmentLifecycleCallbacks =
        AppCompactActivityFragmentLifecycleCallbacksAttach(callback)
}
