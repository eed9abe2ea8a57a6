/*
 * Groups the styles and the bullet margin used to draw the prompt screen's spacers, text rows and
 * buttons. The presenter fills it from a style resource through a Stylu adapter. Equality, hashing
 * and text form are written out by hand over all seven constructor values.
 */
package rogers.platform.feature.networkaid.ui.datacollection.prompt

import rogers.platform.view.adapter.common.ButtonViewStyle
import rogers.platform.view.adapter.common.TextViewStyle
import rogers.platform.view.style.PlatformBaseFragmentStyle

class PromptFragmentStyle(
        val baseFragmentStyle: PlatformBaseFragmentStyle,
        private val promptHeaderTextViewStyle: TextViewStyle,
        val promptBodyTextViewStyle: TextViewStyle,
        val promptBodyBulletMargin: Int,
        val promptTertiaryButtonStyle: ButtonViewStyle,
        val promptPrimaryButtonStyle: ButtonViewStyle,
        val promptSecondaryButtonStyle: ButtonViewStyle
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PromptFragmentStyle) return false
        // Two styles are equal only when all seven values match. This includes the private header
        // style, so it still counts even though nothing outside the class can read it.
        return (baseFragmentStyle == other.baseFragmentStyle) and
                (promptHeaderTextViewStyle == other.promptHeaderTextViewStyle) and
                (promptBodyTextViewStyle == other.promptBodyTextViewStyle) and
                (promptBodyBulletMargin == other.promptBodyBulletMargin) and
                (promptTertiaryButtonStyle == other.promptTertiaryButtonStyle) and
                (promptPrimaryButtonStyle == other.promptPrimaryButtonStyle) and
                (promptSecondaryButtonStyle == other.promptSecondaryButtonStyle)
    }

    override fun hashCode(): Int {
        var result = baseFragmentStyle.hashCode()
        result = 31 * result + promptHeaderTextViewStyle.hashCode()
        result = 31 * result + promptBodyTextViewStyle.hashCode()
        // The margin is an Int and is added as it is, while every other value adds its hashCode.
        // Each step multiplies the running result by 31, so equal styles give equal hashes.
        result = 31 * result + promptBodyBulletMargin
        result = 31 * result + promptTertiaryButtonStyle.hashCode()
        result = 31 * result + promptPrimaryButtonStyle.hashCode()
        result = 31 * result + promptSecondaryButtonStyle.hashCode()
        return result
    }

    /**
     * Lists the values in constructor order, with the private header style included.
     */
    override fun toString() = "PromptFragmentStyle(" +
            "baseFragmentStyle=$baseFragmentStyle, " +
            "promptHeaderTextViewStyle=$promptHeaderTextViewStyle, " +
            "promptBodyTextViewStyle=$promptBodyTextViewStyle, " +
            "promptBodyBulletMargin=$promptBodyBulletMargin, " +
            "promptTertiaryButtonStyle=$promptTertiaryButtonStyle, " +
            "promptPrimaryButtonStyle=$promptPrimaryButtonStyle, " +
            "promptSecondaryButtonStyle=$promptSecondaryButtonStyle)"
}
