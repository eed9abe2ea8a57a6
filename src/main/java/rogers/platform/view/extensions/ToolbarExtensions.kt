package rogers.platform.view.extensions

import rogers.platform.arch.viper.BaseToolbarContract
import rogers.platform.view.style.ToolbarStyle

/**
 * Set toolbar style on a BaseToolbarContract View.
 *
 * @receiver the View whom to set ToolbarStyle
 * @param toolbarStyle [ToolbarStyle] containing toolbar view style.
 * @param showBack  flag to set back button.
 * @param showClose flag to set close button.
 */
fun BaseToolbarContract.View.setToolbarStyle(
    toolbarStyle: ToolbarStyle,
    showBack: Boolean = true,
    showClose: Boolean = true
) {
    // -1 means "not set", so the view keeps its current background or title color.
    if (toolbarStyle.background != -1) {
        this.setBackground(toolbarStyle.background)
    }
    if (toolbarStyle.titleColor != -1) {
        this.setTitleColor(toolbarStyle.titleColor)
    }
    // The button is hidden when the caller turns it off or when the style has no icon (-1).
    if (showBack && toolbarStyle.backIconSrc != -1) {
        this.showCustomBackButton(toolbarStyle.backIconSrc)
    } else {
        this.hideBackButton()
    }
    if (showClose && toolbarStyle.closeIconSrc != -1) {
        this.showCustomCloseButton(toolbarStyle.closeIconSrc)
    } else {
        this.hideCloseButton()
    }
}
