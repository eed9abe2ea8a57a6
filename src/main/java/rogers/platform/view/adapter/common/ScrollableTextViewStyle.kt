/*
 * Plain class, so equality is by reference. It bundles the row's view type, float padding, int
 * margins, background, and the nested title, content and scroll view styles.
 */
package rogers.platform.view.adapter.common

class ScrollableTextViewStyle constructor(
    val adapterViewType: Int,
    val paddingBottom: Float,
    val paddingLeft: Float,
    val paddingRight: Float,
    val paddingTop: Float,
    val marginBottom: Int,
    val marginLeft: Int,
    val marginRight: Int,
    val marginTop: Int,
    val background: Int,
    val titleStyle: TextViewStyle,
    val contentStyle: TextViewStyle,
    val scrollViewStyle: ScrollableTextScrollViewStyle
)
