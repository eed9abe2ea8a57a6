/*
 * Bundles paddings, margins, elevation, background, gravity and two text styles for a
 * title-and-action row; as a data class, two instances with equal fields compare equal.
 */
package rogers.platform.view.adapter.common

/**
 * Paddings, including elevation paddings, are Float; margins and elevation are Int.
 */
data class MutableActionViewStyle(
        val adapterViewType: Int,
        val paddingBottom: Float,
        val paddingLeft: Float,
        val paddingRight: Float,
        val paddingTop: Float,
        val elevationPaddingBottom: Float,
        val elevationPaddingLeft: Float,
        val elevationPaddingRight: Float,
        val elevationPaddingTop: Float,
        val background: Int,
        val gravity: Int,
        val marginBottom: Int,
        val marginLeft: Int,
        val marginRight: Int,
        val marginTop: Int,
        val elevation: Int,
        val titleTextStyle: TextViewStyle,
        val actionTextStyle: TextViewStyle
)
