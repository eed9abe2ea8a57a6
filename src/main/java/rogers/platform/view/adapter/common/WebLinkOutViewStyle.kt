package rogers.platform.view.adapter.common

/**
 * Style contract model for web linkouts.
 *
 * @property adapterViewType adapter view type for the weblinkout
 * @property paddingBottom padding bottom for the weblinkout
 * @property paddingLeft padding left for the weblinkout
 * @property paddingRight padding right for the weblinkout
 * @property paddingTop padding top for the weblinkout
 * @property background background value for the weblinkout
 * @property gravity gravity value for the weblinkout
 * @property marginBottom margin bottom for the weblinkout
 * @property marginLeft margin left for the weblinkout
 * @property marginRight margin right for the weblinkout
 * @property marginTop margin top for the weblinkout
 * @property webLinkOutTextStyle text style for the weblinkout
 * @property webLinkOutIconStyle icon style for the weblinkout
 *
 */
data class WebLinkOutViewStyle(
    val adapterViewType: Int,
    val paddingBottom: Float,
    val paddingLeft: Float,
    val paddingRight: Float,
    val paddingTop: Float,
    val background: Int,
    val gravity: Int,
    val marginBottom: Int,
    val marginLeft: Int,
    val marginRight: Int,
    val marginTop: Int,
    val webLinkOutTextStyle: TextViewStyle,
    val webLinkOutIconStyle: WebLinkOutIconStyle

)
