/*
 * Renders a list of discount-ineligibility entries as a vertical stack of start-aligned black
 * labels. Each non-null entry adds its header, then its sub-header, then one formatted line per
 * reason, in that order. Null entries are skipped, and an empty list yields an empty column.
 */
package rogers.platform.feature.ppc.presentation.ui.components.bottomsheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import rogers.platform.feature.designsystem.components.GenericTextView
import rogers.platform.feature.designsystem.components.TextViewConfig
import rogers.platform.feature.designsystem.components.TextViewStyle
import rogers.platform.feature.designsystem.theme.ThemeManager
import rogers.platform.feature.designsystem.theme.defaultSpacings
import rogers.platform.feature.ppc.R
import rogers.platform.feature.ppc.data.model.helper.DiscountIneligibility

@Composable
internal fun DiscountIneligibilityUI(
    discountIneligibilityList: List<DiscountIneligibility?>
) {
    // Colors are read from the shared theme once and reused for every label below.
    val colors = ThemeManager.theme.colors
    // spacedBy puts the same extraMedium gap between every emitted text, including between one
    // entry's last reason and the next entry's header, because all labels are direct children of
    // this column.
    Column(
        verticalArrangement = Arrangement.spacedBy(defaultSpacings.extraMedium),
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.fillMaxWidth()
    ) {
    discountIneligibilityList.forEach {
            // Null entries emit nothing. Inside apply, it still refers to the forEach element, so
            // header, subHeader and reasons all come from the same non-null entry.
            it?.apply {
                GenericTextView(
                    config = TextViewConfig(
                        text = it.header,
                        color = colors.blackColor,
                        textAlign = TextAlign.Start,
                        style = TextViewStyle.labelMedium
                    )
                )
                GenericTextView(
                    config = TextViewConfig(
                        text = it.subHeader,
                        color = colors.blackColor,
                        textAlign = TextAlign.Start,
                        style = TextViewStyle.labelMedium
                    )
                )
                // Each reason is inserted into the shared reason string resource, so an entry with
                // three reasons adds three lines and an empty reasons list adds none.
                it.reasons.forEach { reason ->
                    GenericTextView(
                        config = TextViewConfig(
                            text = stringResource(
                                id = R.string.ppc_discount_ineligiblity_bottomsheet_reason_text,
                                reason
                            ),
                            color = colors.blackColor,
                            textAlign = TextAlign.Start,
                            style = TextViewStyle.labelMedium
                        )
                    )
                }
            }
        }
    }
}
