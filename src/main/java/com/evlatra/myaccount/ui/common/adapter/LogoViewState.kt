/*
 * Logo row state: its required id serves as viewId, and every instance reports the same logo view
 * type.
 */
package com.evlatra.myaccount.ui.common.adapter

import androidx.annotation.IdRes
import com.evlatra.myaccount.R
import rogers.platform.view.adapter.AdapterViewState

data class LogoViewState internal constructor(
    @IdRes val id: Int
) : AdapterViewState {
    override val viewId: Int
        get() = id

    override val viewType: Int
        get() = R.id.adapter_view_type_logo
}
