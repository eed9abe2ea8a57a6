package rogers.platform.sdk.braze

import android.app.Application
import android.content.Intent
import android.net.Uri
import com.braze.Braze
import com.braze.events.ContentCardsUpdatedEvent
import com.braze.events.IEventSubscriber
import com.braze.models.cards.Card
import com.braze.models.outgoing.BrazeProperties

/**
 * Copies each entry as a property; an empty map yields empty properties.
 */
internal fun Map<String, String>.toBrazeProperties() = BrazeProperties().apply {
    forEach { entry ->
        addProperty(entry.key, entry.value)
    }
}

/**
 * The app's single entry to the Braze SDK: events and screens, the identified user and its
 * attributes, content cards for the inbox and the banner placements.
 */
class BrazeFacade(private val application: Application) {

    private val braze: Braze
        get() = Braze.getInstance(application)

    /** Screens go to Braze as custom events named after the screen. */
    fun tagScreen(screenName: String, attributes: Map<String, String>) {
        braze.logCustomEvent(screenName, attributes.toBrazeProperties())
    }

    fun tagEvent(eventName: String, attributes: Map<String, String>) {
        braze.logCustomEvent(eventName, attributes.toBrazeProperties())
    }

    /** Asks Braze for the banners of the given placements (the tabs' placement ids). */
    fun refreshBanner(placementIds: List<String>) {
        braze.requestBannersRefresh(placementIds)
    }

    /** A clicked banner opens its link: app deep links come back to the app, others open outside. */
    fun handleBannerClickUri(url: Uri) {
        application.startActivity(
            Intent(Intent.ACTION_VIEW, url).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    /** Refreshes the content cards that make up the inbox; they arrive through the cards subscriber. */
    fun refreshContentCards() {
        braze.requestContentCardsRefresh()
    }

    /**
     * The cards subscriber: the cards the SDK already holds (a subscriber made after the last sync hears of them only so),
     * then each content cards update, reach [onCards] as inbox items.
     */
    fun subscribeToContentCards(onCards: (List<InboxCampaignWrapper>) -> Unit) {
        braze.subscribeToContentCardsUpdates(IEventSubscriber<ContentCardsUpdatedEvent> { onCards(convertCards(it.allCards)) })
        braze.requestContentCardsRefreshFromCache()
    }

    /** First login on this device: identifies the user, then sends the profile and account details. */
    fun logNewUser(userInfo: UserInfo, info: AdditionalInfo) {
        braze.changeUser(userInfo.externalId)
        updateUser(userInfo, info)
    }

    /** Sends the profile and account details to the current user, when one is identified. */
    fun updateUser(userInfo: UserInfo, info: AdditionalInfo) {
        val user = braze.currentUser ?: return
        user.setFirstName(userInfo.firstName)
        user.setLastName(userInfo.lastName)
        user.setPhoneNumber(userInfo.phone)
        user.setEmail(userInfo.email)
        user.setLanguage(userInfo.language)
        user.setCountry(userInfo.country)
        user.setHomeCity(userInfo.city)
        user.setCustomUserAttribute(AdditionalInfoEnum.BAN.value, info.accountId)
        user.setCustomAttributeArray(AdditionalInfoEnum.ACCOUNT_PRODUCTS.value, info.lineTypes.toTypedArray())
        user.setCustomUserAttribute(AdditionalInfoEnum.ACCOUNT_STATUS.value, info.statusValue)
        user.setCustomUserAttribute(AdditionalInfoEnum.ACCOUNT_LINES.value, info.linesCount)
        user.setCustomAttributeArray(AdditionalInfoEnum.ACCOUNT_TYPE.value, info.accountTypes.toTypedArray())
        user.setCustomUserAttribute(AdditionalInfoEnum.BAN_TYPE.value, info.accountSegmentationValue)
        user.setCustomUserAttribute(AdditionalInfoEnum.BILLING_POSTAL_CODE.value, info.postalCode)
        user.setCustomUserAttribute(AdditionalInfoEnum.SAM_KEY.value, info.samKey)
        user.setCustomAttributeArray(AdditionalInfoEnum.APP_USE.value, info.serviceProviders.toTypedArray())
    }

    data class UserInfo(
        val externalId: String,
        val firstName: String,
        val lastName: String,
        val phone: String,
        val email: String,
        val language: String,
        val timeZone: String,
        val timeZoneId: String,
        val country: String,
        val city: String
    )

    /** Account details sent as custom attributes, under the labels of AdditionalInfoEnum. */
    data class AdditionalInfo(
        val accountId: String,
        val lineTypes: List<String>,
        val statusValue: String,
        val linesCount: Int,
        val accountTypes: List<String>,
        val accountSegmentationValue: String,
        val postalCode: String,
        val samKey: String,
        val serviceProviders: List<String>
    )

    companion object {
        /** Control cards are never shown, so they do not become inbox items. */
        @JvmStatic
        fun convertCards(cards: List<Card>): List<InboxCampaignWrapper> =
            cards.filterNot { it.isControl }.map(::InboxCampaignWrapper)
    }
}
