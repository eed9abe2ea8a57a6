/*
 * Holds the onboarding screen's bindable state: the action button's label and whether the close
 * button is shown.
 */
package com.evlatra.myaccount.ui.onboarding.onboarding

import androidx.databinding.ObservableBoolean
import rogers.platform.view.binding.bindables.BindableString

data class OnboardingViewState(
                val actionBtnText: BindableString,
                val closeBtnShow: ObservableBoolean
)
