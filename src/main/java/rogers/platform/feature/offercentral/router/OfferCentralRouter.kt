/*
 * Declares the navigation the offer screens ask of their host: one method returns a login intent,
 * one returns a PPC activity intent, and goToBillingTAB returns nothing.
 */
package rogers.platform.feature.offercentral.router

import android.content.Intent

import androidx.fragment.app.Fragment

import rogers.platform.feature.offercentral.viewmodels.usecases.BillingOfferTypes

interface OfferCentralRouter {

    fun getLoginIntent(fragment: Fragment): Intent

    fun goToBillingTAB(fragment: Fragment, billingOfferTypes: BillingOfferTypes, appsource: String)
    fun goToPPCActivity(fragment: Fragment, planCode: String, subscriptionNumber: String): Intent
}
