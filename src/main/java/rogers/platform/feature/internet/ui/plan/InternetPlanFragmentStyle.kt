/*
 * Holds the styling values for the internet plan screen, covering text, divider and page-action
 * styles plus two integer dimensions.
 */
package rogers.platform.feature.internet.ui.plan

import rogers.platform.view.adapter.common.DividerViewStyle
import rogers.platform.view.adapter.common.PageActionViewStyle
import rogers.platform.view.adapter.common.TextViewStyle
import rogers.platform.view.style.PlatformBaseFragmentStyle

/**
 * Being a data class, it gets value equality and copy(), so a single style can be overridden.
 */
data class InternetPlanFragmentStyle(
    val baseFragmentStyle: PlatformBaseFragmentStyle,
    val title1LabelStyle: TextViewStyle,
    val title2LabelStyle: TextViewStyle,
    val bodyLabelStyle: TextViewStyle,
    val featureStyle: TextViewStyle,
    val dividerViewStyle: DividerViewStyle,
    val bulletMargin: Int,
    val chevronRight: Int,
    val contactUsActionViewStyle: PageActionViewStyle
)
