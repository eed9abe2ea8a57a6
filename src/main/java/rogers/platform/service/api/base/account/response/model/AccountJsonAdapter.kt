/*
 * Converts Account objects to and from JSON objects with Moshi, matching the 27 property names in
 * options by their index. fromJson reads each known name into a local through a delegate adapter
 * for that type and skips unknown names. It then builds the Account in one of two ways: directly
 * when cbpidDetails was present, or through a cached defaults constructor when it was absent.
 * mask0 records which of those cases applies and is handed to the defaults constructor. toJson
 * writes every property in the same fixed order, and subscriptions is the only property that must
 * be present and non-null when reading.
 */
package rogers.platform.service.api.base.account.response.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import rogers.platform.service.api.base.account.response.model.Account.AccountStatus
import rogers.platform.service.api.base.account.response.model.Account.AccountSubType
import rogers.platform.service.api.base.account.response.model.Account.AccountType
import rogers.platform.service.api.base.account.response.model.Account.ApplicationGroup
import rogers.platform.service.api.base.account.response.model.Account.LineOfBusiness
import rogers.platform.service.api.base.account.response.model.Account.ServiceType
import rogers.platform.service.newprofile.newprofile.CbpidDetail

/**
 * All delegate adapters are resolved from the given Moshi once, at construction, so later reads
 * and writes do no adapter lookups.
 */
class AccountJsonAdapter(moshi: Moshi) : JsonAdapter<Account>() {
    @Volatile
    private var constructorRef: Constructor<Account>? = null

    /**
     * A name's position is both the index selectName returns and the when branch in fromJson that
     * handles it, e.g. "cbpidDetails" is 23. Matching is exact, so "IDVInd" must keep its
     * capitals. Adding or reordering names means renumbering the branches, the mask bit and both
     * constructor calls.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("accountHolder", "accountId",
            "accountAlias", "accountNumber", "ecidAlias", "accountStatus", "accountSubType", "accountType",
            "applicationGroup", "address", "brand", "contact", "consolidated", "serviceType", "lineOfBusiness",
            "subscriptions", "activeFrom", "msdCode", "IDVInd", "delinquencyFlag", "rewardEligInd",
            "reasonCode", "segmentID", "cbpidDetails", "isRpp", "rppExpiryDate", "sharingGroupState")
    /**
     * The boxed Boolean type lets JSON null map to a Kotlin null. One instance serves
     * accountHolder, consolidated, delinquencyFlag and isRpp, though it is labelled with the first
     * of them.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
            Boolean::class.javaObjectType, emptySet(), "accountHolder")
    /**
     * Shared by every String property, not only accountId.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "accountId")
    private val nullableAccountStatusAdapter: JsonAdapter<AccountStatus?> =
            moshi.adapter(AccountStatus::class.java, emptySet(), "accountStatus")
    private val nullableAccountSubTypeAdapter: JsonAdapter<AccountSubType?> =
            moshi.adapter(AccountSubType::class.java, emptySet(), "accountSubType")
    private val nullableAccountTypeAdapter: JsonAdapter<AccountType?> =
            moshi.adapter(AccountType::class.java, emptySet(), "accountType")
    private val nullableApplicationGroupAdapter: JsonAdapter<ApplicationGroup?> =
            moshi.adapter(ApplicationGroup::class.java, emptySet(), "applicationGroup")
    private val nullableAddressAdapter: JsonAdapter<Address?> = moshi.adapter(Address::class.java,
            emptySet(), "address")
    private val nullableContactAdapter: JsonAdapter<Contact?> = moshi.adapter(Contact::class.java,
            emptySet(), "contact")
    private val nullableServiceTypeAdapter: JsonAdapter<ServiceType?> =
            moshi.adapter(ServiceType::class.java, emptySet(), "serviceType")
    private val nullableLineOfBusinessAdapter: JsonAdapter<LineOfBusiness?> =
            moshi.adapter(LineOfBusiness::class.java, emptySet(), "lineOfBusiness")
    /**
     * Types.newParameterizedType keeps the element type, so each entry is decoded as a
     * Subscription. The adapter is typed non-nullable because subscriptions may not be null in an
     * Account.
     */
    private val listOfSubscriptionAdapter: JsonAdapter<List<Subscription>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Subscription::class.java), emptySet(), "subscriptions")
    /**
     * Typed nullable, since cbpidDetails may be absent, null or a list.
     */
    private val nullableListOfCbpidDetailAdapter: JsonAdapter<List<CbpidDetail>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, CbpidDetail::class.java), emptySet(), "cbpidDetails")

    /**
     * Properties that are absent or null end up null, except for two: subscriptions, which throws,
     * and cbpidDetails, which takes its default when absent. If a name appears twice, the later
     * value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): Account {
        // Starts with every bit set, -1. Bit 23, which is 0x800000 or 1 shl 23, lines up with
        // cbpidDetails as the 24th constructor parameter. A set bit asks the defaults constructor
        // to use that parameter's declared default.
        var mask0 = -1
        var accountHolder: Boolean? = null
        var accountId: String? = null
        var accountAlias: String? = null
        var accountNumber: String? = null
        var ecidAlias: String? = null
        var accountStatus: AccountStatus? = null
        var accountSubType: AccountSubType? = null
        var accountType: AccountType? = null
        var applicationGroup: ApplicationGroup? = null
        var address: Address? = null
        var brand: String? = null
        var contact: Contact? = null
        var consolidated: Boolean? = null
        var serviceType: ServiceType? = null
        var lineOfBusiness: LineOfBusiness? = null
        var subscriptions: List<Subscription>? = null
        var activeFrom: String? = null
        var msdCode: String? = null
        var iDVInd: String? = null
        var delinquencyFlag: Boolean? = null
        var rewardEligInd: String? = null
        var reasonCode: String? = null
        var segmentID: String? = null
        var cbpidDetails: List<CbpidDetail>? = null
        var isRpp: Boolean? = null
        var rppExpiryDate: String? = null
        var sharingGroupState: String? = null

        // Fails unless the next token opens a JSON object.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any name not in options.
            when (reader.selectName(options)) {
                0 -> accountHolder = nullableBooleanAdapter.fromJson(reader)
                1 -> accountId = nullableStringAdapter.fromJson(reader)
                2 -> accountAlias = nullableStringAdapter.fromJson(reader)
                3 -> accountNumber = nullableStringAdapter.fromJson(reader)
                4 -> ecidAlias = nullableStringAdapter.fromJson(reader)
                5 -> accountStatus = nullableAccountStatusAdapter.fromJson(reader)
                6 -> accountSubType = nullableAccountSubTypeAdapter.fromJson(reader)
                7 -> accountType = nullableAccountTypeAdapter.fromJson(reader)
                8 -> applicationGroup = nullableApplicationGroupAdapter.fromJson(reader)
                9 -> address = nullableAddressAdapter.fromJson(reader)
                10 -> brand = nullableStringAdapter.fromJson(reader)
                11 -> contact = nullableContactAdapter.fromJson(reader)
                12 -> consolidated = nullableBooleanAdapter.fromJson(reader)
                13 -> serviceType = nullableServiceTypeAdapter.fromJson(reader)
                14 -> lineOfBusiness = nullableLineOfBusinessAdapter.fromJson(reader)
                // An explicit JSON null for subscriptions is rejected here rather than stored.
                15 -> subscriptions = listOfSubscriptionAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("subscriptions", "subscriptions", reader)
                16 -> activeFrom = nullableStringAdapter.fromJson(reader)
                17 -> msdCode = nullableStringAdapter.fromJson(reader)
                18 -> iDVInd = nullableStringAdapter.fromJson(reader)
                19 -> delinquencyFlag = nullableBooleanAdapter.fromJson(reader)
                20 -> rewardEligInd = nullableStringAdapter.fromJson(reader)
                21 -> reasonCode = nullableStringAdapter.fromJson(reader)
                22 -> segmentID = nullableStringAdapter.fromJson(reader)
                // The bit is cleared even when the value is JSON null, so an explicit null reaches
                // Account as null instead of as the default.
                23 -> {
                    cbpidDetails = nullableListOfCbpidDetailAdapter.fromJson(reader)
                    // Clear the default-value bit of cbpidDetails, since it was present
                    mask0 = mask0 and 0x800000.inv()
                }
                24 -> isRpp = nullableBooleanAdapter.fromJson(reader)
                25 -> rppExpiryDate = nullableStringAdapter.fromJson(reader)
                26 -> sharingGroupState = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // The value must be skipped too, or the next loop pass would read it as a
                    // name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so the reader is positioned after this object for the caller.
        reader.endObject()
        // The mask equals 0x800000.inv() only when cbpidDetails was read: -1 and 0xFF7FFFFF gives
        // 0xFF7FFFFF. If the name was absent, mask0 stays -1 and the code falls through to the
        // defaults constructor.
        if (mask0 == 0x800000.inv()) {
            // The arguments follow Account's constructor order. An absent subscriptions still
            // fails here, through missingProperty, because the loop alone cannot detect a name
            // that never appeared.
            return Account(accountHolder, accountId, accountAlias, accountNumber, ecidAlias, accountStatus, accountSubType,
                    accountType, applicationGroup, address, brand, contact, consolidated, serviceType, lineOfBusiness,
                    subscriptions ?: throw Util.missingProperty("subscriptions", "subscriptions", reader), activeFrom,
                    msdCode, iDVInd, delinquencyFlag, rewardEligInd, reasonCode, segmentID, cbpidDetails, isRpp,
                    rppExpiryDate, sharingGroupState)
        }
        // Absent properties with default values go through the synthetic defaults constructor
        val localConstructor: Constructor<Account> = this.constructorRef
            ?: Account::class.java.getDeclaredConstructor(Boolean::class.javaObjectType, String::class.java,
                    String::class.java, String::class.java, String::class.java, AccountStatus::class.java,
                    AccountSubType::class.java, AccountType::class.java, ApplicationGroup::class.java,
                    Address::class.java, String::class.java, Contact::class.java, Boolean::class.javaObjectType,
                    ServiceType::class.java, LineOfBusiness::class.java, List::class.java, String::class.java,
                    String::class.java, String::class.java, Boolean::class.javaObjectType, String::class.java,
                    String::class.java, String::class.java, List::class.java, Boolean::class.javaObjectType,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Passes the 27 property values, then mask0 as the Int parameter and null for the marker
        // parameter. This order must match the getDeclaredConstructor types exactly, or the lookup
        // or the call fails. With mask0 at -1, cbpidDetails receives its declared default.
        return localConstructor.newInstance(accountHolder, accountId, accountAlias, accountNumber, ecidAlias,
                accountStatus, accountSubType, accountType, applicationGroup, address, brand, contact, consolidated,
                serviceType, lineOfBusiness,
                subscriptions ?: throw Util.missingProperty("subscriptions", "subscriptions", reader), activeFrom,
                msdCode, iDVInd, delinquencyFlag, rewardEligInd, reasonCode, segmentID, cbpidDetails, isRpp,
                rppExpiryDate, sharingGroupState, mask0, null)
    }

    /**
     * Writes all 27 names in the same order as options. Null values go through the delegate
     * adapters, so whether they appear as null depends on the writer's settings.
     */
    override fun toJson(writer: JsonWriter, value_: Account?) {
        if (value_ == null) {
            // Only a non-null Account can be written; callers that need nulls wrap this adapter
            // with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("accountHolder")
        this.nullableBooleanAdapter.toJson(writer, value_.accountHolder)
        writer.name("accountId")
        this.nullableStringAdapter.toJson(writer, value_.accountId)
        writer.name("accountAlias")
        this.nullableStringAdapter.toJson(writer, value_.accountAlias)
        writer.name("accountNumber")
        this.nullableStringAdapter.toJson(writer, value_.accountNumber)
        writer.name("ecidAlias")
        this.nullableStringAdapter.toJson(writer, value_.ecidAlias)
        writer.name("accountStatus")
        this.nullableAccountStatusAdapter.toJson(writer, value_.accountStatus)
        writer.name("accountSubType")
        this.nullableAccountSubTypeAdapter.toJson(writer, value_.accountSubType)
        writer.name("accountType")
        this.nullableAccountTypeAdapter.toJson(writer, value_.accountType)
        writer.name("applicationGroup")
        this.nullableApplicationGroupAdapter.toJson(writer, value_.applicationGroup)
        writer.name("address")
        this.nullableAddressAdapter.toJson(writer, value_.address)
        writer.name("brand")
        this.nullableStringAdapter.toJson(writer, value_.brand)
        writer.name("contact")
        this.nullableContactAdapter.toJson(writer, value_.contact)
        writer.name("consolidated")
        this.nullableBooleanAdapter.toJson(writer, value_.consolidated)
        writer.name("serviceType")
        this.nullableServiceTypeAdapter.toJson(writer, value_.serviceType)
        writer.name("lineOfBusiness")
        this.nullableLineOfBusinessAdapter.toJson(writer, value_.lineOfBusiness)
        writer.name("subscriptions")
        // subscriptions is written through the non-nullable list adapter, matching its non-null
        // type in Account.
        this.listOfSubscriptionAdapter.toJson(writer, value_.subscriptions)
        writer.name("activeFrom")
        this.nullableStringAdapter.toJson(writer, value_.activeFrom)
        writer.name("msdCode")
        this.nullableStringAdapter.toJson(writer, value_.msdCode)
        // Written back under the same capitalised name that fromJson matches, so a round trip
        // keeps the value.
        writer.name("IDVInd")
        this.nullableStringAdapter.toJson(writer, value_.IDVInd)
        writer.name("delinquencyFlag")
        this.nullableBooleanAdapter.toJson(writer, value_.delinquencyFlag)
        writer.name("rewardEligInd")
        this.nullableStringAdapter.toJson(writer, value_.rewardEligInd)
        writer.name("reasonCode")
        this.nullableStringAdapter.toJson(writer, value_.reasonCode)
        writer.name("segmentID")
        this.nullableStringAdapter.toJson(writer, value_.segmentID)
        writer.name("cbpidDetails")
        this.nullableListOfCbpidDetailAdapter.toJson(writer, value_.cbpidDetails)
        writer.name("isRpp")
        this.nullableBooleanAdapter.toJson(writer, value_.isRpp)
        writer.name("rppExpiryDate")
        this.nullableStringAdapter.toJson(writer, value_.rppExpiryDate)
        writer.name("sharingGroupState")
        this.nullableStringAdapter.toJson(writer, value_.sharingGroupState)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 29 equals the length of the label, so the builder never grows.
        return buildString(29) { append("GeneratedJsonAdapter(Account)") }
    }
}
