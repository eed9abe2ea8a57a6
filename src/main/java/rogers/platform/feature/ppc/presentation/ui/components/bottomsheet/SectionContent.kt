/*
 * Builds the body of a bottom sheet by choosing which content blocks to show from a section type,
 * then always appending the footer text. Discount content comes from DiscountIneligibilityUI and
 * radiance content from RadianceBodyUI, and both read the same theme colors.
 */
package rogers.platform.feature.ppc.presentation.ui.components.bottomsheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

import rogers.platform.feature.designsystem.components.GenericTextView
import rogers.platform.feature.designsystem.components.TextViewConfig
import rogers.platform.feature.designsystem.components.TextViewStyle
import rogers.platform.feature.designsystem.theme.ThemeManager
import rogers.platform.feature.designsystem.theme.defaultSpacings
import rogers.platform.feature.ppc.data.model.helper.DiscountIneligibility
import rogers.platform.feature.ppc.data.model.helper.RadianceWarning
import rogers.platform.feature.ppc.data.utils.SectionType

@Composable
internal fun SectionContent(
    sectionType: SectionType,
    bottomSheetAlertFooter: String,
    discountIneligibilityBottomSheetUI: List<DiscountIneligibility?>,
    radianceWarning: RadianceWarning?
) {
    val colors = ThemeManager.theme.colors

    // RadianceBodyUI has no container, so its labels become direct children here and get this
    // extraMedium spacing. DiscountIneligibilityUI counts as one child with its own inner spacing.
    Column(
        verticalArrangement = Arrangement.spacedBy(defaultSpacings.extraMedium),
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.fillMaxWidth()
    ) {
        when (sectionType) {
            SectionType.DISCOUNT_INELIGIBILITY -> {
                DiscountIneligibilityUI(
                    discountIneligibilityList = discountIneligibilityBottomSheetUI
                )
            }
            SectionType.RADIANCE -> {
                RadianceBodyUI(radianceWarning = radianceWarning)
            }
            else -> {
                DiscountIneligibilityUI(
                    discountIneligibilityList = discountIneligibilityBottomSheetUI
                )
                RadianceBodyUI(radianceWarning = radianceWarning)
            }
        }
        // The footer is added after whichever branch runs, so a RADIANCE section with a null
        // warning shows only this footer.
        GenericTextView(
            config = TextViewConfig(
                text = bottomSheetAlertFooter,
                modifier = Modifier.fillMaxWidth(),
                color = colors.blackColor,
                textAlign = TextAlign.Start,
                style = TextViewStyle.labelMedium
            )
        )
    }
}
