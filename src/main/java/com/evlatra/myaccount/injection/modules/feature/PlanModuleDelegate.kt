package com.evlatra.myaccount.injection.modules.feature

import android.content.Intent
import com.evlatra.myaccount.R
import com.evlatra.myaccount.R.style
import com.evlatra.myaccount.ui.main.usage.plan.ManageAddOnsDeeplinkStep
import com.prilano.platform.feature.convergedinternet.views.ConvergedInternetActivity
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.utils.deeplink.DeeplinkHandler
import rogers.platform.common.utils.deeplink.DeeplinkStep
import rogers.platform.feature.ppc.analytics.enums.AppSourceEnum
import rogers.platform.feature.ppc.presentation.activity.PPCActivity
import rogers.platform.feature.usage.ui.plan.PlanContract
import rogers.platform.feature.usage.ui.plan.PlanFragment
import rogers.platform.feature.usage.ui.plan.PlanPresenter
import rogers.platform.feature.usage.ui.plan.injection.modules.PlanFragmentModule

/**
 * Supplies the plan screen's style, its manage add-ons deep-link step and the links it opens.
 */
class PlanModuleDelegate(private val stringProvider: StringProvider) : PlanFragmentModule.Delegate {

    override fun providePlanFragmentStyle(): Int = style.PlanFragmentStyle

    override fun provideManageAddOnsDeeplinkStep(
        deeplinkHandler: DeeplinkHandler,
        fragment: PlanPresenter
    ): DeeplinkStep = ManageAddOnsDeeplinkStep(deeplinkHandler, fragment)

    override fun providePlanPresenterDelegate(fragment: PlanFragment) =
        object : PlanContract.PresenterDelegate {
            override val travelPortalUrl: String
                get() = stringProvider.getString(R.string.travel_portal_url)

            override val travelPortalBusinessUrl: String
                get() = stringProvider.getString(R.string.travel_portal_business_url)

            // Both intents are null while the fragment is not attached to an activity.
            override val ppcIntent: Intent?
                get() = fragment.activity?.let {
                    PPCActivity.getStartIntent(it, appSource = AppSourceEnum.PLAN_PAGE.value)
                }

            override val convergedInternetIntent: Intent?
                get() = fragment.activity?.let { ConvergedInternetActivity.getStartIntent(it, "plans page") }
        }
}
