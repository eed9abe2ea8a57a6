/*
 * Derives codes and yes/no classifications from an AccountEntity's service type, line of business,
 * status, account type, subtype and application group, without changing the entity. Every property
 * is recomputed on each access from the entity's current fields. The integer and string codes fall
 * back to -1 and "-1" for values they don't map, while the boolean checks return false for
 * anything outside the values they name. The two functions at the end expose the code properties
 * under call syntax for callers that need a method.
 */
package rogers.platform.service.extensions

import rogers.platform.service.api.base.account.response.model.Account
import rogers.platform.service.db.account.AccountEntity

/**
 * Maps the service type to a fixed integer code, for example WIRELESS_PREPAID gives 9; any service
 * type not listed gives -1, so callers must treat -1 as unknown.
 */
val AccountEntity.accountTypeNumber: Int
    get() = when (serviceType) {
        Account.ServiceType.WIRELESS_POSTPAID -> 1
        Account.ServiceType.WIRELESS_PAGING -> 2
        Account.ServiceType.CABLE_1 -> 3
        Account.ServiceType.CABLE_HOME -> 4
        Account.ServiceType.MEDIA -> 5
        Account.ServiceType.CABLE -> 6
        Account.ServiceType.TOTAL_PHONE_ABSOLUTE_WIRELESS -> 8
        Account.ServiceType.WIRELESS_PREPAID -> 9
        Account.ServiceType.ROCKET_TM_STICK -> 11
        Account.ServiceType.BUSINESS_WIRELESS -> 21
        Account.ServiceType.BUSINESS_CABLE -> 22
        Account.ServiceType.BUSINESS_MAESTRO -> 23
        Account.ServiceType.CREDIT_CARD -> 25
        Account.ServiceType.MAESTRO -> 30
        else -> -1
    }

/**
 * WIRELESS_POSTPAID and BUSINESS_WIRELESS share the code "WL", so the code alone can't tell them
 * apart; unmapped values give the string "-1", not a number.
 */
val AccountEntity.lobCode: String
    get() = when (lineOfBusiness) {
        Account.LineOfBusiness.WIRELESS_POSTPAID -> "WL"
        Account.LineOfBusiness.CABLE -> "CABLE"
        Account.LineOfBusiness.WIRELESS_PREPAID -> "WLPP"
        Account.LineOfBusiness.BUSINESS_WIRELESS -> "WL"
        else -> "-1"
    }

/**
 * True only for OPEN or ACTIVE; the list is built on each access and checked by equality against
 * accountStatus.
 */
val AccountEntity.isActive: Boolean
    get() = accountStatus.let(listOf(Account.AccountStatus.OPEN, Account.AccountStatus.ACTIVE)::contains)

val AccountEntity.isBusinessAccount: Boolean
    get() = (accountType == Account.AccountType.BUSINESS)

val AccountEntity.isBusinessCorporateAccount: Boolean
    get() = (accountType == Account.AccountType.BUSINESS &&
            accountSubType == Account.AccountSubType.CORPORATE)

/**
 * Holds for both SMB and SoHo accounts, which add an application group check on top of this same
 * test.
 */
val AccountEntity.isBusinessRegularAccount: Boolean
    get() = (accountType == Account.AccountType.BUSINESS &&
            accountSubType == Account.AccountSubType.REGULAR)

val AccountEntity.isCableAccount: Boolean
    get() = (lineOfBusiness == Account.LineOfBusiness.CABLE)

/**
 * Only a value equal to true counts; anything else reads as not consolidated.
 */
val AccountEntity.isConsolidatedAccount: Boolean
    get() = consolidated == true

val AccountEntity.isConsumerAccount: Boolean
    get() = accountType == Account.AccountType.CONSUMER &&
            accountSubType == Account.AccountSubType.REGULAR

/**
 * Accepts three account types, but each also needs the REGULAR subtype, so FIDO with a CORPORATE
 * subtype gives false.
 */
val AccountEntity.isEligibleForBankBannerFido: Boolean
    get() = (accountType.let(listOf(
        Account.AccountType.CONSUMER,
        Account.AccountType.FIDO,
        Account.AccountType.FIDO_CONSUMER)::contains) && (accountSubType == Account.AccountSubType.REGULAR))

/**
 * Unlike the Fido check, only CONSUMER needs the REGULAR subtype; every other listed type
 * qualifies whatever its subtype, and unlisted types, BUSINESS included, give false.
 */
val AccountEntity.isEligibleForBankBannerRogers: Boolean
    get() = when (accountType) {
        Account.AccountType.CONSUMER -> accountSubType == Account.AccountSubType.REGULAR
        Account.AccountType.DUMMY,
        Account.AccountType.RESIDENT_PAYS_CABLE,
        Account.AccountType.RESIDENTIAL_IN_TERRITORY,
        Account.AccountType.RESIDENTIAL_OUT_OF_TERRITORY,
        Account.AccountType.RIGHTS_AGREEMENT,
        Account.AccountType.BULK_OWNER_COMBO,
        Account.AccountType.BULK_OWNER_SPECIAL,
        Account.AccountType.BULK_OWNER_SMALL,
        Account.AccountType.BULK_PAY_DELIVERABLE,
        Account.AccountType.BULK_OWNER_BASIC,
        Account.AccountType.BULK_OWNER_ULTIMATE,
        Account.AccountType.BULK_OWNER_PAYS_COMBO,
        Account.AccountType.BULK_OWNER_PAYS_ULTIMATE,
        Account.AccountType.BULK_OWNER_PAYS_COMBO_1,
        Account.AccountType.BULK_OWNER_PAYS_COMBO_2,
        Account.AccountType.BLDG_NOT_SERVICED_BY_ROGERS_1,
        Account.AccountType.BLDG_NOT_SERVICED_BY_ROGERS_2,
        Account.AccountType.BLDG_OWNER_PAYS_COMBO_3,
        Account.AccountType.BLDG_OWNER_PAYS_COMBO_4,
        Account.AccountType.BLDG_OWNER_PAYS_ALL_OUTLETS,
        Account.AccountType.BLDG_OWNER_PAYS_COMBO_6,
        Account.AccountType.BLDG_OWNER_PAYS_1,
        Account.AccountType.CONVERSION_STATUS_READ_BLD,
        Account.AccountType.INTERNET_DIAL_UP,
        Account.AccountType.THIRD_PARTY_INTERNET_ACCESS,
        Account.AccountType.REUTERS_ADMIN -> true
        else -> false
    }

val AccountEntity.isFidoConsumerAccount: Boolean
    get() = (accountType == Account.AccountType.FIDO_CONSUMER &&
            accountSubType == Account.AccountSubType.REGULAR)

/**
 * GOVERNMENT accounts count only with one of the three listed subtypes; any other subtype gives
 * false.
 */
val AccountEntity.isGovernmentAccountBlockApi: Boolean
    get() = (accountType == Account.AccountType.GOVERNMENT
            && (accountSubType == Account.AccountSubType.FEDERAL
            || accountSubType == Account.AccountSubType.MUNICIPAL
            || accountSubType == Account.AccountSubType.PROVINCIAL))

/**
 * SMB and SoHo differ only in application group, BSS here versus CSS below, so one account can't
 * satisfy both.
 */
val AccountEntity.isSMBAccount: Boolean
    get() = (accountType == Account.AccountType.BUSINESS &&
            accountSubType == Account.AccountSubType.REGULAR &&
            applicationGroup == Account.ApplicationGroup.BSS)

val AccountEntity.isSoHoAccount: Boolean
    get() = (accountType == Account.AccountType.BUSINESS &&
            accountSubType == Account.AccountSubType.REGULAR &&
            applicationGroup == Account.ApplicationGroup.CSS)

/**
 * This is not the inverse of isActive: a status outside both lists is neither active nor
 * usage-blocked.
 */
val AccountEntity.isUsageBlocked: Boolean
    get() = (accountStatus.let(listOf(
        Account.AccountStatus.CANCELLED,
        Account.AccountStatus.SUSPENDED,
        Account.AccountStatus.PENDING_NON_PAY_DISCONNECT)::contains))

// Also called as getAccountTypeNumber() and getLobCode(); each answers as its property.
@JvmName("accountTypeNumberCall")
fun AccountEntity.getAccountTypeNumber(): Int = accountTypeNumber

/**
 * The rename is needed because the lobCode property's getter already compiles to a JVM method
 * getLobCode taking an AccountEntity, and the two signatures would otherwise clash.
 */
@JvmName("lobCodeCall")
fun AccountEntity.getLobCode(): String = lobCode
