/*
 * Converts AccountEntity to and from a JSON object using Moshi. The constructor asks the given
 * Moshi for one delegate adapter per field type, and both fromJson and toJson send every field
 * through those delegates. fromJson matches each key by its position in options and collects
 * values in nullable locals. It then builds the entity, requiring id, contactRef and addressRef.
 * toJson writes all 23 keys in the same order as options.
 */
package rogers.platform.service.db.account

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import rogers.platform.service.api.base.account.response.model.Account

/**
 * Each delegate is fetched once at construction and reused for every read and write; the Moshi
 * instance itself is not kept.
 */
public class AccountEntityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AccountEntity>() {
    /**
     * selectName returns a key's position in this list, and the branches in fromJson depend on it.
     * For example "brand" is at index 9, so branch 9 fills brand. Inserting a name anywhere but
     * the end shifts every later index and sends values to the wrong fields.
     */
    public val options: JsonReader.Options = JsonReader.Options.of("id", "accountHolder", "accountId", "accountIdHash",
            "accountNumber", "accountNumberHash", "accountStatus", "accountSubType", "accountType",
            "brand", "consolidated", "serviceType", "lineOfBusiness", "applicationGroup",
            "ecidHash", "rewardEligInd", "contactRef", "addressRef", "cbpidAlias", "msdCode",
            "isRpp", "rppExpiryDate", "sharingGroupState")

    /**
     * One adapter serves id, contactRef and addressRef. fromJson turns a null result into an
     * unexpectedNull error for each of them.
     */
    public val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    /**
     * The boxed Boolean class lets the value be null. This one instance serves accountHolder,
     * consolidated and isRpp, not only the field named here.
     */
    public val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "accountHolder")

    /**
     * Shared by every String field, including the two hash fields, brand and sharingGroupState,
     * not only accountId.
     */
    public val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "accountId")

    public val accountStatusAdapter: JsonAdapter<Account.AccountStatus?> =
        moshi.adapter(Account.AccountStatus::class.java, emptySet(), "accountStatus")

    public val accountSubTypeAdapter: JsonAdapter<Account.AccountSubType?> =
        moshi.adapter(Account.AccountSubType::class.java, emptySet(), "accountSubType")

    public val accountTypeAdapter: JsonAdapter<Account.AccountType?> =
        moshi.adapter(Account.AccountType::class.java, emptySet(), "accountType")

    public val serviceTypeAdapter: JsonAdapter<Account.ServiceType?> =
        moshi.adapter(Account.ServiceType::class.java, emptySet(), "serviceType")

    public val lineOfBusinessAdapter: JsonAdapter<Account.LineOfBusiness?> =
        moshi.adapter(Account.LineOfBusiness::class.java, emptySet(), "lineOfBusiness")

    public val applicationGroupAdapter: JsonAdapter<Account.ApplicationGroup?> =
        moshi.adapter(Account.ApplicationGroup::class.java, emptySet(), "applicationGroup")

    /**
     * The capacity 35 matches the length of the built text: 21 characters for the prefix, 13 for
     * the type name and 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("AccountEntity").append(')')
        }

    /**
     * Reads exactly one JSON object starting at the reader's position. Keys may come in any order,
     * and absent optional keys leave their field null. If a key repeats, the later value
     * overwrites the earlier one.
     */
    public override fun fromJson(reader: JsonReader): AccountEntity {
        var id: Long? = null
        var accountHolder: Boolean? = null
        var accountId: String? = null
        var accountIdHash: String? = null
        var accountNumber: String? = null
        var accountNumberHash: String? = null
        var accountStatus: Account.AccountStatus? = null
        var accountSubType: Account.AccountSubType? = null
        var accountType: Account.AccountType? = null
        var brand: String? = null
        var consolidated: Boolean? = null
        var serviceType: Account.ServiceType? = null
        var lineOfBusiness: Account.LineOfBusiness? = null
        var applicationGroup: Account.ApplicationGroup? = null
        var ecidHash: String? = null
        var rewardEligInd: String? = null
        var contactRef: Long? = null
        var addressRef: Long? = null
        var cbpidAlias: String? = null
        var msdCode: String? = null
        var isRpp: Boolean? = null
        var rppExpiryDate: String? = null
        var sharingGroupState: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present but holds null fails at once, with the reader's current
                // path. An absent key is caught after the loop instead.
                0 -> id = longAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("id", "id", reader)
                1 -> accountHolder = booleanAdapter.fromJson(reader)
                2 -> accountId = stringAdapter.fromJson(reader)
                3 -> accountIdHash = stringAdapter.fromJson(reader)
                4 -> accountNumber = stringAdapter.fromJson(reader)
                5 -> accountNumberHash = stringAdapter.fromJson(reader)
                6 -> accountStatus = accountStatusAdapter.fromJson(reader)
                7 -> accountSubType = accountSubTypeAdapter.fromJson(reader)
                8 -> accountType = accountTypeAdapter.fromJson(reader)
                9 -> brand = stringAdapter.fromJson(reader)
                10 -> consolidated = booleanAdapter.fromJson(reader)
                11 -> serviceType = serviceTypeAdapter.fromJson(reader)
                12 -> lineOfBusiness = lineOfBusinessAdapter.fromJson(reader)
                13 -> applicationGroup = applicationGroupAdapter.fromJson(reader)
                14 -> ecidHash = stringAdapter.fromJson(reader)
                15 -> rewardEligInd = stringAdapter.fromJson(reader)
                // contactRef and addressRef follow the same two-stage rule as id: an explicit null
                // is rejected here, and a missing key is rejected when the entity is built.
                16 -> contactRef = longAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("contactRef", "contactRef", reader)
                17 -> addressRef = longAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("addressRef", "addressRef", reader)
                18 -> cbpidAlias = stringAdapter.fromJson(reader)
                19 -> msdCode = stringAdapter.fromJson(reader)
                20 -> isRpp = booleanAdapter.fromJson(reader)
                21 -> rppExpiryDate = stringAdapter.fromJson(reader)
                22 -> sharingGroupState = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Dropping the value as well as the key keeps the reader aligned on the next
                    // key. Nested objects or arrays are consumed whole, so extra keys of any shape
                    // are ignored rather than failing the read.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields that never appeared throw missingProperty here. For example
        // {"id":5,"contactRef":7} fails on addressRef, while adding "addressRef":9 gives an entity
        // with every other field null.
        return AccountEntity(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            accountHolder = accountHolder,
            accountId = accountId,
            accountIdHash = accountIdHash,
            accountNumber = accountNumber,
            accountNumberHash = accountNumberHash,
            accountStatus = accountStatus,
            accountSubType = accountSubType,
            accountType = accountType,
            brand = brand,
            consolidated = consolidated,
            serviceType = serviceType,
            lineOfBusiness = lineOfBusiness,
            applicationGroup = applicationGroup,
            ecidHash = ecidHash,
            rewardEligInd = rewardEligInd,
            contactRef = contactRef ?: throw Util.missingProperty("contactRef", "contactRef",
                    reader),
            addressRef = addressRef ?: throw Util.missingProperty("addressRef", "addressRef",
                    reader),
            cbpidAlias = cbpidAlias,
            msdCode = msdCode,
            isRpp = isRpp,
            rppExpiryDate = rppExpiryDate,
            sharingGroupState = sharingGroupState,
        )
    }

    /**
     * This adapter has no null branch of its own, so callers that may pass null must wrap it.
     */
    public override fun toJson(writer: JsonWriter, value_: AccountEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each name is written just before its value, in the order of options. Nullable fields
        // reach the delegates unchanged, so how a null comes out depends on those delegates and on
        // the writer's settings.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("accountHolder")
        booleanAdapter.toJson(writer, value_.accountHolder)
        writer.name("accountId")
        stringAdapter.toJson(writer, value_.accountId)
        writer.name("accountIdHash")
        stringAdapter.toJson(writer, value_.accountIdHash)
        writer.name("accountNumber")
        stringAdapter.toJson(writer, value_.accountNumber)
        writer.name("accountNumberHash")
        stringAdapter.toJson(writer, value_.accountNumberHash)
        writer.name("accountStatus")
        accountStatusAdapter.toJson(writer, value_.accountStatus)
        writer.name("accountSubType")
        accountSubTypeAdapter.toJson(writer, value_.accountSubType)
        writer.name("accountType")
        accountTypeAdapter.toJson(writer, value_.accountType)
        writer.name("brand")
        stringAdapter.toJson(writer, value_.brand)
        writer.name("consolidated")
        booleanAdapter.toJson(writer, value_.consolidated)
        writer.name("serviceType")
        serviceTypeAdapter.toJson(writer, value_.serviceType)
        writer.name("lineOfBusiness")
        lineOfBusinessAdapter.toJson(writer, value_.lineOfBusiness)
        writer.name("applicationGroup")
        applicationGroupAdapter.toJson(writer, value_.applicationGroup)
        writer.name("ecidHash")
        stringAdapter.toJson(writer, value_.ecidHash)
        writer.name("rewardEligInd")
        stringAdapter.toJson(writer, value_.rewardEligInd)
        writer.name("contactRef")
        longAdapter.toJson(writer, value_.contactRef)
        writer.name("addressRef")
        longAdapter.toJson(writer, value_.addressRef)
        writer.name("cbpidAlias")
        stringAdapter.toJson(writer, value_.cbpidAlias)
        writer.name("msdCode")
        stringAdapter.toJson(writer, value_.msdCode)
        writer.name("isRpp")
        booleanAdapter.toJson(writer, value_.isRpp)
        writer.name("rppExpiryDate")
        stringAdapter.toJson(writer, value_.rppExpiryDate)
        writer.name("sharingGroupState")
        stringAdapter.toJson(writer, value_.sharingGroupState)
        writer.endObject()
    }
}
