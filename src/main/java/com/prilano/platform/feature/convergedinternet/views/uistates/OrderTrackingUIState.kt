/*
 * Holds the image, title and description states for an order tracking block; only the track-order
 * button state is nullable, so the other three must always be given.
 */
package com.prilano.platform.feature.convergedinternet.views.uistates

import com.prilano.platform.feature.convergedinternet.views.uistates.componentstate.ButtonUIState
import com.prilano.platform.feature.convergedinternet.views.uistates.componentstate.ImageUIState
import com.prilano.platform.feature.convergedinternet.views.uistates.componentstate.TextUIState

data class OrderTrackingUIState(
    val trackingImage: ImageUIState,
    val trackingTitle: TextUIState,
    val trackingDescription: TextUIState,
    val trackOrderButtonState: ButtonUIState?
)
