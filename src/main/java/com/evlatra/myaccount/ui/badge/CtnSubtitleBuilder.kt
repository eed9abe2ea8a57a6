/*
 * Appends the accessories badge subtitle to a shared spannable builder and bolds only the appended
 * text.
 */
package com.evlatra.myaccount.ui.badge

import android.graphics.Typeface
import android.text.Spanned
import android.text.style.StyleSpan
import rogers.platform.common.resources.SpannableBuilderFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.feature.usage.R

internal class CtnSubtitleBuilder(private val stringProvider: StringProvider) :
    Function1<SpannableBuilderFacade, Unit> {

    override fun invoke(builder: SpannableBuilderFacade) {
        stringProvider.getString(R.string.accessories_badge_subtitle).also {
            val spannableStringBuilder = builder.builder
            // Read before appending, so with 10 existing characters and an 8-character subtitle
            // the bold span covers 10 to 18.
            val start = spannableStringBuilder.length
            builder.append(it)
            // Text appended later falls outside the exclusive end and stays unbolded.
            spannableStringBuilder.setSpan(
                /* what = */ StyleSpan(Typeface.BOLD),
                /* start = */ start,
                /* end = */ spannableStringBuilder.length,
                /* flags = */ Spanned.SPAN_INCLUSIVE_EXCLUSIVE,
            )
        }
    }
}
