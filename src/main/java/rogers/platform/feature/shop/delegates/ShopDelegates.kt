package rogers.platform.feature.shop.delegates

import android.content.Context
import android.content.Intent

import rogers.platform.feature.shop.models.response.AddOnDetail
import rogers.platform.feature.shop.models.response.TopUpsDetail
import rogers.platform.service.api.plan.response.model.PlanDetails

/**
 * Delegate functions the shop module calls to navigate to other flows
 * and to query state it does not own.
 */
interface ShopDelegates {
    /**
     * Navigate to the ManageAddOn page.
     */
    fun goToManageAddOn(
        context: Context,
        planCode: String = "",
        deviceCode: String = "",
        selectedAddOn: AddOnDetail? = null,
        fromShopTab: Boolean = false,
        subscriptionAlias: String = "",
    )


    /**
     * All four arguments are required here, unlike goToManageAddOn, where every argument after
     * context has a default.
     */
    fun goToAddData(context: Context, fromShopTab: Boolean, topUpsDetail: TopUpsDetail, subscriptionAlias: String)


    /**
     * Nullable, so callers must handle the case where no plan details are available.
     */
    val planDetails: PlanDetails?

    fun getEasLoginIntent(context: Context): Intent

    fun showUpgradeMyDevice(): Boolean

    /**
     * Returns true if the eligibility for fiveghi is set
     */
    fun isEligibleFor5GHI(): Boolean

    fun refreshShopAddon(): Boolean

    fun resetRefreshShopAddon()

    /**
     * Launch the 5GHI flow with the given type.
     *
     * @param context
     * @param fiveGHIType type the flow starts with
     */
    fun goTo5GHI(context: Context, fiveGHIType: String)


    /**
     * Takes only a context, so whatever the flow needs beyond that must come from the implementer.
     */
    fun goToPPC(context: Context)

    fun goToConvergedInternet(context: Context)
}
