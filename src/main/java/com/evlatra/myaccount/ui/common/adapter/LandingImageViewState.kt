/*
 * Adapter row state for a landing image. Its id also serves as viewId, and every instance shares
 * one view type.
 */
package com.evlatra.myaccount.ui.common.adapter

import com.evlatra.myaccount.R
import rogers.platform.view.adapter.AdapterViewState

data class LandingImageViewState internal constructor(
    val id: Int = 0
) : AdapterViewState {
    override val viewId: Int
        get() = id

    override val viewType: Int
        get() = R.id.adapter_view_type_landing_image
}
