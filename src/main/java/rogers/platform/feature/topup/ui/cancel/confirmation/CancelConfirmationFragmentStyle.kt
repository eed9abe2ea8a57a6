/*
 * Groups the styles the cancel confirmation screen needs: base fragment spacing, success and error
 * images, title and message text, and the confirmation button. The presenter obtains an instance
 * from a style id and picks the image style by outcome. Equality and hashing cover all six fields,
 * so two instances built from equal styles compare equal.
 */
package rogers.platform.feature.topup.ui.cancel.confirmation

import androidx.compose.runtime.internal.StabilityInferred
import rogers.platform.view.adapter.common.ButtonViewStyle
import rogers.platform.view.adapter.common.ImageViewStyle
import rogers.platform.view.adapter.common.TextViewStyle
import rogers.platform.view.style.PlatformBaseFragmentStyle

class CancelConfirmationFragmentStyle(
    val baseFragmentStyle: PlatformBaseFragmentStyle,
    val successImageViewStyle: ImageViewStyle,
    val errorImageViewStyle: ImageViewStyle,
    val titleTextViewStyle: TextViewStyle,
    val messageTextViewStyle: TextViewStyle,
    val confirmationButtonStyle: ButtonViewStyle
) {
  /**
   * Compares field by field and returns false at the first mismatch.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CancelConfirmationFragmentStyle) return false
    if (baseFragmentStyle != other.baseFragmentStyle) return false
    if (successImageViewStyle != other.successImageViewStyle) return false
    if (errorImageViewStyle != other.errorImageViewStyle) return false
    if (titleTextViewStyle != other.titleTextViewStyle) return false
    if (messageTextViewStyle != other.messageTextViewStyle) return false
    if (confirmationButtonStyle != other.confirmationButtonStyle) return false
    return true
  }

  /**
   * Combines the six field hashes with the multiplier 31 in declaration order, covering the same
   * fields equals compares, so equal instances hash equal.
   */
  override fun hashCode(): Int {
    var result = baseFragmentStyle.hashCode()
    result = 31 * result + successImageViewStyle.hashCode()
    result = 31 * result + errorImageViewStyle.hashCode()
    result = 31 * result + titleTextViewStyle.hashCode()
    result = 31 * result + messageTextViewStyle.hashCode()
    result = 31 * result + confirmationButtonStyle.hashCode()
    return result
  }

  override fun toString(): String {
    return "CancelConfirmationFragmentStyle(baseFragmentStyle=$baseFragmentStyle, " +
        "successImageViewStyle=$successImageViewStyle, " +
        "errorImageViewStyle=$errorImageViewStyle, " +
        "titleTextViewStyle=$titleTextViewStyle, messageTextViewStyle=$messageTextViewStyle, " +
        "confirmationButtonStyle=$confirmationButtonStyle)"
  }
}
