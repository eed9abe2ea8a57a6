/*
 * Holds everything one page-action row shows: title, description, left, right, warning and
 * bottom-right icons with their content descriptions, and a visibility flag for each part. The
 * primary constructor takes every flag explicitly. The secondary constructor works the flags out
 * from the content, using -1 to mean no drawable and null or empty text to mean no text. The
 * adapter reads the row's id and view type through AdapterViewState.
 */
package rogers.platform.view.adapter.common

import android.text.TextUtils
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.model.ImageUri

/**
 * Use this constructor only when visibility must differ from content. Otherwise the secondary one
 * applies, for example title "Pay", description null, iconLeftUri set and iconRightRes -1 give
 * titleVisible true, descriptionVisible false, iconLeftVisible true and iconRightVisible false.
 * The secondary path always passes iconTopRightVisible false. Since warning defaults to "",
 * warningTextVisible stays false unless warning text is given.
 */
data class PageActionViewState(
    var title: CharSequence?,
    var description: CharSequence?,
    val descriptionMaxLines: Int = 2,

    @DrawableRes
    var iconLeftRes: Int,
    val iconLeftUri: ImageUri? = null,
    val iconLeftContentDescription: String = "",

    @DrawableRes
    val iconRightRes: Int,
    val iconRightContentDescription: String = "",

    val style: PageActionViewStyle,
    val titleVisible: Boolean,
    val descriptionVisible: Boolean,
    var iconLeftVisible: Boolean,
    val iconTopRightVisible: Boolean = false,
    val iconRightVisible: Boolean,
    val spanTextClickable: Boolean = false,
    val spannableBufferType: Boolean = false,
    val metadata: Map<String, String> = mutableMapOf(),
    val warning: CharSequence? = "",
    @DrawableRes val iconWarningRes: Int = -1,
    val iconWarningContentDescription: String = "",
    val warningTextVisible: Boolean = false,
    val warningIconVisible: Boolean = false,
    @IdRes
    val id: Int = -1,
    val ellipsize: TextUtils.TruncateAt? = null,
    @DrawableRes val iconBottomRightRes: Int = -1,

    val iconBottomRightContentDescription: String ="",
    val iconBottomRightVisible: Boolean = false
) : AdapterViewState {

    // Visibility flags are derived from whether text or icon resources are present.
    constructor(
	    title: CharSequence?,
	    description: CharSequence?,
	    descriptionMaxLines: Int = 2,

	    @DrawableRes iconLeftRes: Int = -1,
	    iconLeftUri: ImageUri? = null,
	    iconLeftContentDescription: String = "",

	    @DrawableRes iconRightRes: Int = -1,
	    iconRightContentDescription: String = "",

	    style: PageActionViewStyle,
	    spanTextClickable: Boolean = false,
	    spannableBufferType: Boolean = false,
	    metadata: Map<String, String> = mutableMapOf(),
	    warning: CharSequence? = "",

	    @DrawableRes iconWarningRes: Int = -1,
	    iconWarningContentDescription: String = "",
	    @IdRes id: Int = -1,
	    ellipsize: TextUtils.TruncateAt? = null,

	    @DrawableRes iconBottomRightRes: Int = -1,
	    iconBottomRightContentDescription: String = ""

    ) : this(
	    title,
	    description,
	    descriptionMaxLines,
	    iconLeftRes,
	    iconLeftUri,
	    iconLeftContentDescription,
	    iconRightRes,
	    iconRightContentDescription,
	    style,
	    !title.isNullOrEmpty(),
	    !description.isNullOrEmpty(),
	    iconLeftRes != -1 || iconLeftUri != null,
	    false,
	    iconRightRes != -1,
	    spanTextClickable,
	    spannableBufferType,
	    metadata,
	    warning,
	    iconWarningRes,
	    iconWarningContentDescription,
	    !warning.isNullOrEmpty(),
	    iconWarningRes != -1,
	    id,
	    ellipsize,
	    iconBottomRightRes,
	    iconBottomRightContentDescription,
	    iconBottomRightRes != -1
    )

    /**
     * Returns -1 when no id was supplied, the same default used for the id parameter.
     */
    override val viewId: Int get() = id

	/**
	 * The view type comes from the style, not from which parts are visible, so rows with different
	 * content but the same style share a type.
	 */
	override val viewType: Int get() = style.adapterViewType
}
