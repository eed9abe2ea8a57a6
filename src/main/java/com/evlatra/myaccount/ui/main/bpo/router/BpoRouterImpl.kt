package com.evlatra.myaccount.ui.main.bpo.router

import android.app.Activity
import android.view.ViewGroup
import com.evlatra.myaccount.R
import rogers.platform.feature.bpo.router.BpoRouter

/**
 * Opens the offers page the way a tap on the main activity's offers tab (position 2 of
 * R.id.tabs_main) does; nothing happens in an activity without the main tabs.
 */
class BpoRouterImpl : BpoRouter {

    override fun goToOfferCentralPage(activity: Activity) {
        activity.findViewById<ViewGroup>(R.id.tabs_main)?.getChildAt(OFFERS_TAB)?.performClick()
    }

    private companion object {
        const val OFFERS_TAB = 2
    }
}
