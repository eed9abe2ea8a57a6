/*
 * Declares every tracker a factory hands out, one property per kind of event. Each property is
 * nullable, so callers must handle a factory that has no tracker to give.
 */
package com.dynatrace.android.sessionreplay.tracking.trackers

internal interface TrackerFactory {
    val compoundButtonTracker: CompoundButtonTracker?
    val displayViewTracker: DisplayViewTracker?
    val fragmentTracker: FragmentTracker?
    val genericTracker: GenericEventTracker?
    val inputTracker: InputTracker?
    val keyboardTracker: KeyboardTracker?
    val lifecycleTracker: LifecycleTracker?
    val navigationDrawerTracker: NavigationDrawerTracker?
    val navigationTracker: NavigationTracker?
    val resolutionTracker: ResolutionTracker?
    val scrollTracker: ScrollTracker?
    val tableReloadTracker: TableReloadTracker?
    val webviewTracker: WebviewTracker?
    val windowActionTracker: WindowActionTracker?
}
