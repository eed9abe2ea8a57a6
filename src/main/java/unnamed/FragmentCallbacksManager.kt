package unnamed

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import com.obridex.accountprotection.collection.dynamic.fragment.AppCompactActivityFragmentLifecycleCallbacksAttach
import com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp
import com.ts.coresdk.TSLog
import java.util.WeakHashMap
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.withLock

/**
 * Manages fragment lifecycle callbacks for Activities.
 * Automatically registers callbacks when fragments are detected in the view hierarchy.
 */
internal class FragmentCallbacksManager(private val collectorCallback: Collector.CollectorListener) : ScreenTracker {

    // Registration state per activity, guarded by lock
    private val registrations = WeakHashMap<Activity, RegistrationState>()
    /**
     * WeakHashMap is not thread-safe and drops an entry once its activity is garbage collected.
     * Every shown read and write of registrations happens while holding this lock's write side.
     */
    private val lock = ReentrantReadWriteLock()

    // Callback instances
    private var appCompatCallbacks: AppCompactActivityFragmentLifecycleCallbacksAttach? = null
    /**
     * One callback instance of each kind is shared by every activity. It is created the first time
     * a registration needs it.
     */
    private var legacyCallbacks: FragmentAttachTracker? = null

    /**
     * Clears all registrations and drops the callback instances.
     */
    override fun reset() {
        // This removes the shared callbacks from every registered activity's fragment manager,
        // then forgets state. The next registration builds new callback instances.
        lock.writeLock().withLock {
            registrations.keys.toList().forEach { activity ->
                when (activity) {
                    is AppCompatActivity -> unregisterAppCompatCallbacks(activity)
                    else -> unregisterLegacyCallbacks(activity)
                }
            }
            registrations.clear()
            appCompatCallbacks = null
            legacyCallbacks = null
        }
    }

    /**
     * Unregisters the fragment callbacks previously registered for the activity
     * and updates its registration state.
     */
    override fun attachActivity(activity: Activity) {
        // A return inside withLock still releases the lock, because withLock unlocks in a finally
        // block.
        lock.writeLock().withLock {
            val state = registrations[activity]

            if (state == null) {
                TSLog.d(activity, TSModuleInfoRiskIDImp, "No fragment callbacks registered for ${activity::class.java.simpleName}")
                return
            }

            // Unregister based on activity type
            when {
                activity is AppCompatActivity -> {
                    // When unregistering fails, the method returns before updateRegistrationState,
                    // so the activity stays marked as registered.
                    if (state.isAppCompatRegistered && !unregisterAppCompatCallbacks(activity)) {
                        TSLog.e(activity, TSModuleInfoRiskIDImp, "Failed to unregister fragment callbacks for ${activity::class.java.simpleName}")
                        return
                    }
                }
                else -> {
                    if (state.isLegacyRegistered && !unregisterLegacyCallbacks(activity)) {
                        TSLog.e(activity, TSModuleInfoRiskIDImp, "Failed to unregister fragment callbacks for ${activity::class.java.simpleName}")
                        return
                    }
                }
            }

            updateRegistrationState(activity, false)
            TSLog.d(activity, TSModuleInfoRiskIDImp, "Successfully unregistered fragment callbacks for ${activity::class.java.simpleName}")
        }
    }

    /**
     * Tracks view attachment and manages fragment callbacks accordingly.
     * Checks for fragments in the view hierarchy and registers appropriate callbacks.
     */
    override fun trackView(rootView: View, activity: Activity) {
        lock.writeLock().withLock {
            // Validate activity state
            if (activity.isDestroyed || activity.isFinishing) {
                TSLog.w(activity, TSModuleInfoRiskIDImp, "Skipping fragment registration for destroyed/finishing activity")
                return
            }

            // Check if we already have callbacks registered for this activity
            if (isRegistered(activity)) {
                // This keeps one registration per activity, so the shared callback instance is not
                // added to the same fragment manager twice.
                TSLog.d(activity, TSModuleInfoRiskIDImp, "Fragment callbacks already registered for ${activity::class.java.simpleName}")
                return
            }

            // Only register if we have fragments in the view hierarchy
            if (hasFragmentContainer(rootView)) {
                // The activity type picks the fragment manager: supportFragmentManager for
                // AppCompat, the platform fragmentManager otherwise. isRegistered and
                // attachActivity choose their flag by the same test.
                val registered = when (activity) {
                    is AppCompatActivity -> registerAppCompatCallbacks(activity)
                    else -> registerLegacyCallbacks(activity)
                }

                if (registered) {
                    updateRegistrationState(activity, true)
                    TSLog.d(activity, TSModuleInfoRiskIDImp, "Successfully registered fragment callbacks for ${activity::class.java.simpleName}")
                } else {
                    TSLog.e(activity, TSModuleInfoRiskIDImp, "Failed to register fragment callbacks for ${activity::class.java.simpleName}")
                }
            } else {
                TSLog.d(activity, TSModuleInfoRiskIDImp, "No fragments detected in view hierarchy for ${activity::class.java.simpleName}")
            }
        }
    }

    /**
     * Recursively checks if the children of the view contain fragment containers or fragments
     */
    fun hasFragmentContainer(view: View): Boolean {
        // Only children are inspected. A root that is not a ViewGroup gives false, and so does a
        // root whose only match would be itself.
        if (view !is ViewGroup) return false
        return (0 until view.childCount).any { i ->
            val child = view.getChildAt(i)
            when {
                // Direct fragment container checks
                child is FragmentContainerView -> true
                child is Fragment -> true
                // Any FrameLayout child counts, so most layouts match here and the search stops at
                // the first one found.
                child is FrameLayout -> true // Common fragment container

                // Recursive check for ViewGroups
                child is ViewGroup -> hasFragmentContainer(child)

                else -> false
            }
        }
    }

    /**
     * Checks if callbacks are already registered for an activity
     */
    fun isRegistered(activity: Activity): Boolean {
        // A missing entry gives false. This reads registrations without locking, so call it only
        // while holding the write lock, as trackView does.
        return registrations[activity]?.let { state ->
            when (activity) {
                is AppCompatActivity -> state.isAppCompatRegistered
                else -> state.isLegacyRegistered
            }
        } ?: false
    }

    /**
     * Registers AndroidX fragment callbacks for AppCompat activities
     */
    fun registerAppCompatCallbacks(activity: AppCompatActivity): Boolean {
        // Any exception is logged and turned into false, so trackView leaves the activity
        // unmarked.
        return try {
            val fragmentManager = activity.supportFragmentManager

            // Create callbacks if not already created
            if (appCompatCallbacks == null) {
                // This instance is reused across activities. The non-null assertion below relies
                // on trackView calling this under the write lock, so reset cannot clear the field
                // in between.
                appCompatCallbacks = AppCompactActivityFragmentLifecycleCallbacksAttach(collectorCallback)
            }

            // Register recursively so child fragments are covered too
            fragmentManager.registerFragmentLifecycleCallbacks(appCompatCallbacks!!, true)
            true
        } catch (e: Exception) {
            TSLog.e(activity, TSModuleInfoRiskIDImp, "Failed to register AppCompat fragment callback: ${e.message}")
            false
        }
    }

    /**
     * Registers legacy fragment callbacks for non-AppCompat activities
     */
    fun registerLegacyCallbacks(activity: Activity): Boolean {
        return try {
            // This uses the platform fragment manager, with the same lazily created shared
            // instance.
            val fragmentManager = activity.fragmentManager

            // Create callbacks if not already created
            if (legacyCallbacks == null) {
                legacyCallbacks = FragmentAttachTracker(collectorCallback)
            }

            // Register recursively so child fragments are covered too
            fragmentManager.registerFragmentLifecycleCallbacks(legacyCallbacks!!, true)
            true
        } catch (e: Exception) {
            TSLog.e(activity, TSModuleInfoRiskIDImp, "Failed to register legacy fragment callback: ${e.message}")
            false
        }
    }

    /**
     * Unregisters AppCompat fragment callbacks
     */
    fun unregisterAppCompatCallbacks(activity: AppCompatActivity): Boolean {
        return try {
            // After reset the field is null and nothing is removed, yet true is returned and
            // attachActivity still clears the state.
            appCompatCallbacks?.let { callbacks ->
                activity.supportFragmentManager.unregisterFragmentLifecycleCallbacks(callbacks)
            }
            true
        } catch (e: Exception) {
            TSLog.e(activity, TSModuleInfoRiskIDImp, "Failed to unregister AppCompat fragment callback: ${e.message}")
            false
        }
    }

    /**
     * Unregisters legacy fragment callbacks
     */
    fun unregisterLegacyCallbacks(activity: Activity): Boolean {
        return try {
            legacyCallbacks?.let { callbacks ->
                activity.fragmentManager.unregisterFragmentLifecycleCallbacks(callbacks)
            }
            true
        } catch (e: Exception) {
            TSLog.e(activity, TSModuleInfoRiskIDImp, "Failed to unregister legacy fragment callback: ${e.message}")
            false
        }
    }

    /**
     * Updates registration state for an activity
     */
    fun updateRegistrationState(activity: Activity, registered: Boolean) {
        // This is not locked, so callers must hold the write lock. Example: an AppCompat activity
        // with (appCompat=true, legacy=false) called with false becomes (false, false), and its
        // entry is removed. copy keeps the timestamp from the first registration.
        val currentState = registrations[activity] ?: RegistrationState()

        val newState = when (activity) {
            is AppCompatActivity -> currentState.copy(isAppCompatRegistered = registered)
            else -> currentState.copy(isLegacyRegistered = registered)
        }

        // An entry stays only while at least one flag is true, so the map never holds an all-false
        // state.
        if (registered || newState.isAppCompatRegistered || newState.isLegacyRegistered) {
            registrations[activity] = newState
        } else {
            registrations.remove(activity)
        }
    }

    /**
     * Data class to track registration state per activity
     */
    data class RegistrationState(
        val isAppCompatRegistered: Boolean = false,
        val isLegacyRegistered: Boolean = false,
        val registrationTimestamp: Long = System.currentTimeMillis()
    )
}
