package com.dynatrace.android.sessionreplay.tracking.extensions

import android.view.View
import com.dynatrace.android.sessionreplay.tracking.model.ViewMetadata

/**
 * The view's metadata as laid out now.
 */
internal val View.metadata: ViewMetadata
    get() = getMetadata()
