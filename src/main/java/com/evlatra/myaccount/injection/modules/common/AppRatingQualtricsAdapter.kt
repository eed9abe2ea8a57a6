package com.evlatra.myaccount.injection.modules.common

import com.prilano.platform.qualtrics.QualtricsFacade

/**
 * AppRatingFacade's canOpenRating check: the rating prompt may open only while no survey is open.
 */
class AppRatingQualtricsAdapter(private val qualtricsFacade: QualtricsFacade) : () -> Boolean {

    override fun invoke(): Boolean = !qualtricsFacade.isSurveyOpen
}
