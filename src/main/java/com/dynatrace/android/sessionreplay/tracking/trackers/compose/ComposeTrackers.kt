package com.dynatrace.android.sessionreplay.tracking.trackers.compose

import com.dynatrace.android.sessionreplay.tracking.model.UIComposeView

/*
 * What the Compose trackers report for a piece of Compose content.
 */

internal interface ScrollTracker {
    fun trackScroll(uiComposeView: UIComposeView)
}

internal interface TableReloadTracker {
    fun trackTableReload(uiComposeView: UIComposeView)
}

internal interface CompoundButtonTracker {
    fun trackCompoundButtonChange(value: Boolean, uiComposeView: UIComposeView)
}

internal interface NavigationDrawerTracker {
    fun trackNavigationDrawerClosed(uiComposeView: UIComposeView)

    fun trackNavigationDrawerOpened(uiComposeView: UIComposeView)
}
