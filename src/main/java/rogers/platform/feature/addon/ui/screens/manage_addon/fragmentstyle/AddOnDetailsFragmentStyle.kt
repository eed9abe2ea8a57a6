/*
 * Holds the styles an add-on details screen reads when it builds its rows: text, page-action,
 * space and divider styles, all fixed at construction.
 */
package rogers.platform.feature.addon.ui.screens.manage_addon.fragmentstyle

import androidx.compose.runtime.internal.StabilityInferred
import rogers.platform.view.adapter.common.ButtonViewStyle
import rogers.platform.view.adapter.common.DividerViewStyle
import rogers.platform.view.adapter.common.PageActionViewStyle
import rogers.platform.view.adapter.common.SpaceViewStyle
import rogers.platform.view.adapter.common.TextViewStyle

/**
 * A plain class rather than a data class, so equal contents do not make instances equal and there
 * is no copy. Two properties named as text styles are typed PageActionViewStyle.
 */
class AddOnDetailsFragmentStyle(
    val addOnNameTextViewStyle: TextViewStyle,
    val addOnDescriptionTextViewStyle: TextViewStyle,
    val addOnFeaturesTitleTextViewStyle: TextViewStyle,
    val addOnFeaturesDescriptionTextViewStyle: PageActionViewStyle,
    val addOnEnrolledTextViewStyle: PageActionViewStyle,
    val addOnPriceTextViewStyle: TextViewStyle,
    val addOnTermsAndConditionTextViewStyle: TextViewStyle,
    val spaceViewStyle: SpaceViewStyle,
    // Required by callers but not retained.
    buttonViewStyle: ButtonViewStyle,
    val dividerViewStyle: DividerViewStyle
)
