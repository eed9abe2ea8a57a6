/*
 * Applies a PlatformTextInputLayoutStyle read from XML through Stylu to a Material
 * TextInputLayout. The style setter sets the input frame height, the hint font and the password
 * toggle texts, then rebuilds the toggle drawable and the input frame margin. addView records the
 * FrameLayout child as the input frame, which the height and margin code need before they can act.
 * The hint overrides reapply the cached hint typeface or recompute the margin whenever the hint
 * changes.
 */
package rogers.platform.view.widget

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.StateListDrawable
import android.text.Layout
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.core.content.res.ResourcesCompat

import com.google.android.material.textfield.TextInputLayout
import com.prilano.stylu.Stylu

import rogers.platform.view.drawable.TextDrawable

class PlatformTextInputLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = -1) : TextInputLayout(context, attrs, defStyleAttr) {
    private var inputFrame: FrameLayout? = null
    private var textInputHintTypeface: Typeface? = null
    private var textInputHintFontFamily: Int = -1
    private var toggleTextAppearance: Int = -1

    var style: PlatformTextInputLayoutStyle? = null
        set(style) {
            field = style

            // The height is applied only if addView has already captured the frame; addView does
            // not apply it later.
            if (style != null && inputFrame != null) {
                inputFrame!!.layoutParams.height = style.textInputHeight
            }

            // -1 means the toggle TextDrawables get no text appearance from the style.
            toggleTextAppearance = style?.passwordToggleTextAppearance ?: -1
            // Each toggle text setter may rebuild the drawable, and the call below rebuilds it
            // again, so a change to the appearance alone still takes effect.
            passwordToggleOnText = style?.passwordToggleOnText
            passwordToggleOffText = style?.passwordToggleOffText

            // A missing font (-1) selects Typeface.DEFAULT.
            setTextInputHintFontFamily(style?.textInputHintFontFamily ?: -1)

            updatePasswordToggleTextDrawable()
            updateInputLayoutMargins()
        }

    var passwordToggleOnText: String? = null
        set(passwordToggleOnText) {
            // Compared before assigning so the drawable is rebuilt only when the text actually
            // changes.
            val needsUpdate = field != passwordToggleOnText

            field = passwordToggleOnText

            if (needsUpdate) {
                updatePasswordToggleTextDrawable()
            }
        }

    var passwordToggleOffText: String? = null
        set(passwordToggleOffText) {
            val needsUpdate = field != passwordToggleOffText

            field = passwordToggleOffText

            if (needsUpdate) {
                updatePasswordToggleTextDrawable()
            }
        }

    init {
        // Views built in code with no attributes keep a null style until it is set by hand.
        attrs?.let { a ->
            style = Stylu.newInstance(getContext())
                    .adapter(PlatformTextInputLayoutStyle::class.java)
                    .fromAttributeSet(a)
        }
    }

    private fun setTextInputHintFontFamily(textInputHintFontFamily: Int) {

        // The font loads only when the id changes, and the field starts at -1, so a first call
        // with -1 leaves the typeface null and setHint does not apply it.
        if (this.textInputHintFontFamily != textInputHintFontFamily) {
            this.textInputHintTypeface = if (textInputHintFontFamily > -1) {
                ResourcesCompat.getFont(context, textInputHintFontFamily)
            } else {
                Typeface.DEFAULT
            }
        }

        this.textInputHintFontFamily = textInputHintFontFamily
    }

    // Shifts the input frame down by the hint offset while the hint is shown
    private fun updateInputLayoutMargins() {
        // Nothing happens until a frame with LinearLayout params has been captured.
        val params = inputFrame?.layoutParams as? LinearLayout.LayoutParams ?: return

        var topMargin = 0
        if (isHintEnabled) {
            // Adds the style offset to the current margin, so a margin of 0 with an offset of 8
            // becomes 8; with the hint disabled the margin goes back to 0.
            topMargin = params.topMargin + (style?.textInputHintOffset ?: 0)
        }

        // Relayout is requested only when the margin actually changes.
        if (topMargin != params.topMargin) {
            params.topMargin = topMargin
            inputFrame?.requestLayout()
        }
    }

    private fun updatePasswordToggleTextDrawable() {
        val pwdVisibleText = passwordToggleOnText
        val pwdInvisibleText = passwordToggleOffText

        // Both texts are needed; if either is null, the current toggle drawable is kept.
        if (pwdVisibleText == null || pwdInvisibleText == null) return

        val toggleVisibleDrawable = TextDrawable(getContext(), toggleTextAppearance)
        // ALIGN_OPPOSITE draws the text against the end edge of the drawable.
        val alignment = Layout.Alignment.ALIGN_OPPOSITE
        toggleVisibleDrawable.setText(pwdVisibleText)
        toggleVisibleDrawable.setTextAlign(alignment)

        val toggleInvisibleDrawable = TextDrawable(getContext(), toggleTextAppearance)
        toggleInvisibleDrawable.setText(pwdInvisibleText)
        toggleInvisibleDrawable.setTextAlign(alignment)

        // The checked state shows passwordToggleOnText and the unchecked state shows
        // passwordToggleOffText.
        val toggleStateDrawable = StateListDrawable().apply {
            addState(intArrayOf(android.R.attr.state_checked), toggleVisibleDrawable)
            addState(intArrayOf(-android.R.attr.state_checked), toggleInvisibleDrawable)
        }

        passwordVisibilityToggleDrawable = toggleStateDrawable
    }

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        super.addView(child, index, params)

        // Each FrameLayout child replaces the one recorded before, so the last one added counts.
        if (child is FrameLayout) {
            inputFrame = child
        }

        updateInputLayoutMargins()
    }

    override fun setHint(hint: CharSequence?) {
        super.setHint(hint)

        // The typeface is skipped until setTextInputHintFontFamily has cached one.
        if (textInputHintTypeface != null) {
            setTypeface(textInputHintTypeface)
        }
    }

    override fun setHintEnabled(enabled: Boolean) {
        super.setHintEnabled(enabled)
        // Turning the hint on or off adds or removes the offset in the margin.
        updateInputLayoutMargins()
    }

    override fun setHintTextAppearance(resId: Int) {
        super.setHintTextAppearance(resId)
        updateInputLayoutMargins()
    }
}
