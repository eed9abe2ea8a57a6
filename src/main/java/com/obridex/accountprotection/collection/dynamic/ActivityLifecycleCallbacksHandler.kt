/*
 * Attaches interaction collection to activities as they move through the app's lifecycle, limited
 * by the screen allow and ignore lists from config. Nothing is collected until
 * setCollectorCallback builds the gesture tracker, the window callback wrapper, the fragment
 * tracker and the compose tracker. On start, a tracked activity emits a page load event and starts
 * fragment and compose screen tracking. On resume, the window callback is wrapped, and on the
 * activity's first resume its view tree is walked to wrap click and touch listeners and add text
 * watchers; this object also becomes the hierarchy listener of every container, so views added
 * later get the same treatment. Pause unwraps the window callback and stops screenshot and compose
 * tracking but leaves view listeners in place, and unregister tears down the current activity and
 * clears the callback.
 */
package com.obridex.accountprotection.collection.dynamic

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.EditText

import androidx.annotation.Keep

import com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp
import com.ts.coresdk.TSLog

import java.io.File
import java.lang.ref.WeakReference
import java.util.WeakHashMap

import kotlin.concurrent.withLock

import unnamed.Collector
import unnamed.ActivityCallbackRegistrar
import unnamed.FragmentCallbacksManager
import unnamed.ListenerReflector
import unnamed.RiskIdConfigManager
import unnamed.ScreenTracker
import unnamed.StorageDirectories
import unnamed.ViewMode
import unnamed.WindowCallbackWrapper

/**
 * Serves as both the lifecycle callback and the hierarchy change listener. Each hierarchy event is
 * judged against whichever activity was resumed most recently, not against the activity that owns
 * the parent view.
 */
@Keep
internal class ActivityLifecycleCallbacksHandler(
    context: Context,
    private val configManager: RiskIdConfigManager,
) : Application.ActivityLifecycleCallbacks, ViewGroup.OnHierarchyChangeListener {
    /**
     * The application context is held rather than the passed context, so a long-lived handler does
     * not keep an activity alive.
     */
    private val mContext: Context = context.applicationContext
    /**
     * Set at the top of onActivityResumed, even for ignored activities, and cleared at pause. The
     * hierarchy callbacks read it, and setCollectorCallback reads it to decide whether to replay
     * the lifecycle.
     */
    private var mCurrentActivity: WeakReference<Activity>? = null
    /**
     * Stays null until setCollectorCallback runs, and unregister sets it back to null. While it is
     * null, resume skips gesture, listener and screenshot setup, and start emits no events.
     */
    private var mCallback: Collector.CollectorListener? = null
    /**
     * Weak keys let activities that are no longer referenced drop out. An entry means the
     * activity's view tree has already been walked, so listeners are injected once per activity
     * instance until unregister clears the map.
     */
    private val processedActivities: WeakHashMap<Activity, Boolean> = WeakHashMap()
    private var fragmentTracker: ScreenTracker? = null
    private var screenshotObserver: StorageDirectories? = null
    /**
     * Holds the scroll listener most recently added to a decor view's tree observer, so that the
     * stop path can remove that same instance.
     */
    private var mOnScrollListener: ViewTreeObserver.OnScrollChangedListener? = null
    private var mInteractionProcessor: GestureTracker? = null
    private var mInteractionCallback: WindowCallbackWrapper? = null
    private var mComposeScreenTracker: ComposeScreenTracker? = null

    companion object {
        /**
         * Entries are matched as substrings of a view's class name. A matching view is skipped
         * together with its whole subtree, because injectViewListener returns before it recurses.
         */
        private val VIEWS_IGNORE_LIST: List<String> =
            listOf(
                "com.facebook.react.views",
            )
    }

    /**
     * Returns true when any entry occurs anywhere in the name, not only at its start; for example
     * "com.app.ui.MyButton" matches the entry "MyButton". A null or empty list gives false.
     */
    private fun isClassNameInList(
        classNameToFind: String,
        classList: List<String>?,
    ): Boolean {
        if (classList.isNullOrEmpty()) {
            return false
        }

        classList.forEach { packageName ->
            if (classNameToFind.contains(packageName)) {
                return true
            }
        }

        return false
    }

    /**
     * An event is enabled unless its exact name is in the device event ignore list. When config
     * has no list, every event is enabled.
     */
    private fun isEventEnabled(eventName: String): Boolean = !getIgnoreList().contains(eventName)

    private fun shouldIgnoreView(view: View): Boolean {
        // canonicalName is null or empty for anonymous and local classes, so the binary name such
        // as "Outer$1" is used instead.
        val viewClassName = view.javaClass.canonicalName.takeIf { !it.isNullOrEmpty() } ?: view.javaClass.name
        val context = mContext

        // The built-in list is checked before the config list. Each branch logs, and .let then
        // discards the log call's result and yields the Boolean.
        return when {
            isClassNameInList(viewClassName, VIEWS_IGNORE_LIST) -> TSLog.d(
                context,
                TSModuleInfoRiskIDImp,
                "Ignoring view: $viewClassName",
            ).let { true }
            isClassNameInList(
                viewClassName,
                configManager.getViewsIgnoreList(),
            ) -> TSLog.d(context, TSModuleInfoRiskIDImp, "Ignoring view config: $viewClassName").let { true }
            else -> TSLog
                .d(context, TSModuleInfoRiskIDImp, "Added: $viewClassName")
                .let { false }
        }
    }

    /**
     * Builds the key matched against the screen lists; for example, package "com.app" with local
     * class name "ui.LoginActivity" gives "com.app.ui.LoginActivity". A null activity gives an
     * empty string.
     */
    private fun getActivityName(activity: Activity?) = activity?.let { "${it.packageName}.${it.localClassName}" } ?: ""

    /**
     * Only an exact name match counts. When config, its screens config or the ignore list is
     * missing, no activity is ignored.
     */
    private fun shouldActivityBeIgnored(activity: Activity?): Boolean {
        val screensIgnoreList = configManager.config?.mobileScreensConfig?.screensIgnoreList
        return screensIgnoreList?.contains(getActivityName(activity)) ?: false
    }

    /**
     * A missing or empty allow list admits every activity; otherwise only exact names in it are
     * admitted. Callers test the ignore list first, so a name on both lists is ignored.
     */
    private fun shouldActivityBeTracked(activity: Activity?): Boolean {
        val screensAllowList = configManager.config?.mobileScreensConfig?.screensAllowList

        if (!screensAllowList.isNullOrEmpty() &&
            configManager.config
                ?.mobileScreensConfig
                ?.screensAllowList
                ?.contains(getActivityName(activity)) != true
        ) {
            return false
        }

        return true
    }

    private fun getIgnoreList(): List<String> = configManager.getDeviceEventDataCollectionIgnoreList() ?: listOf()

    private fun injectClickListeners(
        container: ViewGroup,
        isRemoveListeners: Boolean,
    ) {
        // Every container visited while adding gets this handler, so children added later arrive at
        // onChildViewAdded. The removal pass clears it. The container can hold only one hierarchy
        // listener, so this replaces any listener it already had.
        container.setOnHierarchyChangeListener(if (isRemoveListeners) null else this)
        // Every child, whether a leaf or a container, goes through injectViewListener, which
        // recurses back here for child containers, so the whole subtree is visited.
        for (index in 0 until container.childCount) {
            val childView = container.getChildAt(index)
            injectViewListener(childView, isRemoveListeners)
        }
    }

    /**
     * One TSViewEventsListener replaces both the click listener and the touch listener and keeps
     * the originals, so the removal pass in injectViewListener can put both back.
     */
    private fun replaceClickListener(
        childView: View,
        clickListener: View.OnClickListener?,
    ) {
        // set new click listener
        val viewClickListener = TSViewEventsListener(mContext, mInteractionProcessor, mCallback)
        viewClickListener.originalClickListener = clickListener
        childView.setOnClickListener(viewClickListener)

        var originalOnTouchListener: View.OnTouchListener? = null
        try {
            // View offers no public getter for its touch listener, so it is read through the
            // view's ListenerInfo object. A view with no ListenerInfo keeps a null original.
            val listenerInfoValue = ListenerReflector.getListenerInfoField()?.get(childView)
            if (listenerInfoValue != null) {
                // Look up View$ListenerInfo.mOnTouchListener once and cache it
                var touchListenerField = ListenerReflector.viewField
                if (touchListenerField == null) {
                    // The field is checked again under the lock so that only one thread performs
                    // the lookup. A failed lookup stores nothing, so it is tried again on the next
                    // call.
                    synchronized(ListenerReflector) {
                        touchListenerField = ListenerReflector.viewField
                        if (touchListenerField == null) {
                            touchListenerField =
                                try {
                                    Class.forName("android.view.View\$ListenerInfo")
                                        .getDeclaredField("mOnTouchListener")
                                        .also {
                                            it.isAccessible = true
                                            ListenerReflector.viewField = it
                                        }
                                } catch (e: Exception) {
                                    null
                                }
                        }
                    }
                }
                // The as? cast yields null when the field holds no touch listener. The wrapper is
                // installed as touch listener in either case.
                originalOnTouchListener = touchListenerField?.get(listenerInfoValue) as? View.OnTouchListener
            }
        } catch (e: Exception) {
            // reflection failed; no original touch listener is kept
        }

        viewClickListener.originalOnTouchListener = originalOnTouchListener
        childView.setOnTouchListener(viewClickListener)
    }

    private fun injectViewListener(
        childView: View,
        isRemoveListeners: Boolean,
    ) {
        // An ignored view is left alone and its children are not visited either.
        if (shouldIgnoreView(childView)) return

        // Only views that already have a click listener are wrapped, and EditText is excluded
        // because it takes the input path below. Views with NO_ID are neither wrapped nor
        // restored.
        if (isEventEnabled("click") && childView.hasOnClickListeners() && childView !is EditText) {
            val currentClickListener = ListenerReflector.getOnClickListener(childView)
            // Detecting an existing wrapper keeps repeated adding passes from wrapping twice,
            // which would store a wrapper as the original listener.
            val isClickListenerReplaced = currentClickListener is TSViewEventsListener

            if (!isClickListenerReplaced && !isRemoveListeners && childView.id != View.NO_ID) {
                // Attach stored click listener else replace with our own
                replaceClickListener(childView, currentClickListener)
            } else if (isClickListenerReplaced && isRemoveListeners && childView.id != View.NO_ID) {
                val replacedListener = currentClickListener as TSViewEventsListener
                // The touch listener is restored first. When no original touch listener was found
                // it is null, which clears the touch listener.
                childView.setOnTouchListener(replacedListener.originalOnTouchListener)
                childView.setOnClickListener(replacedListener.originalClickListener)
            }
        }

        if (isEventEnabled("input") && childView is EditText) {
            // Read TextView.mListeners; a null list is treated as empty
            val viewListeners =
                try {
                    var listenersField = ListenerReflector.textListenersField
                    if (listenersField == null) {
                        synchronized(ListenerReflector) {
                            listenersField = ListenerReflector.textListenersField
                            if (listenersField == null) {
                                listenersField =
                                    try {
                                        Class.forName("android.widget.TextView")
                                            .getDeclaredField("mListeners")
                                            .also {
                                                it.isAccessible = true
                                                ListenerReflector.textListenersField = it
                                            }
                                    } catch (e: Exception) {
                                        null
                                    }
                            }
                        }
                    }
                    listenersField?.let { field -> (field.get(childView) as? ArrayList<*>) ?: ArrayList<Any?>() }
                } catch (e: Exception) {
                    null
                }
            if (viewListeners != null) {
                val clickListener =
                    viewListeners.toMutableList().find { it is TextInputWatcher } as? TextInputWatcher
                if (!isRemoveListeners && clickListener == null && childView.id != View.NO_ID) {
                    // A watcher is added only while a collector callback exists; it is given the
                    // view id, which is why views with NO_ID are skipped.
                    mCallback?.let { childView.addTextChangedListener(TextInputWatcher(mContext, it, childView.id)) }
                } else if (clickListener != null && isRemoveListeners && childView.id != View.NO_ID) {
                    childView.removeTextChangedListener(clickListener)
                }
            }
        }
        // Recursion happens after the click and input steps, so a wrapped ViewGroup still has its
        // children processed.
        if (childView is ViewGroup) {
            injectClickListeners(childView, isRemoveListeners)
        }
    }

    private fun startClickAndInputMonitoringIfEnabled(activity: Activity) {
        // Requires the gesture tracker from setCollectorCallback; before it exists, this does
        // nothing.
        val processor = mInteractionProcessor ?: return
        val isClickEnabled = isEventEnabled("click")
        val isInputEnabled = isEventEnabled("input")

        if (!isClickEnabled && !isInputEnabled) {
            TSLog.d(mContext, TSModuleInfoRiskIDImp, "startClickAndInputMonitoringIfEnabled: click monitoring - disabled")
            return
        }
        TSLog.d(
            mContext,
            TSModuleInfoRiskIDImp,
            "startClickAndInputMonitoringIfEnabled: click monitoring: ${isEventEnabled("click")}"
        )
        TSLog.d(
            mContext,
            TSModuleInfoRiskIDImp,
            "startClickAndInputMonitoringIfEnabled: input monitoring: ${isEventEnabled("input")}"
        )
        val currentWindow = activity.window ?: return
        // Assumes the decor view is a ViewGroup; the cast throws if it is not.
        val viewGroup = currentWindow.decorView as ViewGroup

        // Each call builds a new listener and overwrites the field. Any scroll inside the tree
        // only sets the tracker's scrolled flag.
        mOnScrollListener =
            ViewTreeObserver.OnScrollChangedListener {
                processor.scrolled = true
            }

        viewGroup.viewTreeObserver.addOnScrollChangedListener(mOnScrollListener)
        injectClickListeners(viewGroup, isRemoveListeners = false)
    }

    private fun stopClickAndInputMonitoring(activity: Activity) {
        // run yields null when the activity has no window, which leads to the warning below.
        // Otherwise the scroll listener is removed and a removal pass walks the decor view.
        val result = activity.window?.run {
            TSLog.d(mContext, TSModuleInfoRiskIDImp, "Stop click and input monitoring")
            (decorView as ViewGroup).also {
                mOnScrollListener?.let { listener -> it.viewTreeObserver.removeOnScrollChangedListener(listener) }
                mOnScrollListener = null
                injectClickListeners(it, isRemoveListeners = true)
            }
        }

        if (result == null) {
            TSLog.w(mContext, TSModuleInfoRiskIDImp, "Could not stop click and input monitoring")
        }
    }

    override fun onActivityStopped(activity: Activity) {
        if (shouldActivityBeIgnored(activity)) {
            TSLog.d(mContext, TSModuleInfoRiskIDImp, "Ignore onActivityStopped [${getActivityName(activity)}]")
            return
        } else if (shouldActivityBeTracked(activity)) {
            TSLog.d(
                mContext,
                TSModuleInfoRiskIDImp,
                "onActivityStopped: ${activity.packageName}.${activity.localClassName}",
            )
        }
    }

    override fun onActivitySaveInstanceState(
        activity: Activity,
        bundle: Bundle,
    ) {
        if (shouldActivityBeIgnored(activity)) {
            TSLog.d(mContext, TSModuleInfoRiskIDImp, "Ignore onActivitySaveInstanceState [${getActivityName(activity)}]")
            return
        }
        // The tracking check is run for its result only; nothing else happens for a tracked
        // activity here.
        shouldActivityBeTracked(activity)
    }

    override fun onChildViewAdded(
        parent: View,
        child: View,
    ) {
        if (shouldActivityBeIgnored(mCurrentActivity?.get())) {
            TSLog.d(
                mContext,
                TSModuleInfoRiskIDImp,
                "Ignore onChildViewAdded [${getActivityName(mCurrentActivity?.get())}]",
            )
            return
        } else if (shouldActivityBeTracked(mCurrentActivity?.get())) {
            // Listeners are injected into the new child and its subtree, and then the gesture
            // tracker refreshes its views.
            injectViewListener(child, false)
            mInteractionProcessor?.refreshViews()
        }
    }

    override fun onChildViewRemoved(
        parent: View,
        child: View,
    ) {
        if (shouldActivityBeIgnored(mCurrentActivity?.get())) {
            TSLog.d(
                mContext,
                TSModuleInfoRiskIDImp,
                "Ignore onChildViewRemoved [${getActivityName(mCurrentActivity?.get())}]",
            )
            return
        } else if (shouldActivityBeTracked(mCurrentActivity?.get())) {
            // On removal the gesture tracker refreshes first, and then the child's wrappers and
            // watchers are removed.
            mInteractionProcessor?.refreshViews()
            injectViewListener(child, isRemoveListeners = true)
        }
    }

    override fun onActivityPaused(activity: Activity) {
        // An ignored activity still clears the current reference, so hierarchy events no longer
        // refer to it.
        if (shouldActivityBeIgnored(activity)) {
            TSLog.d(mContext, TSModuleInfoRiskIDImp, "Ignore onActivityPaused [${getActivityName(activity)}]")
            mCurrentActivity = null
            return
        }
        if (!shouldActivityBeTracked(activity)) {
            return
        }

        TSLog.d(
            mContext,
            TSModuleInfoRiskIDImp,
            "onActivityPaused: ${activity.packageName}.${activity.localClassName} - keeping listeners",
        )

        // Undoes the window wrapping and the screenshot observers set up at resume. Injected view
        // listeners stay, and processedActivities stops them from being injected again at the next
        // resume.
        stopGestureMonitoring(activity)
        stopScreenshotObserver()

        fragmentTracker?.attachActivity(activity)
        mComposeScreenTracker?.stopTracking()
        mInteractionProcessor?.release()

        // Clear current activity reference
        mCurrentActivity = null
    }

    override fun onActivityResumed(activity: Activity) {
        // The reference is set before the list checks, so hierarchy callbacks that arrive for an
        // ignored activity also find it ignored.
        mCurrentActivity = WeakReference(activity)

        if (shouldActivityBeIgnored(activity)) {
            TSLog.d(mContext, TSModuleInfoRiskIDImp, "Ignore onActivityResumed [${getActivityName(activity)}]")
            return
        } else if (!shouldActivityBeTracked(activity)) {
            return
        }

        // Runs whenever the gesture tracker exists, before the collector callback is checked.
        mInteractionProcessor?.let { processor ->
            processor.registerActivity(activity)
            processor.refreshViews()
        }

        mCallback?.let {
            TSLog.d(
                mContext,
                TSModuleInfoRiskIDImp,
                "onActivityResumed: ${activity.packageName}.${activity.localClassName}",
            )

            startGestureMonitoringIfEnabled(activity)

            // A lookup in the weak map: an activity instance resumed again, for example after
            // returning from another screen, is found and is not walked again.
            if (!processedActivities.containsKey(activity)) {
                TSLog.d(mContext, TSModuleInfoRiskIDImp, "First resume - injecting listeners: ${activity.localClassName}")
                startClickAndInputMonitoringIfEnabled(activity)
                // The activity is marked even when monitoring was disabled, so later resumes do
                // not inject listeners again.
                processedActivities[activity] = true
            } else {
                TSLog.d(
                    mContext,
                    TSModuleInfoRiskIDImp,
                    "Subsequent resume - listeners already present: ${activity.packageName}.${activity.localClassName}",
                )
            }
            // The screenshot observer is stopped at pause, so it is started again on every resume.
            try {
                // The screenshot observer is started inside try/catch, so a failure while starting
                // it does not escape the lifecycle callback.
                startScreenshotObserverIfEnabled(activity)
            } catch (e: Throwable) {
                TSLog.d(mContext, TSModuleInfoRiskIDImp, "Screenshot observer error")
            }
        }
    }

    private fun startGestureMonitoringIfEnabled(activity: Activity) {
        val callBack = mInteractionCallback ?: return
        // Each flag is true only when its event is enabled and the tracker's view mode is COMPOSE
        // or COMBINED. A missing tracker gives a null mode and false. For example, with "touch"
        // ignored, "click" enabled and mode COMPOSE, monitoring still proceeds.
        val isGestureSupported =
            isEventEnabled("click") &&
                mInteractionProcessor?.viewType.run {
                    this == ViewMode.COMPOSE || this == ViewMode.COMBINED
                }
        val isComposeGesturesCollectionEnabled =
            isEventEnabled("input") &&
                mInteractionProcessor?.viewType.run {
                    this == ViewMode.COMPOSE || this == ViewMode.COMBINED
                }

        if (!isEventEnabled("touch") && !isComposeGesturesCollectionEnabled && !isGestureSupported) {
            TSLog.d(mContext, TSModuleInfoRiskIDImp, "startGestureMonitoringIfEnabled: gesture monitoring - is disabled")
            return
        } else {
            TSLog.d(mContext, TSModuleInfoRiskIDImp, "startGestureMonitoringIfEnabled: gesture monitoring - enabled")
        }

        val window = activity.window

        // state 2 means the callback is attached to a window
        if (callBack.state == 2) {
            return
        }

        // The existing window callback becomes the wrapper's delegate, and the wrapper is
        // installed as the window's callback.
        val currentCallback = window.callback
        if (currentCallback == callBack) {
            TSLog.w(callBack.context, TSModuleInfoRiskIDImp, "InteractionCallback is already attached to this window")
            return
        }
        callBack.delegate = currentCallback
        window.callback = callBack
        // Setting the attached state here makes later resumes return early until
        // stopGestureMonitoring changes the state.
        callBack.state = 2
    }

    private fun stopGestureMonitoring(activity: Activity) {
        TSLog.d(mContext, TSModuleInfoRiskIDImp, "Stop gesture monitoring")

        // The window callback is changed under the wrapper's lock. The delegate is restored only
        // when the wrapper is attached and has one; the state becomes detached in every case, even
        // when the window is null.
        mInteractionCallback?.let { callback ->
            val window = activity.window
            callback.lock.withLock {
                if (callback.state == 2 && window != null) {
                    val delegate = callback.delegate
                    if (delegate != null) {
                        window.callback = delegate
                        callback.delegate = null
                    }
                }
                // state 3 means the callback is detached
                callback.state = 3
            }
        }
    }

    /**
     * Chooses by the config flag. A missing config or a flag that is not true selects
     * ActivityCallbackRegistrar.
     */
    private fun createFragmentTracker(callback: Collector.CollectorListener): ScreenTracker =
        if (configManager.config?.blockPageDuplicationEnabledAndroid == true) {
            FragmentCallbacksManager(callback)
        } else {
            ActivityCallbackRegistrar(callback)
        }

    override fun onActivityCreated(
        activity: Activity,
        bundle: Bundle?,
    ) {
        // Apart from the ignore check, this only logs.
        if (shouldActivityBeIgnored(activity)) {
            TSLog.d(mContext, TSModuleInfoRiskIDImp, "Ignore onActivityCreated [${getActivityName(activity)}]")
            return
        } else if (shouldActivityBeTracked(activity) && mCallback != null) {
            TSLog.d(
                mContext,
                TSModuleInfoRiskIDImp,
                "activity created: ${activity.localClassName}",
            )
        }
    }

    private fun startScreenshotObserverIfEnabled(activity: Activity) {
        if (isEventEnabled("screenshot")) {
            TSLog.d(mContext, TSModuleInfoRiskIDImp, "startScreenshotObserver: screenshot observer - enabled")

            // The StorageDirectories holder is created on first use and kept. Its entries list is
            // emptied at each pause and refilled at each resume.
            if (screenshotObserver == null) {
                screenshotObserver = StorageDirectories()
            }
            mCallback?.let { collectorCallback ->
                screenshotObserver?.run {
                    try {
                        TSLog.d(
                            activity.applicationContext,
                            TSModuleInfoRiskIDImp,
                            "startScreenshotObserverIfEnabled: screenshot observer - enabled",
                        )
                        // One ScreenshotObserver is started for each public media directory that
                        // has an existing "Screenshots" folder. Each observer is tagged with the
                        // activity's local class name.
                        for (publicMediaDir in StorageDirectories.publicMediaDirs) {
                            val screenshotsFolder = File(publicMediaDir, "Screenshots")
                            if (screenshotsFolder.exists()) {
                                entries +=
                                    ScreenshotObserver(
                                        screenshotsFolder,
                                        activity.applicationContext,
                                        activity.localClassName,
                                        collectorCallback,
                                    ).also { observer -> observer.startWatching() }
                            }
                        }
                    } catch (e: Throwable) {
                        TSLog.e(
                            activity.applicationContext,
                            TSModuleInfoRiskIDImp,
                            "startScreenshotObserverIfEnabled: screenshot observer - failed to start",
                            e,
                        )
                    }
                }
            }
        } else {
            TSLog.d(mContext, TSModuleInfoRiskIDImp, "startScreenshotObserver: screenshot observer - is disabled")
        }
    }

    private fun stopScreenshotObserver() {
        TSLog.d(mContext, TSModuleInfoRiskIDImp, "Stop screenshot observation")

        // Every observer is stopped and the list is emptied, while the holder itself is kept for
        // the next start.
        screenshotObserver?.run {
            TSLog.d(mContext, TSModuleInfoRiskIDImp, "stopScreenshotObserver: screenshot observer - disabled")
            for (screenshotObserver in entries) {
                screenshotObserver.stopWatching()
            }
            entries.clear()
        }
    }

    override fun onActivityStarted(activity: Activity) {
        if (shouldActivityBeIgnored(activity)) {
            TSLog.d(mContext, TSModuleInfoRiskIDImp, "Ignore onActivityStarted [${getActivityName(activity)}]")
            return
        } else if (shouldActivityBeTracked(activity)) {
            mCallback?.also {
                TSLog.d(
                    mContext,
                    TSModuleInfoRiskIDImp,
                    "onActivityStarted: ${activity.packageName}.${activity.localClassName}",
                )

                if (isEventEnabled("page_load")) {
                    // The event carries the current wall-clock time in milliseconds and the same
                    // package-plus-local-class name used by the screen lists.
                    val pageLoadEvent = CollectedEvent.ScreenLoad("page_load", System.currentTimeMillis(), "${activity.packageName}.${activity.localClassName}")
                    it.onEvent(pageLoadEvent)
                }

                if (isEventEnabled("fragment_load")) {
                    fragmentTracker?.run {
                        // Gets the root of the window's view hierarchy through the content view.
                        // This assumes findViewById finds the content view; it returns null if the
                        // activity has no content view yet.
                        val contentRoot = activity.findViewById<View>(android.R.id.content).rootView
                        trackView(contentRoot, activity)
                    }
                }
                if (isEventEnabled("composable_load")) {
                    mComposeScreenTracker?.startTracking(activity)
                }
            }
        }
    }

    /**
     * Must be called before anything is collected. Each call builds a new gesture tracker, window
     * wrapper, fragment tracker and compose tracker around the given callback.
     */
    fun setCollectorCallback(callback: Collector.CollectorListener) {
        mCallback = callback
        mInteractionProcessor =
            GestureTracker(
                mContext,
                callback,
                mCurrentActivity,
            )
        mInteractionCallback = WindowCallbackWrapper(mContext, mInteractionProcessor!!)
        fragmentTracker = createFragmentTracker(callback)
        mComposeScreenTracker = ComposeScreenTracker(mContext, callback)
        // The callbacks for an activity that is already resumed have fired before collection could
        // start, so create, start and resume are replayed for it.
        mCurrentActivity?.get()?.let {
            // Replay the lifecycle for the activity that is already in the foreground
            onActivityCreated(it, null)
            onActivityStarted(it)
            onActivityResumed(it)
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Pause already detached everything for this activity.
    }

    /**
     * The full teardown, including removal of view listeners and hierarchy listeners, covers only
     * the activity that is currently resumed. After that, the trackers and the processed-activity
     * marks are cleared, and the collector callback is dropped.
     */
    fun unregister() {
        mCurrentActivity?.get()?.let { activity ->
            stopClickAndInputMonitoring(activity)
            stopGestureMonitoring(activity)
            stopScreenshotObserver()
            fragmentTracker?.attachActivity(activity)
        }
        fragmentTracker?.reset()
        fragmentTracker = null
        mComposeScreenTracker?.stopTracking()
        mComposeScreenTracker = null
        processedActivities.clear()
        mCallback = null
    }
}
