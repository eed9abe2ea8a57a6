/*
 * Hooks fragment-lifecycle callbacks onto an activity's fragment manager so that fragment
 * attachments reach the collector listener. trackView registers a callback only when the view tree
 * holds a fragment-capable container. It picks the support manager for AppCompatActivity and the
 * framework manager otherwise. attachActivity makes the matching unregister call with a newly
 * built callback, and reset does nothing.
 */
package unnamed

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import com.obridex.accountprotection.collection.dynamic.fragment.OldAppCompactActivityFragmentLifecycleCallbacksAttach

internal class ActivityCallbackRegistrar(
    private val collectorCallback: Collector.CollectorListener,
) :
    ScreenTracker {

    override fun reset() {
        //no op
    }

    override fun attachActivity(activity: Activity) {
        // The branch mirrors trackView, so the unregister call goes to the same kind of manager
        // used for registration.
        if (activity is AppCompatActivity) {
            activity.supportFragmentManager.unregisterFragmentLifecycleCallbacks(
                OldAppCompactActivityFragmentLifecycleCallbacksAttach(
                    collectorCallback
                )
            )
        } else {
            activity.fragmentManager.unregisterFragmentLifecycleCallbacks(FragmentLifecycleListener(collectorCallback))
        }
    }

    override fun trackView(view: View, activity: Activity) {
        if (this.containsFragmentContainer(view)) {
            if (activity is AppCompatActivity) {
                // The true flag registers recursively, so nested child fragments are reported too.
                // Each call that passes the check registers a new callback instance.
                activity.supportFragmentManager.registerFragmentLifecycleCallbacks(
                    OldAppCompactActivityFragmentLifecycleCallbacksAttach(
                        collectorCallback
                    ),
                    true
                )
            } else {
                activity.fragmentManager.registerFragmentLifecycleCallbacks(
                    FragmentLifecycleListener(collectorCallback),
                    true
                )
            }
        }
    }

    /**
     * Depth-first search over descendants only, not the root; a non-ViewGroup gives false.
     * FragmentContainerView is a FrameLayout, so any FrameLayout below qualifies: LinearLayout >
     * ConstraintLayout > FrameLayout returns true.
     */
    fun containsFragmentContainer(view: View): Boolean {
        if (view is ViewGroup) {
            val viewGroup = view
            val childCount = viewGroup.childCount

            for (i in 0 until childCount) {
                val child = viewGroup.getChildAt(i)
                if (child is FragmentContainerView || child is Fragment || child is FrameLayout) {
                    return true
                } else if (child is ViewGroup) {
                    if (containsFragmentContainer(child)) {
                        return true
                    }
                }
            }
        }
        return false
    }
}
