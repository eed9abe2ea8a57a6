package com.dynatrace.android.sessionreplay.tracking.utils

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import java.util.LinkedList

internal fun View.findDecorView(): View {
    val parentView: View? = parent as? View

    // Climbs while a parent view exists and is not a DecorView. The result is the DecorView's
    // child, or the topmost view.
    return if (parentView?.javaClass?.simpleName != "DecorView" && parentView != null) {
        parentView.findDecorView()
    } else {
        this
    }
}

internal fun View.findComposeViews(): List<View> {
    val composeViewCandidates: MutableList<View> = mutableListOf()
    // Breadth-first queue. Matching by simple class name means subclasses named differently are
    // not found.
    val viewGroupsToReview: LinkedList<View> = LinkedList()
    viewGroupsToReview.add(this)

    while (viewGroupsToReview.isNotEmpty()) {
        val view = viewGroupsToReview.remove()
        if (view::class.java.simpleName == "ComposeView") {
            composeViewCandidates.add(view)
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                viewGroupsToReview.add(view.getChildAt(i))
            }
        }
    }

    return composeViewCandidates
}

internal fun View.getIdentityHashCode(): Int {
    return System.identityHashCode(this)
}

internal fun View.isComposeView(): Boolean =
    // To use ComposeView class we need to build the check for Compose Dependencies
    // that should be loaded when user uses the library.
    // Compose views can be detected with the function findComposeViews
    try {
        this is ComposeView
    } catch (e: Throwable) {
        false
    }

fun View.isVisible(): Boolean {
    // Zero alpha counts as invisible even when visibility is VISIBLE.
    return visibility == View.VISIBLE && alpha > 0.0f
}
