/*
 * Immutable display data for a badge row: a title, a subtitle, a drawable id and a selection flag.
 */
package com.evlatra.myaccount.ui.badge

import androidx.annotation.DrawableRes

data class BadgeViewState(
    val title: CharSequence?,
    val subTitle: CharSequence?,
    @DrawableRes
    val rightIcon: Int,
    val selectionEnabled: Boolean
)
