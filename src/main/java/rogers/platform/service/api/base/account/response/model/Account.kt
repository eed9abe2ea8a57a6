/*
 * Account holds one account record decoded from JSON with Moshi, along with the enums for its
 * coded string fields. When MoshiAdapter is registered with a Moshi instance, its @FromJson method
 * receives an AccountJson already decoded by that class's generated adapter and converts it into
 * an Account. During that conversion, legacy keys fill any gaps left by the newer keys. Every enum
 * is annotated with JsonEnumFallback naming UNKNOWN as its fallback constant, and
 * accountTypeNumber turns serviceType into a fixed integer code each time it is read.
 */
package rogers.platform.service.api.base.account.response.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import rogers.platform.service.moshi.JsonEnumFallback
import rogers.platform.service.newprofile.newprofile.CbpidDetail
import com.squareup.moshi.FromJson

/**
 * Every field except subscriptions is nullable, so callers must handle null for each field that
 * may be missing in a response. Subscriptions is non-null here, while AccountJson allows null for
 * it, so accountFromJson has to supply a list. The cbpidDetails default of emptyList only takes
 * effect when a caller omits that argument.
 */
@JsonClass(generateAdapter = true)
data class Account(
    val accountHolder: Boolean?,
    val accountId: String?,
    val accountAlias: String?,
    val accountNumber: String?,
    val ecidAlias: String?,
    val accountStatus: AccountStatus?,
    val accountSubType: AccountSubType?,
    val accountType: AccountType?,
    val applicationGroup: ApplicationGroup?,
    val address: Address?,
    val brand: String?,
    val contact: Contact?,
    val consolidated: Boolean?,
    val serviceType: ServiceType?,
    val lineOfBusiness: LineOfBusiness?,
    val subscriptions: List<Subscription>,
    val activeFrom: String?,
    val msdCode: String?,
    val IDVInd: String?,
    val delinquencyFlag: Boolean?,
    val rewardEligInd: String?,
    val reasonCode: String?,
    val segmentID: String?,
    val cbpidDetails: List<CbpidDetail>? = emptyList(),
    val isRpp: Boolean?,
    val rppExpiryDate: String?,
    val sharingGroupState: String?
) {

    /**
     * The value is recomputed on every read and is declared outside the constructor, so it plays
     * no part in equals, hashCode, copy or toString. A null serviceType, UNKNOWN, and any constant
     * without a branch all fall to -1. For example, WIRELESS_PREPAID gives 9 and CABLE gives 6. A
     * ServiceType constant added later returns -1 until it gets a branch here.
     */
    val accountTypeNumber: Int get() = when (serviceType) {
        ServiceType.WIRELESS_POSTPAID -> 1
        ServiceType.WIRELESS_PAGING -> 2
        ServiceType.CABLE_1 -> 3
        ServiceType.CABLE_HOME -> 4
        ServiceType.MEDIA -> 5
        ServiceType.CABLE -> 6
        ServiceType.TOTAL_PHONE_ABSOLUTE_WIRELESS -> 8
        ServiceType.WIRELESS_PREPAID -> 9
        ServiceType.ROCKET_TM_STICK -> 11
        ServiceType.BUSINESS_WIRELESS -> 21
        ServiceType.BUSINESS_CABLE -> 22
        ServiceType.BUSINESS_MAESTRO -> 23
        ServiceType.CREDIT_CARD -> 25
        ServiceType.MAESTRO -> 30
        else -> -1
    }

    @JsonEnumFallback(fallback = "UNKNOWN")
    enum class AccountStatus(val type: String) {
        UNKNOWN("UNKNOWN"),

        @Json(name = "OPEN")
        OPEN("OPEN"),

        @Json(name = "ACTIVE")
        ACTIVE("ACTIVE"),

        @Json(name = "PENDING CONNECTION")
        PENDING_CONNECTION("PENDING CONNECTION"),

        @Json(name = "PENDING DISCONNECT")
        PENDING_DISCONNECT("PENDING DISCONNECT"),

        @Json(name = "PENDING NON-PAY DISCONNECT")
        PENDING_NON_PAY_DISCONNECT("PENDING NON-PAY DISCONNECT"),

        @Json(name = "DISCONNECTED")
        DISCONNECTED("DISCONNECTED"),

        @Json(name = "TRANSFER IN")
        TRANSFER_IN("TRANSFER IN"),

        @Json(name = "TRANSFER OUT")
        TRANSFER_OUT("TRANSFER OUT"),

        @Json(name = "CANCELLED")
        CANCELLED("CANCELLED"),

        @Json(name = "SUSPENDED")
        SUSPENDED("SUSPENDED")
    }


    /**
     * Wire names mix punctuation, digits and spaces, and each one must match the server string
     * exactly to avoid falling to UNKNOWN.
     */
    @JsonEnumFallback(fallback = "UNKNOWN")
    enum class AccountSubType(val type: String) {
        UNKNOWN("UNKNOWN"),

        @Json(name = "REGULAR")
        REGULAR("REGULAR"),

        @Json(name = "DUMMY CUST SUB TYPE")
        DUMMY("DUMMY CUST SUB TYPE"),

        /**
         * The entire wire value is a single period, which maps to DOT.
         */
        @Json(name = ".")
        DOT("."),

        @Json(name = "CORPORATE")
        CORPORATE("CORPORATE"),

        /**
         * The hyphen and the numbers are part of the exact string that is matched.
         */
        @Json(name = "LARGE - 500 AND OVER")
        LARGE("LARGE - 500 AND OVER"),

        @Json(name = "MEDIUM - 100-499")
        MEDIUM("MEDIUM - 100-499"),

        @Json(name = "MDU OWNER")
        MDU_OWNER("MDU OWNER"),

        @Json(name = "SMALL - 1-99")
        SMALL("SMALL - 1-99"),

        @Json(name = "MAJOR ACCOUNT CONVERSION")
        MAJOR_ACCOUNT_CONVERSION("MAJOR ACCOUNT CONVERSION"),

        @Json(name = "SMALL BUSINESS CREDIT CARD")
        SMALL_BUSINESS_CREDIT_CARD("SMALL BUSINESS CREDIT CARD"),

        @Json(name = "ROGERS REWARDS CARD")
        ROGERS_REWARD_CARD("ROGERS REWARDS CARD"),

        @Json(name = "ROGERS PLATINUM MASTERCARD")
        ROGERS_PLATINUM_MASTERCARD("ROGERS PLATINUM MASTERCARD"),

        @Json(name = "PROVINCIAL")
        PROVINCIAL("PROVINCIAL"),
        @Json(name = "MUNICIPAL")
        MUNICIPAL("MUNICIPAL"),
        @Json(name = "FEDERAL")
        FEDERAL("FEDERAL"),
        @Json(name = "CABLE IN THE CLASSROOM")
        CABLE_IN_CLASSROOM("CABLE IN THE CLASSROOM"),
        @Json(name = "PREPAID")
        PREPAID("PREPAID"),
        @Json(name = "NON REVENUE")
        NON_REVENUE("NON REVENUE"),
        @Json(name = "HARDWARE")
        HARDWARE("HARDWARE"),
        @Json(name = "RESELLER")
        RESELLER("RESELLER"),
        @Json(name = "POWERSUPPLY")
        POWER_SUPPLY("POWERSUPPLY"),
        @Json(name = "ALTERNATIVE")
        ALTERNATIVE("ALTERNATIVE"),
        @Json(name = "RESALE")
        RESALE("RESALE"),
        @Json(name = "RINS")
        RINS("RINS"),
        @Json(name = "CARRIER SERVICES")
        CARRIER_SERVICES("CARRIER SERVICES"),
        @Json(name = "BUSINESS RETAIL")
        BUSINESS_RETAIL("BUSINESS RETAIL"),
        @Json(name = "PLEASE SPECIFY")
        PLEASE_SPECIFY("PLEASE SPECIFY"),
        @Json(name = "NOT APPLICABLE")
        NOT_APPLICABLE("NOT APPLICABLE"),
        @Json(name = "IN HOUSE ENGINEERING")
        IN_HOUSE_ENGINEERING("IN HOUSE ENGINEERING"),
        @Json(name = "IN HOUSE TRAINING")
        IN_HOUSE_TRAINING("IN HOUSE TRAINING"),
        @Json(name = "IN HOUSE TESTING")
        IN_HOUSE_TESTING("IN HOUSE TESTING"),
        @Json(name = "IN HOUSE SUPPORT")
        IN_HOUSE_SUPPORT("IN HOUSE SUPPORT"),
        @Json(name = "IN HOUSE TECH")
        IN_HOUSE_TECH("IN HOUSE TECH"),
        @Json(name = "IN HOUSE DEMO")
        IN_HOUSE_DEMO("IN HOUSE DEMO"),
        @Json(name = "IN HOUSE CONTRACTOR")
        IN_HOUSE_CONTRACTOR("IN HOUSE CONTRACTOR")
    }

    /**
     * Many wire names end in a parenthesized code that belongs to the string itself. Spacing
     * differs between entries, for example "COMBO(2B2)" has no space before the parenthesis while
     * "COMBO (2B1)" has one, and each entry must be kept exactly as the server sends it.
     */
    @JsonEnumFallback(fallback = "UNKNOWN")
    enum class AccountType(val type: String) {
        UNKNOWN("UNKNOWN"),

        @Json(name = "CONSUMER")
        CONSUMER("CONSUMER"),

        @Json(name = "DUMMY CUST TYPE")
        DUMMY("DUMMY CUST TYPE"),

        @Json(name = "RESIDENT PAYS CABLE (1A0)")
        RESIDENT_PAYS_CABLE("RESIDENT PAYS CABLE (1A0)"),

        @Json(name = "RESIDENTIAL IN TERRITORY OFF PLANT (1I0)")
        RESIDENTIAL_IN_TERRITORY("RESIDENTIAL IN TERRITORY OFF PLANT (1I0)"),

        @Json(name = "RESIDENTIAL OUT OF TERRITORY (1K0)")
        RESIDENTIAL_OUT_OF_TERRITORY("RESIDENTIAL OUT OF TERRITORY (1K0)"),

        @Json(name = "RIGHTS AGREEMENT (2N0)")
        RIGHTS_AGREEMENT("RIGHTS AGREEMENT (2N0)"),

        @Json(name = "BULK OWNER - COMBO (2A0)")
        BULK_OWNER_COMBO("BULK OWNER - COMBO (2A0)"),

        @Json(name = "BULK OWNER - SPECIAL (2B0)")
        BULK_OWNER_SPECIAL("BULK OWNER - SPECIAL (2B0)"),

        @Json(name = "BULK OWNER - SMALL (2C0)")
        BULK_OWNER_SMALL("BULK OWNER - SMALL (2C0)"),

        @Json(name = "BULK - PAY DELIVERABLE (2D0)")
        BULK_PAY_DELIVERABLE("BULK - PAY DELIVERABLE (2D0)"),

        @Json(name = "BULK OWNER - BASIC (2X0)")
        BULK_OWNER_BASIC("BULK OWNER - BASIC (2X0)"),

        @Json(name = "BULK OWNER - ULTIMATE (2Y0)")
        BULK_OWNER_ULTIMATE("BULK OWNER - ULTIMATE (2Y0)"),

        @Json(name = "BULK OWNER PAYS- 1 COMBO (2A1)")
        BULK_OWNER_PAYS_COMBO("BULK OWNER PAYS- 1 COMBO (2A1)"),

        @Json(name = "BULK OWNER PAYS-2 ULTIMATE (2Y2)")
        BULK_OWNER_PAYS_ULTIMATE("BULK OWNER PAYS-2 ULTIMATE (2Y2)"),

        @Json(name = "BULK OWNER PAYS - 1 COMBO (2B1)")
        BULK_OWNER_PAYS_COMBO_1("BULK OWNER PAYS - 1 COMBO (2B1)"),

        @Json(name = "BULK OWNER PAYS - 2 COMBO(2B2)")
        BULK_OWNER_PAYS_COMBO_2("BULK OWNER PAYS - 2 COMBO(2B2)"),

        @Json(name = "BLDG NOT SERVICED BY ROGERS (2M0)")
        BLDG_NOT_SERVICED_BY_ROGERS_1("BLDG NOT SERVICED BY ROGERS (2M0)"),

        /**
         * The only difference from the entry above is the missing space and the final code
         * character, so the two values decode to separate constants.
         */
        @Json(name = "BLDG NOT SERVICED BY ROGERS(2M1)")
        BLDG_NOT_SERVICED_BY_ROGERS_2("BLDG NOT SERVICED BY ROGERS(2M1)"),

        @Json(name = "BLDG OWNER PAYS- 3 COMBO (2A3)")
        BLDG_OWNER_PAYS_COMBO_3("BLDG OWNER PAYS- 3 COMBO (2A3)"),

        @Json(name = "BLDG OWNER PAYS- 4 COMBO (2A4)")
        BLDG_OWNER_PAYS_COMBO_4("BLDG OWNER PAYS- 4 COMBO (2A4)"),

        @Json(name = "BLDG OWNER PAYS ALL OUTLETS (2A5)")
        BLDG_OWNER_PAYS_ALL_OUTLETS("BLDG OWNER PAYS ALL OUTLETS (2A5)"),

        @Json(name = "BLDG OWNER PAYS - 6 COMBO (2A6)")
        BLDG_OWNER_PAYS_COMBO_6("BLDG OWNER PAYS - 6 COMBO (2A6)"),

        @Json(name = "BUILDING OWNER PAYS - 1 (2D1)")
        BLDG_OWNER_PAYS_1("BUILDING OWNER PAYS - 1 (2D1)"),

        @Json(name = "CONVERSION STATUS-READ BLD (2A2)")
        CONVERSION_STATUS_READ_BLD("CONVERSION STATUS-READ BLD (2A2)"),

        @Json(name = "INTERNET DIAL-UP (2I1)")
        INTERNET_DIAL_UP("INTERNET DIAL-UP (2I1)"),

        @Json(name = "THIRD PARTY INTERNET ACCESS (3J1)")
        THIRD_PARTY_INTERNET_ACCESS("THIRD PARTY INTERNET ACCESS (3J1)"),

        @Json(name = "REUTERS ADMIN. (3Z0)")
        REUTERS_ADMIN("REUTERS ADMIN. (3Z0)"),

        @Json(name = "BUSINESS")
        BUSINESS("BUSINESS"),

        @Json(name = "GOVERNMENT")
        GOVERNMENT("GOVERNMENT"),

        @Json(name = "EXCEPTION CONTROL ACCOUNT")
        EXCEPTION_CONTROL_ACCOUNT("EXCEPTION CONTROL ACCOUNT"),

        @Json(name = "SPECIAL")
        SPECIAL("SPECIAL"),

        /**
         * NON REVENUE and PLEASE SPECIFY also occur in AccountSubType. Each enum decodes them on
         * its own, so the matching constants in the two enums are unrelated values.
         */
        @Json(name = "NON REVENUE")
        NON_REVENUE("NON REVENUE"),

        @Json(name = "PLEASE SPECIFY")
        PLEASE_SPECIFY("PLEASE SPECIFY"),

        @Json(name = "RBS")
        RBS("RBS"),

        @Json(name = "RBS WEB HOSTING (3I1)")
        RBS_WEB_HOSTING("RBS WEB HOSTING (3I1)"),

        @Json(name = "FIDO")
        FIDO("FIDO"),

        @Json(name = "FIDO CONSUMER")
        FIDO_CONSUMER("FIDO CONSUMER"),

        @Json(name = "NOT APPLICABLE")
        NOT_APPLICABLE("NOT APPLICABLE")
    }

    /**
     * The string property here is named group and not type, so code that reads the wire string
     * must use that name for this enum.
     */
    @JsonEnumFallback(fallback = "UNKNOWN")
    enum class ApplicationGroup(val group: String) {
        UNKNOWN("UNKNOWN"),
        @Json(name = "CSS")
        CSS("CSS"),
        @Json(name = "BSS")
        BSS("BSS"),
        @Json(name = "NOT ELIGIBLE")
        NOT_ELIGIBLE("NOT ELIGIBLE")
    }

    /**
     * Several values overlap with ServiceType names, but accountTypeNumber reads only serviceType,
     * so lineOfBusiness has no effect on that code.
     */
    @JsonEnumFallback(fallback = "UNKNOWN")
    enum class LineOfBusiness(val lineOfBusiness: String) {
        UNKNOWN("UNKNOWN"),

        @Json(name = "WIRELESS_POSTPAID")
        WIRELESS_POSTPAID("WIRELESS_POSTPAID"),

        @Json(name = "WIRELESS_PREPAID")
        WIRELESS_PREPAID("WIRELESS_PREPAID"),

        @Json(name = "CABLE")
        CABLE("CABLE"),

        @Json(name = "ROGERS_BANK")
        ROGERS_BANK("ROGERS_BANK"),

        @Json(name = "BUSINESS_WIRELESS")
        BUSINESS_WIRELESS("BUSINESS_WIRELESS")
    }

    class MoshiAdapter {

        /**
         * Moshi finds a delegate adapter for AccountJson by looking at the parameter type, so that
         * class has to stay decodable by Moshi for this conversion to work.
         */
        @FromJson
        fun accountFromJson(json: AccountJson): Account {
            // A missing or null subscriptions value becomes an empty mutable list, which meets the
            // non-null subscriptions field of Account. A non-null value is copied element by
            // element into a new list.
            val subscriptionList = mutableListOf<Subscription>().apply {
                json.subscriptions?.let { addAll(it) }
            }

            val cbpidDetailList = mutableListOf<CbpidDetail>().apply {
                json.cbpidDetails?.let { addAll(it) }
            }

            // Legacy field names (id, number, status, subtype, type) are used when the newer ones are absent
            return with(json) {
                // Named arguments keep the mapping independent of parameter order, which differs
                // from the constructor's declaration order. A new Account field needs a matching
                // line here, plus one in AccountJson, or the code will not compile unless that
                // field has a default.
                Account(
                    accountAlias = accountAlias,
                    accountNumber = accountNumber ?: number,
                    address = address,
                    accountHolder = accountHolder,
                    accountStatus = accountStatus ?: status,
                    accountSubType = accountSubType ?: subtype,
                    accountType = accountType ?: type,
                    activeFrom = activeFrom,
                    applicationGroup = applicationGroup,
                    contact = contact,
                    consolidated = consolidated,
                    serviceType = serviceType,
                    lineOfBusiness = lineOfBusiness,
                    subscriptions = subscriptionList,
                    accountId = accountId ?: id,
                    brand = brand,
                    msdCode = msdCode,
                    IDVInd = IDVInd,
                    delinquencyFlag = delinquencyFlag,
                    rewardEligInd = rewardEligInd,
                    reasonCode = reasonCode,
                    segmentID = segmentID,
                    cbpidDetails = cbpidDetails,
                    ecidAlias = ecidAlias,
                    isRpp = isRpp,
                    rppExpiryDate = rppExpiryDate,
                    sharingGroupState = sharingGroupState
                )
            }
        }

        /**
         * The wire shape accepts both key sets: accountId, accountNumber, accountStatus,
         * accountSubType and accountType, plus the legacy id, number, status, subtype and type.
         * Subscriptions is nullable here so that a missing key does not fail decoding. The
         * generated adapter applies the cbpidDetails default only when the key is absent, and an
         * explicit JSON null stays null.
         */
        @JsonClass(generateAdapter = true)
        data class AccountJson(
            val accountHolder: Boolean?,
            val accountId: String?,
            val accountAlias: String?,
            val accountNumber: String?,
            val ecidAlias: String?,
            val accountStatus: AccountStatus?,
            val accountSubType: AccountSubType?,
            val accountType: AccountType?,
            val applicationGroup: ApplicationGroup?,
            val address: Address?,
            val brand: String?,
            val contact: Contact?,
            val consolidated: Boolean?,
            val serviceType: ServiceType?,
            val lineOfBusiness: LineOfBusiness?,
            val subscriptions: List<Subscription>?,
            val activeFrom: String?,
            val msdCode: String?,
            val IDVInd: String?,
            val delinquencyFlag: Boolean?,
            val rewardEligInd: String?,
            val reasonCode: String?,
            val segmentID: String?,
            val id: String?,
            val number: String?,
            val status: AccountStatus?,
            val subtype: AccountSubType?,
            val type: AccountType?,
            val cbpidDetails: List<CbpidDetail>? = emptyList(),
            val isRpp: Boolean?,
            val rppExpiryDate: String?,
            val sharingGroupState: String?
        )
    }

    /**
     * The accountTypeNumber codes depend on this enum. CABLE, CABLE_1, CABLE_HOME and
     * BUSINESS_CABLE are distinct constants with different codes, so renaming or merging any of
     * them changes the number they produce.
     */
    @JsonEnumFallback(fallback = "UNKNOWN")
    enum class ServiceType(val type: String) {
        UNKNOWN("UNKNOWN"),
        @Json(name = "WIRELESS_POSTPAID")
        WIRELESS_POSTPAID("WIRELESS_POSTPAID"),
        @Json(name = "CABLE")
        CABLE("CABLE"),
        @Json(name = "WIRELESS_PAGING")
        WIRELESS_PAGING("WIRELESS_PAGING"),
        @Json(name = "CABLE_1")
        CABLE_1("CABLE_1"),
        @Json(name = "CABLE_HOME")
        CABLE_HOME("CABLE_HOME"),
        @Json(name = "MEDIA")
        MEDIA("MEDIA"),
        @Json(name = "TOTAL_PHONE_ABSOLUTE_WIRELESS")
        TOTAL_PHONE_ABSOLUTE_WIRELESS("TOTAL_PHONE_ABSOLUTE_WIRELESS"),
        @Json(name = "WIRELESS_PREPAID")
        WIRELESS_PREPAID("WIRELESS_PREPAID"),
        @Json(name = "ROCKET_TM_STICK")
        ROCKET_TM_STICK("ROCKET_TM_STICK"),
        @Json(name = "BUSINESS_WIRELESS")
        BUSINESS_WIRELESS("BUSINESS_WIRELESS"),
        @Json(name = "BUSINESS_CABLE")
        BUSINESS_CABLE("BUSINESS_CABLE"),
        @Json(name = "BUSINESS_MAESTRO")
        BUSINESS_MAESTRO("BUSINESS_MAESTRO"),
        @Json(name = "CREDIT_CARD")
        CREDIT_CARD("CREDIT_CARD"),
        @Json(name = "MAESTRO")
        MAESTRO("MAESTRO")
    }
}
