/*
 * Converts between JSON objects and AccountJson for Moshi. The constructor asks Moshi for one
 * delegate adapter per distinct property type; several properties can share a delegate. fromJson
 * matches each key against a fixed name table and sends the value to the matching delegate. It
 * skips unknown keys and tracks in a bitmask whether cbpidDetails appeared. If it did, the primary
 * constructor is called directly. If not, a reflective defaults constructor is looked up once,
 * cached, and given the mask. toJson writes the same 32 names in table order, so a read followed
 * by a write keeps every known key and drops unknown ones.
 */
package rogers.platform.service.api.base.account.response.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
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
import rogers.platform.service.api.base.account.response.model.Account.MoshiAdapter.AccountJson
import rogers.platform.service.api.base.account.response.model.Account.ServiceType
import rogers.platform.service.newprofile.newprofile.CbpidDetail

/**
 * Delegates are fetched from Moshi eagerly, so a property type that Moshi cannot adapt makes
 * construction fail rather than the first read. Instances hold no per-call state except the cached
 * constructor.
 */
class Account_MoshiAdapter_AccountJsonJsonAdapter(moshi: Moshi) :
    JsonAdapter<AccountJson>() {
  @Volatile
  private var constructorRef: Constructor<AccountJson>? = null

  /**
   * The position of each name is the index selectName returns, and fromJson's branches depend on
   * that order. For example, "cbpidDetails" is index 28, which matches branch 28 and bit 28 of
   * mask0. Inserting or reordering a name shifts every later branch. Names match exactly, so
   * "IDVInd" and "idvInd" are different keys.
   */
  private val options: Options = Options.of(
      "accountHolder",
      "accountId",
      "accountAlias",
      "accountNumber",
      "ecidAlias",
      "accountStatus",
      "accountSubType",
      "accountType",
      "applicationGroup",
      "address",
      "brand",
      "contact",
      "consolidated",
      "serviceType",
      "lineOfBusiness",
      "subscriptions",
      "activeFrom",
      "msdCode",
      "IDVInd",
      "delinquencyFlag",
      "rewardEligInd",
      "reasonCode",
      "segmentID",
      "id",
      "number",
      "status",
      "subtype",
      "type",
      "cbpidDetails",
      "isRpp",
      "rppExpiryDate",
      "sharingGroupState")

  /**
   * javaObjectType requests java.lang.Boolean so the value can be null. accountHolder,
   * consolidated, delinquencyFlag and isRpp all share this delegate. The last argument only names
   * the first property using it, for lookup error messages.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "accountHolder")

  /**
   * Shared by every String-typed property, for example accountId, brand, activeFrom, segmentID and
   * sharingGroupState.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "accountId")

  /**
   * Used for both accountStatus and status; the subtype and type pairs below likewise share one
   * delegate each.
   */
  private val nullableAccountStatusAdapter: JsonAdapter<AccountStatus?> =
      moshi.adapter(AccountStatus::class.java, emptySet(), "accountStatus")

  private val nullableAccountSubTypeAdapter: JsonAdapter<AccountSubType?> =
      moshi.adapter(AccountSubType::class.java, emptySet(), "accountSubType")

  private val nullableAccountTypeAdapter: JsonAdapter<AccountType?> =
      moshi.adapter(AccountType::class.java, emptySet(), "accountType")

  private val nullableApplicationGroupAdapter: JsonAdapter<ApplicationGroup?> =
      moshi.adapter(ApplicationGroup::class.java, emptySet(), "applicationGroup")

  private val nullableAddressAdapter: JsonAdapter<Address?> =
      moshi.adapter(Address::class.java, emptySet(), "address")

  private val nullableContactAdapter: JsonAdapter<Contact?> =
      moshi.adapter(Contact::class.java, emptySet(), "contact")

  private val nullableServiceTypeAdapter: JsonAdapter<ServiceType?> =
      moshi.adapter(ServiceType::class.java, emptySet(), "serviceType")

  private val nullableLineOfBusinessAdapter: JsonAdapter<LineOfBusiness?> =
      moshi.adapter(LineOfBusiness::class.java, emptySet(), "lineOfBusiness")

  /**
   * The parameterized List type makes Moshi decode each element as Subscription instead of as an
   * untyped map.
   */
  private val nullableListOfSubscriptionAdapter: JsonAdapter<List<Subscription>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Subscription::class.java), emptySet(), "subscriptions")

  private val nullableListOfCbpidDetailAdapter: JsonAdapter<List<CbpidDetail>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CbpidDetail::class.java), emptySet(), "cbpidDetails")

  /**
   * Every local starts null, so a key missing from the JSON leaves that property null. The one
   * exception is cbpidDetails, which the mask logic treats as having a constructor default. An
   * explicit JSON null also gives null, so these properties cannot tell an absent key from a null
   * one.
   */
  override fun fromJson(reader: JsonReader): AccountJson {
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
    var IDVInd: String? = null
    var delinquencyFlag: Boolean? = null
    var rewardEligInd: String? = null
    var reasonCode: String? = null
    var segmentID: String? = null
    var id: String? = null
    var number: String? = null
    var status: AccountStatus? = null
    var subtype: AccountSubType? = null
    var type: AccountType? = null
    var cbpidDetails: List<CbpidDetail>? = null
    var isRpp: Boolean? = null
    var rppExpiryDate: String? = null
    var sharingGroupState: String? = null
    // -1 has all 32 bits set, and each set bit tells the defaults constructor to use the default
    // for that parameter index. Only bit 28 is ever cleared: -1 (0xFFFFFFFF) and 0xEFFFFFFF gives
    // 0xEFFFFFFF.
    var mask0 = -1
    // This throws if the next token is not an object; a JSON null here needs the nullSafe wrapper
    // mentioned in toJson.
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the matching index into options, or -1 for a name not in the table. If
      // a key repeats, its branch runs again and the last value wins.
      when (reader.selectName(options)) {
        0 -> {
          accountHolder = nullableBooleanAdapter.fromJson(reader)
        }
        1 -> {
          accountId = nullableStringAdapter.fromJson(reader)
        }
        2 -> {
          accountAlias = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
          accountNumber = nullableStringAdapter.fromJson(reader)
        }
        4 -> {
          ecidAlias = nullableStringAdapter.fromJson(reader)
        }
        5 -> {
          accountStatus = nullableAccountStatusAdapter.fromJson(reader)
        }
        6 -> {
          accountSubType = nullableAccountSubTypeAdapter.fromJson(reader)
        }
        7 -> {
          accountType = nullableAccountTypeAdapter.fromJson(reader)
        }
        8 -> {
          applicationGroup = nullableApplicationGroupAdapter.fromJson(reader)
        }
        9 -> {
          address = nullableAddressAdapter.fromJson(reader)
        }
        10 -> {
          brand = nullableStringAdapter.fromJson(reader)
        }
        11 -> {
          contact = nullableContactAdapter.fromJson(reader)
        }
        12 -> {
          consolidated = nullableBooleanAdapter.fromJson(reader)
        }
        13 -> {
          serviceType = nullableServiceTypeAdapter.fromJson(reader)
        }
        14 -> {
          lineOfBusiness = nullableLineOfBusinessAdapter.fromJson(reader)
        }
        15 -> {
          subscriptions = nullableListOfSubscriptionAdapter.fromJson(reader)
        }
        16 -> {
          activeFrom = nullableStringAdapter.fromJson(reader)
        }
        17 -> {
          msdCode = nullableStringAdapter.fromJson(reader)
        }
        18 -> {
          IDVInd = nullableStringAdapter.fromJson(reader)
        }
        19 -> {
          delinquencyFlag = nullableBooleanAdapter.fromJson(reader)
        }
        20 -> {
          rewardEligInd = nullableStringAdapter.fromJson(reader)
        }
        21 -> {
          reasonCode = nullableStringAdapter.fromJson(reader)
        }
        22 -> {
          segmentID = nullableStringAdapter.fromJson(reader)
        }
        23 -> {
          id = nullableStringAdapter.fromJson(reader)
        }
        24 -> {
          number = nullableStringAdapter.fromJson(reader)
        }
        25 -> {
          status = nullableAccountStatusAdapter.fromJson(reader)
        }
        26 -> {
          subtype = nullableAccountSubTypeAdapter.fromJson(reader)
        }
        27 -> {
          type = nullableAccountTypeAdapter.fromJson(reader)
        }
        28 -> {
          // An explicit "cbpidDetails": null still clears the bit, so null is passed through
          // rather than the default.
          cbpidDetails = nullableListOfCbpidDetailAdapter.fromJson(reader)
          // Clear bit 28: cbpidDetails was present, so its default value is not used
          mask0 = mask0 and 0xefffffff.toInt()
        }
        29 -> {
          isRpp = nullableBooleanAdapter.fromJson(reader)
        }
        30 -> {
          rppExpiryDate = nullableStringAdapter.fromJson(reader)
        }
        31 -> {
          sharingGroupState = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Both calls are needed: skipName drops the unmatched key and skipValue drops its whole
          // value, including any nested object or array, so the loop resumes at the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This equals 0xEFFFFFFF only when bit 28 was cleared, meaning cbpidDetails appeared, and the
    // direct constructor is used. If the key was absent, mask0 stays -1, the test fails, and the
    // reflective path below supplies the default.
    if (mask0 == 0xefffffff.toInt()) {
      return AccountJson(
          accountHolder = accountHolder,
          accountId = accountId,
          accountAlias = accountAlias,
          accountNumber = accountNumber,
          ecidAlias = ecidAlias,
          accountStatus = accountStatus,
          accountSubType = accountSubType,
          accountType = accountType,
          applicationGroup = applicationGroup,
          address = address,
          brand = brand,
          contact = contact,
          consolidated = consolidated,
          serviceType = serviceType,
          lineOfBusiness = lineOfBusiness,
          subscriptions = subscriptions,
          activeFrom = activeFrom,
          msdCode = msdCode,
          IDVInd = IDVInd,
          delinquencyFlag = delinquencyFlag,
          rewardEligInd = rewardEligInd,
          reasonCode = reasonCode,
          segmentID = segmentID,
          id = id,
          number = number,
          status = status,
          subtype = subtype,
          type = type,
          cbpidDetails = cbpidDetails,
          isRpp = isRpp,
          rppExpiryDate = rppExpiryDate,
          sharingGroupState = sharingGroupState
      )
    }
    // Some values are missing: use the synthetic defaults constructor with the mask
    val localConstructor: Constructor<AccountJson> = this.constructorRef
        ?: AccountJson::class.java.getDeclaredConstructor(
            Boolean::class.javaObjectType, String::class.java, String::class.java,
            String::class.java, String::class.java, AccountStatus::class.java,
            AccountSubType::class.java, AccountType::class.java, ApplicationGroup::class.java,
            Address::class.java, String::class.java, Contact::class.java,
            Boolean::class.javaObjectType, ServiceType::class.java, LineOfBusiness::class.java,
            List::class.java, String::class.java, String::class.java, String::class.java,
            Boolean::class.javaObjectType, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, AccountStatus::class.java,
            AccountSubType::class.java, AccountType::class.java, List::class.java,
            Boolean::class.javaObjectType, String::class.java, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    // The constructor was resolved by its exact parameter list: the 32 property types in
    // declaration order, then an Int mask, then the DefaultConstructorMarker. The arguments here
    // must follow that same order. mask0 with bit 28 set makes the constructor replace
    // cbpidDetails with its default. The trailing null fills the marker slot.
    return localConstructor.newInstance(
        accountHolder,
        accountId,
        accountAlias,
        accountNumber,
        ecidAlias,
        accountStatus,
        accountSubType,
        accountType,
        applicationGroup,
        address,
        brand,
        contact,
        consolidated,
        serviceType,
        lineOfBusiness,
        subscriptions,
        activeFrom,
        msdCode,
        IDVInd,
        delinquencyFlag,
        rewardEligInd,
        reasonCode,
        segmentID,
        id,
        number,
        status,
        subtype,
        type,
        cbpidDetails,
        isRpp,
        rppExpiryDate,
        sharingGroupState,
        mask0,
        null
    )
  }

  /**
   * A null value is rejected here; only a nullSafe() wrapper can write null for the whole object.
   * Properties are written in the same order as the options table, so output keys match what
   * fromJson accepts.
   */
  override fun toJson(writer: JsonWriter, value_: AccountJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Each name is followed by exactly one delegate write. Whether a null property keeps its name
    // in the output is decided by the JsonWriter's serializeNulls setting, not by this adapter.
    writer.name("accountHolder")
    nullableBooleanAdapter.toJson(writer, value_.accountHolder)
    writer.name("accountId")
    nullableStringAdapter.toJson(writer, value_.accountId)
    writer.name("accountAlias")
    nullableStringAdapter.toJson(writer, value_.accountAlias)
    writer.name("accountNumber")
    nullableStringAdapter.toJson(writer, value_.accountNumber)
    writer.name("ecidAlias")
    nullableStringAdapter.toJson(writer, value_.ecidAlias)
    writer.name("accountStatus")
    nullableAccountStatusAdapter.toJson(writer, value_.accountStatus)
    writer.name("accountSubType")
    nullableAccountSubTypeAdapter.toJson(writer, value_.accountSubType)
    writer.name("accountType")
    nullableAccountTypeAdapter.toJson(writer, value_.accountType)
    writer.name("applicationGroup")
    nullableApplicationGroupAdapter.toJson(writer, value_.applicationGroup)
    writer.name("address")
    nullableAddressAdapter.toJson(writer, value_.address)
    writer.name("brand")
    nullableStringAdapter.toJson(writer, value_.brand)
    writer.name("contact")
    nullableContactAdapter.toJson(writer, value_.contact)
    writer.name("consolidated")
    nullableBooleanAdapter.toJson(writer, value_.consolidated)
    writer.name("serviceType")
    nullableServiceTypeAdapter.toJson(writer, value_.serviceType)
    writer.name("lineOfBusiness")
    nullableLineOfBusinessAdapter.toJson(writer, value_.lineOfBusiness)
    writer.name("subscriptions")
    nullableListOfSubscriptionAdapter.toJson(writer, value_.subscriptions)
    writer.name("activeFrom")
    nullableStringAdapter.toJson(writer, value_.activeFrom)
    writer.name("msdCode")
    nullableStringAdapter.toJson(writer, value_.msdCode)
    writer.name("IDVInd")
    nullableStringAdapter.toJson(writer, value_.IDVInd)
    writer.name("delinquencyFlag")
    nullableBooleanAdapter.toJson(writer, value_.delinquencyFlag)
    writer.name("rewardEligInd")
    nullableStringAdapter.toJson(writer, value_.rewardEligInd)
    writer.name("reasonCode")
    nullableStringAdapter.toJson(writer, value_.reasonCode)
    writer.name("segmentID")
    nullableStringAdapter.toJson(writer, value_.segmentID)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("number")
    nullableStringAdapter.toJson(writer, value_.number)
    writer.name("status")
    nullableAccountStatusAdapter.toJson(writer, value_.status)
    writer.name("subtype")
    nullableAccountSubTypeAdapter.toJson(writer, value_.subtype)
    writer.name("type")
    nullableAccountTypeAdapter.toJson(writer, value_.type)
    writer.name("cbpidDetails")
    nullableListOfCbpidDetailAdapter.toJson(writer, value_.cbpidDetails)
    writer.name("isRpp")
    nullableBooleanAdapter.toJson(writer, value_.isRpp)
    writer.name("rppExpiryDate")
    nullableStringAdapter.toJson(writer, value_.rppExpiryDate)
    writer.name("sharingGroupState")
    nullableStringAdapter.toJson(writer, value_.sharingGroupState)
    writer.endObject()
  }

  /**
   * This label identifies the adapter in diagnostics; it has no part in reading or writing.
   */
  override fun toString(): String = "GeneratedJsonAdapter(Account.MoshiAdapter.AccountJson)"}
