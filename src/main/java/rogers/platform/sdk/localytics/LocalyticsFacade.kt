package rogers.platform.sdk.localytics

import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.fragment.app.Fragment
import com.localytics.androidx.Customer
import com.localytics.androidx.InboxCampaign
import com.localytics.androidx.InboxDetailSupportFragment
import com.localytics.androidx.InboxRefreshListener
import com.localytics.androidx.Localytics
import io.reactivex.Single
import rogers.platform.common.io.SchedulerFacade

/**
 * Facade for Localytics Android SDK.
 *
 * All of the methods are just wrappers around Localytics SDK ones.
 * The wrappers allow to
 * a) mock Localytics SDK, which is impossible when it's accessed directly
 * as the SDK exposes its' methods as static ones.
 * b) provide documentation for usage.
 *
 * To get the inbox count, filter or do something with the results, use [refreshInboxCampaigns]
 * (asynchronous) or [inboxCampaigns] (synchronous).
 */
class LocalyticsFacade internal constructor(
    application: Application,
    schedulerFacade: SchedulerFacade,
    mcidSource: () -> Single<String>,
    autoIntegrateMethod: (Application) -> Unit = { app -> Localytics.autoIntegrate(app) },
    setProfileAttributeWithScopeMethod: (String, String, Localytics.ProfileScope) -> Unit = Localytics::setProfileAttribute,
    private val tagScreenMethod: (String) -> Unit = Localytics::tagScreen,
    private val tagEventMethod: (String, Map<String, String>) -> Unit = Localytics::tagEvent,
    private val onNewIntentMethod: (Activity, Intent) -> Unit = { activity, intent ->
        Localytics.onNewIntent(activity, intent)
    },
    private val onActivityResumeMethod: (Activity) -> Unit = Localytics::onActivityResume,
    private val onActivityPauseMethod: (Activity) -> Unit = Localytics::onActivityPause,
    private val getInboxCampaignsUnreadCountMethod: () -> Int = Localytics::getInboxCampaignsUnreadCount,
    private val getInboxCampaignsMethod: () -> List<InboxCampaign> = Localytics::getInboxCampaigns,
    private val newCampaignFragmentInstanceMethod: (InboxCampaign) -> InboxDetailSupportFragment = InboxDetailSupportFragment::newInstance,
    private val refreshInboxCampaignsMethod: (InboxRefreshListener) -> Unit = Localytics::refreshInboxCampaigns,
    private val setPushRegistrationIdMethod: (String) -> Unit = Localytics::setPushRegistrationId,
    private val handleFirebaseMessageMethod: (Map<String, String>) -> Boolean = Localytics::handleFirebaseMessage,
    private val tagCustomerLoggedInMethod: (Customer, String, Map<String, String>) -> Unit =  Localytics::tagCustomerLoggedIn,
    private val setProfileAttributeMethod: (String, String) -> Unit = Localytics::setProfileAttribute,
    private val setCustomerIdMethod: (String) -> Unit = Localytics::setCustomerId,
    private val setCustomerFirstNameMethod: (String) -> Unit = Localytics::setCustomerFirstName
) {

    companion object {
        const val defaultValue = 0
    }

    init {
        // Integration runs first in init, before the MCID subscription is set up, so the SDK is
        // integrated before any profile attribute is written. It runs again each time a facade is
        // constructed.
        autoIntegrateMethod(application)
        // Stores the MCID as a profile attribute once it is available
        mcidSource()
            .subscribeOn(schedulerFacade.io())
            .subscribe({ mcid ->
                setProfileAttributeWithScopeMethod("mcid", mcid, Localytics.ProfileScope.APPLICATION)
            }, { })
    }

    /**
     * @see Localytics.refreshInboxCampaigns
     */
    fun refreshInboxCampaigns(callback: (List<InboxCampaignWrapper>) -> Unit) {
        // The listener's own argument is ignored: the list is re-read through inboxCampaigns, so
        // the callback gets the same wrapped campaigns a synchronous read would return at that
        // moment.
        refreshInboxCampaignsMethod(InboxRefreshListener { callback(inboxCampaigns) })
    }

    /**
     * @see Localytics.getInboxCampaigns
     */
    val inboxCampaigns: List<InboxCampaignWrapper>
        get() = getInboxCampaignsMethod().map(::InboxCampaignWrapper)

    /**
     * @see Localytics.getInboxCampaignsUnreadCount
     */
    val inboxCampaignsUnreadCount: Int
        get() = getInboxCampaignsUnreadCountMethod()

    /**
     * @see Localytics.getInboxCampaigns
     * @see InboxDetailSupportFragment.newInstance
     */
    fun newCampaignInstance(campaignWrapper: InboxCampaignWrapper): Fragment =
        campaignWrapper.campaign.let(newCampaignFragmentInstanceMethod)

    /**
     * @see Localytics.onActivityResume
     */
    fun onActivityResume(activity: Activity) {
        // Meant to be paired with onActivityPause for the same activity, so the SDK sees matching
        // resume and pause calls.
        onActivityResumeMethod(activity)
    }

    /**
     * @see Localytics.onActivityPause
     */
    fun onActivityPause(activity: Activity) {
        onActivityPauseMethod(activity)
    }

    /**
     * @see Localytics.onNewIntent
     */
    fun onNewIntent(activity: Activity, intent: Intent) {
        // Hands a newly delivered intent to the SDK for the activity that received it.
        onNewIntentMethod(activity, intent)
    }

    /**
     * @see Localytics.tagEvent
     */
    fun tagEvent(eventName: String, attributes: Map<String, String>) {
        tagEventMethod(eventName, attributes)
    }

    /**
     * @see Localytics.tagScreen
     */
    fun tagScreen(eventName: String) {
        // The name is passed through as the screen name.
        tagScreenMethod(eventName)
    }

    /**
     * Update user on Localytics server
     */
    fun updateUser(userInfo: UserInfo) {
        // These are the same id, first name and plan type values as logNewUser sends, but no login
        // event is tagged here.
        setCustomerIdMethod(userInfo.customerId)
        setCustomerFirstNameMethod(userInfo.firstName)
        setProfileAttributeMethod(userInfo.planTypeAttribute, userInfo.planTypeValue)
    }

    /**
     * Log first-time customer on Localytics server
     */
    fun logNewUser(
        userInfo: UserInfo,
        attributes: Map<String, String>
    ) {
        // The Customer built here carries only the id and first name; brand is not sent, and the
        // plan type goes out separately below.
        tagCustomerLoggedInMethod(
            Customer.Builder()
                .setCustomerId(userInfo.customerId)
                .setFirstName(userInfo.firstName)
                .build(),
            "Native",
            attributes
        )
        // The plan type is set after the login is tagged, exactly as the last step of updateUser.
        setProfileAttributeMethod(userInfo.planTypeAttribute, userInfo.planTypeValue)
    }

    /**
     * @param planTypeValue - account type value for [planTypeAttribute]
     */
    data class UserInfo(
        val customerId: String,
        val firstName: String,
        val brand: String,
        val planTypeValue: String,
        val planTypeAttribute: String
    )

}
