/*
 * Pairs a consent label's string resource id with its checked state, unchecked by default.
 */
package com.prilano.platform.feature.fiveghi.helpers

import androidx.annotation.StringRes

data class ConsentCheckBox(@StringRes val value: Int, val checked: Boolean = false)
