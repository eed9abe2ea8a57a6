/*
 * Emits a radiance warning's header and one bold line per discount description. It has no layout
 * of its own, so the texts land in whichever column calls it and take that column's spacing. A
 * null warning emits nothing.
 */
package rogers.platform.feature.ppc.presentation.ui.components.bottomsheet

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import rogers.platform.feature.designsystem.components.GenericTextView
import rogers.platform.feature.designsystem.components.TextViewConfig
import rogers.platform.feature.designsystem.components.TextViewStyle
import rogers.platform.feature.designsystem.theme.ThemeManager
import rogers.platform.feature.ppc.R
import rogers.platform.feature.ppc.data.model.helper.RadianceWarning

@Composable
internal fun RadianceBodyUI(radianceWarning: RadianceWarning?) {
    val colors = ThemeManager.theme.colors
       // Everything inside runs only for a non-null warning, and this refers to that warning.
       radianceWarning?.apply {
            GenericTextView(
                config = TextViewConfig(
                    text = this.header,
                    color = colors.blackColor,
                    textAlign = TextAlign.Start,
                    style = TextViewStyle.labelMedium
                )
            )

        // Descriptions go through the same reason string resource as discount-ineligibility
        // reasons but use the bold label style, which sets them apart from the plain header.
        this.discountDescriptions.forEach {
                GenericTextView(
                    config = TextViewConfig(
                        text = stringResource(
                            id = R.string.ppc_discount_ineligiblity_bottomsheet_reason_text,
                            it
                        ),
                        color = colors.blackColor,
                        textAlign = TextAlign.Start,
                        style = TextViewStyle.labelMediumBold
                    )
                )
            }
        }
}
