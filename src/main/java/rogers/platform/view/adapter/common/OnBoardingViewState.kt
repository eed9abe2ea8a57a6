/*
 * Describes one onboarding adapter item: its banner drawable, optional title and content, and the
 * style used to draw it.
 */
package rogers.platform.view.adapter.common

import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import rogers.platform.view.adapter.AdapterViewState

/**
 * This class represents the onboarding view state.
 */
data class OnBoardingViewState(
        @DrawableRes val bannerImage: Int,
        val title: CharSequence?,
        val content: CharSequence?,
        val showTitle: Boolean = true,
        val style: OnBoardingViewStyle,
        @IdRes val id: Int = -1) : AdapterViewState {

    /**
     * Returns id, which is -1 unless a value is passed in.
     */
    override val viewId: Int
        get() = id

    /**
     * Taken from the style, so items that share a style share a view type.
     */
    override val viewType: Int
        get() = style.adapterViewType
}
