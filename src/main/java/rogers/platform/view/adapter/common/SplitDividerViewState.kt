package rogers.platform.view.adapter.common

import androidx.annotation.IdRes

import rogers.platform.view.adapter.AdapterViewState

data class SplitDividerViewState constructor(
    val style: SplitDividerViewStyle,
    @param:IdRes @field:IdRes val id: Int = -1
) : AdapterViewState {
    override fun getViewId(): Int = id
    override fun getViewType(): Int = style.adapterViewType
}
