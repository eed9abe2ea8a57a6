/*
 * Keeps a single shared composable lambda that draws a right chevron icon, so every caller passes
 * the same instance instead of building a new lambda.
 */
package com.prilano.platform.feature.convergedinternet.views.components

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.prilano.platform.feature.convergedinternet.helpers.ContentDescription

import rogers.platform.feature.designsystem.R
import rogers.platform.feature.designsystem.components.GenericImageView
import rogers.platform.feature.designsystem.theme.dimen

/**
 * The icon is sized by dimen.dp24 from the design-system drawable, and its accessibility text
 * comes from ContentDescription.
 */
object ComposableSingletonsConfirmationUI {

    // Right chevron icon shown on the confirmation screen.
    internal val rightChevronIcon: @Composable () -> Unit = {
        val modifier = Modifier.size(dimen.dp24)
        GenericImageView(
            R.drawable.ic_right_chevron,
            ContentDescription.IMAGE_RIGHT_CHEVRON.value,
            modifier
        )
    }
}
