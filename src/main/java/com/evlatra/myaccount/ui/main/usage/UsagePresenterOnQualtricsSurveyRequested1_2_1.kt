/*
 * Builds a lazy failure message for a Qualtrics event, embedding the code of the event captured at
 * construction.
 */
package com.evlatra.myaccount.ui.main.usage

import com.prilano.platform.qualtrics.QualtricsFacade

class UsagePresenterOnQualtricsSurveyRequested1_2_1(private val event: QualtricsFacade.EventName) : () -> String {
    override fun invoke(): String {
        return "Failed to prepare for Qualtrics event:  " + event.code
    }
}
