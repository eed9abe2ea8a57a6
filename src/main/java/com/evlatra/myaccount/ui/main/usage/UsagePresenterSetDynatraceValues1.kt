/*
 * Reports the given session value to Dynatrace under the mcid key, inside a Replay Session
 * property action.
 */
package com.evlatra.myaccount.ui.main.usage

import com.dynatrace.android.agent.Dynatrace

object UsagePresenterSetDynatraceValues1 : (String?) -> Unit {
    override fun invoke(session: String?) {
        Dynatrace.enterAction("Replay Session property").reportValue("mcid", session)
    }
}
