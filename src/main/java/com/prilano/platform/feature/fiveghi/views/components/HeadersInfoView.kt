/*
 * Draws a form section header: a title label and, when the body string is non-empty, a smaller
 * grey body label, each inset 16dp horizontally. Both identifiers are built by calling append with
 * testTag on fixed base identifiers, so callers supply the varying part through testTag.
 */
package com.prilano.platform.feature.fiveghi.views.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.prilano.platform.feature.fiveghi.helpers.AccessibilityIdentifiers

import rogers.platform.feature.designsystem.components.GenericTextView
import rogers.platform.feature.designsystem.components.TextViewConfig
import rogers.platform.feature.designsystem.components.TextViewStyle
import rogers.platform.feature.designsystem.enums.append
import rogers.platform.feature.designsystem.theme.ThemeManager
import rogers.platform.feature.designsystem.theme.defaultSpacings

@Composable
fun HeadersInfoView(title: String, body: String, testTag:String) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(defaultSpacings.large))
        // padding(16.dp, 0.dp) is the horizontal/vertical overload: 16dp on the left and right,
        // and none above or below.
        GenericTextView(TextViewConfig(
            text = title,
            style = TextViewStyle.labelExtraMediumMedium,
            color = ThemeManager.theme.colors.gray1F1F1FColor,
            modifier = Modifier.padding(16.dp, 0.dp),
            accessIdentifier = AccessibilityIdentifiers.FIVE_GHI_FORM_HEADER_TITLE_LABEL.append(testTag)
        ))
        // This extraSmall gap is emitted even when the body is empty, so the title always has it
        // beneath.
        Spacer(modifier = Modifier.height(defaultSpacings.extraSmall))
        // An empty body drops both the body label and its trailing medium spacer, so a title-only
        // header ends with just the extraSmall gap.
        if(body.isNotEmpty()){
            GenericTextView(TextViewConfig(
            text = body,
            style = TextViewStyle.labelSmall,
            color = ThemeManager.theme.colors.ironSideGrayColor,
            modifier = Modifier.padding(16.dp, 0.dp),
            accessIdentifier = AccessibilityIdentifiers.FIVE_GHI_FORM_HEADER_SUBTITLE_LABEL.append(testTag)
            ))
            Spacer(modifier = Modifier.height(defaultSpacings.medium))
        }
    }
}

@Preview
@Composable
fun PreviewAccountInfoView() {
    // The non-empty body makes the preview show both labels.
    HeadersInfoView(
        title = "title",
        body = "body",
        testTag="header"
    )
}
