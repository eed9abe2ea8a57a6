/*
 * Converts the new-profile account models into the older Account, Subscription and Address
 * response models. toOldAccount is the entry point: it copies fields across and turns each string
 * code into an enum, matching case-insensitively and falling back to UNKNOWN. It builds the
 * Contact from an optional ContactResponse, using empty strings for missing values, and maps
 * subscriptions through toOldSubscriptionList and toOldSubscription. toOldSubscription uses the
 * type, subtype and device-type helpers above it. All functions are stateless, so call order does
 * not matter.
 */
package rogers.platform.service.newprofile.newprofile

import rogers.platform.common.utils.DateTimeUtils.getDateFromTimeStamp
import rogers.platform.service.api.base.account.response.model.Account
import rogers.platform.service.api.base.account.response.model.AccountName
import rogers.platform.service.api.base.account.response.model.Address
import rogers.platform.service.api.base.account.response.model.Contact
import rogers.platform.service.api.base.account.response.model.ShareEverything
import rogers.platform.service.api.base.account.response.model.SubscriberInfo
import rogers.platform.service.api.base.account.response.model.Subscription
import rogers.platform.service.api.contact.response.ContactResponse

/**
 * getSubscriptionType compares this against subscriptionSubType as the string stands, with no
 * uppercasing, so an HSI subscription becomes SATV only when that value is exactly "S".
 */
const val SUBSCRIPTION_SUBTYPE_SATV = "S"
/**
 * Likewise, an IPTV subscription becomes SMART_STREAM only when subscriptionSubType is exactly
 * "T"; a lowercase "t" leaves it IPTV.
 */
const val SUBSCRIPTION_SUBTYPE_SMART_STREAM = "T"

/**
 * List<String> to List<CompatibleDeviceTypes> mapping
 */
fun NewSubscription.getCompatibleDeviceTypes() = compatibleDeviceTypes?.map {
    // Each string is uppercased before it is matched, and an unmatched one becomes UNKNOWN, so the
    // result keeps the input's size and order. A null list gives null, not an empty list.
    Subscription.CompatibleDeviceTypes.entries.firstOrNull { types ->
        types.compatibleDeviceTypes == it.uppercase()
    } ?: Subscription.CompatibleDeviceTypes.UNKNOWN
}

/**
 * String? to SubscriberSubType? mapping
 */
fun NewSubscription.getSubscriberSubType(): Subscription.SubscriberSubType? =
    subscriberSubType?.uppercase()?.let { subscriberSubType ->
        Subscription.SubscriberSubType.values().firstOrNull {
            // A null subscriberSubType stays null, while a present but unrecognized value becomes
            // UNKNOWN, so callers can tell "absent" from "unknown".
            it.subscriberSubType == subscriberSubType
        } ?: Subscription.SubscriberSubType.UNKNOWN
    }

/**
 * String to SubscriptionType mapping, depend on subtype rules
 */
fun NewSubscription.getSubscriptionType(): Subscription.SubscriptionType? {
    // The base type is found first, from the uppercased subType with UNKNOWN as fallback; null
    // subType makes the whole result null.
    val subType = subType?.uppercase()?.let { subType ->
        Subscription.SubscriptionType.values().firstOrNull {
            it.subscriptionType == subType
        } ?: Subscription.SubscriptionType.UNKNOWN
    }

    // The base type is then refined using subscriptionSubType; every other type passes through
    // unchanged.
    return when (subType) {
        // For example, subType "iptv" with subscriptionSubType "T" resolves to IPTV here and then
        // returns SMART_STREAM.
        Subscription.SubscriptionType.IPTV -> if (subscriptionSubType == SUBSCRIPTION_SUBTYPE_SMART_STREAM) {
            Subscription.SubscriptionType.SMART_STREAM
        } else {
            subType
        }
        // For example, subType "hsi" with subscriptionSubType "S" returns SATV; any other subtype
        // value keeps HSI.
        Subscription.SubscriptionType.HSI -> if (subscriptionSubType == SUBSCRIPTION_SUBTYPE_SATV) {
            Subscription.SubscriptionType.SATV
        } else {
            subType
        }
        else -> subType
    }
}

/**
 * NewSubscriptionAddess to old Address mapping
 */
fun NewSubscriptionAddess.toNewSubscriptionAddress() = Address(
    null,
    city,
    streetDirection,
    addressId,
    postalCode,
    province,
    streetName,
    streetNameSuffix,
    unit,
    streetNumber,
    streetType,
    unit,
    null
)

/**
 * NewAccount to old Account mapping
 */
internal fun NewAccount.toOldAccount(
    brand: String,
    contactResponse: ContactResponse?
) = Account(
    true,
    accountId,
    accountAlias,
    accountNumber,
    ecidAlias,
    accountStatus?.uppercase()?.let {
        // This enum pattern repeats for every code below: null stays null, and an unmatched code
        // becomes UNKNOWN.
        Account.AccountStatus.values().firstOrNull { accStatus ->
            accStatus.type == it
        } ?: Account.AccountStatus.UNKNOWN
    },
    accountSubType?.uppercase()?.let {
        Account.AccountSubType.values().firstOrNull { accSubType ->
            accSubType.type == it
        } ?: Account.AccountSubType.UNKNOWN
    },
    accountType?.uppercase()?.let {
        Account.AccountType.values().firstOrNull { type ->
            type.type == it
        } ?: Account.AccountType.UNKNOWN
    },
    null,
    billingAddress.toOldAddress(),
    brand,
    Contact(
        AccountName(
            contactResponse?.content?.firstName ?: "",
            contactResponse?.content?.lastName ?: "",
            contactResponse?.content?.middleName ?: "",
            null
        ),
        contactResponse?.content?.contactId ?: "",
        contactResponse?.content?.contactIdAlias ?: "",
        contactResponse?.content?.emailAddress ?: "",
        contactResponse?.content?.homePhone ?: "",
        contactResponse?.content?.mobilePhone ?: "",
        contactResponse?.content?.businessPhone ?: "",
        contactResponse?.content?.extension ?: "",
        contactResponse?.content?.language ?: "",
        null
    ),
    isConsolidated,
    serviceType?.uppercase()?.let {
        // Same lookup applied to serviceType.
        Account.ServiceType.values().firstOrNull { type ->
            type.type == it
        } ?: Account.ServiceType.UNKNOWN
    },
    lineOfBusiness?.uppercase()?.let {
        // This lookup matches against the enum's lineOfBusiness property rather than a type
        // property.
        Account.LineOfBusiness.values().firstOrNull { type ->
            type.lineOfBusiness == it
        } ?: Account.LineOfBusiness.UNKNOWN
    },
    subscriptions?.takeIf { it.isNotEmpty() }?.toOldSubscriptionList() ?: emptyList(),
    activeFrom,
    msdCode,
    IDVInd,
    false,
    rewardEligInd,
    reasonCode,
    segmentID?.toString(),
    cbpidDetails ?: emptyList(),
    isRpp,
    rppExpiryDate,
    sharingGroupState
)

/**
 * NewAddress to old Address mapping
 */
internal fun NewAddress.toOldAddress() = Address(
    null,
    city,
    streetDirection,
    addressId,
    postalCode,
    province,
    streetName,
    streetNameSuffix,
    unit,
    streetNumber,
    streetType,
    unit,
    samKey
)

/**
 * NewSubscription to old Subscription mapping
 */
internal fun NewSubscription.toOldSubscription() =
    Subscription(
        when {
            // A ShareEverything is built only when both flags are present; the null check also
            // smart-casts both flags to Boolean for the next branch.
            isShared == null || isPrimaryCTN == null -> null
            // When the subscription is shared, both flags are passed through. A non-shared
            // subscription still gets a default ShareEverything object, not null.
            isShared -> ShareEverything(isPrimaryCTN, isShared)
            else -> ShareEverything()
        },
        SubscriberInfo(
            firstName,
            lastName
        ),
        subscriptionId,
        alias,
        subNumber,
        status?.uppercase()?.let {
            // The status code uses the same uppercase match with an UNKNOWN fallback.
            Subscription.SubscriptionStatus.values().firstOrNull { sub ->
                sub.subscriptionStatus == it
            } ?: Subscription.SubscriptionStatus.UNKNOWN
        },
        getSubscriptionType(),
        getSubscriberSubType(),
        activationDate?.let { getDateFromTimeStamp(it) },
        subAccountID,
        address?.toNewSubscriptionAddress()?.toString(),
        stmTypeInd,
        getCompatibleDeviceTypes(),
        isFuturePpc
    )

/**
 * Keeps the list order; toOldAccount calls this only for a non-empty list and uses an empty list
 * otherwise.
 */
internal fun List<NewSubscription>.toOldSubscriptionList() =
    map { it.toOldSubscription() }

/**
 * Called by the transaction result page once the account details were fetched again. The refresh
 * call has already stored the account (see LoginApi.getAccountDetailsAndContactApi); the tree keeps
 * nothing else that a refresh of the headers would do, so nothing more happens here.
 */
fun NewProfileResponse.refreshHeaders() = Unit
