/*
 * Converts AccountItemEntity to and from JSON, using one small adapter per field type that is
 * obtained from the Moshi instance at construction. fromJson matches each key against the fixed
 * options list by index and keeps the values in local variables. It builds the entity only after
 * the whole object has been read, so keys may arrive in any order. toJson writes the same eight
 * keys back in options order. Only id is required; the other fields may be absent or null.
 */
package rogers.platform.service.db.account.accountlist

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import rogers.platform.service.api.base.account.response.model.AccountsList

class AccountItemEntityJsonAdapter(moshi: Moshi) : JsonAdapter<AccountItemEntity>() {

    /**
     * Index order here must match the when branches in fromJson: position 0 is id and position 7
     * is isSubscriber.
     */
    @Suppress("ConstructorParameterNaming")
    private val options: JsonReader.Options = JsonReader.Options
        .of("id", "accountNumber", "accountAlias", "accountStatus", "autoPayPromoEligInd",
            "accountTypeNumber", "accountHref", "isSubscriber")

    private val idAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    /**
     * One adapter serves all four String fields: accountNumber, accountAlias, autoPayPromoEligInd
     * and accountHref.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "accountNumber")

    private val accountStatusAdapter: JsonAdapter<AccountsList.AccountStatus?> =
        moshi.adapter(AccountsList.AccountStatus::class.java, emptySet(), "accountStatus")

    private val accountTypeNumberAdapter: JsonAdapter<AccountsList.AccountTypeNumber?> =
        moshi.adapter(AccountsList.AccountTypeNumber::class.java, emptySet(), "accountTypeNumber")

    /**
     * javaObjectType requests the boxed Boolean type, so a JSON null can be held as well as true
     * or false.
     */
    private val isSubscriberAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isSubscriber")

    @Suppress("LongMethod")
    override fun fromJson(reader: JsonReader): AccountItemEntity {
        // Nullable holders for the field values; a key that appears twice overwrites the earlier
        // value, so the last occurrence wins.
        @Suppress("VariableNaming") var `_id`: Long? = null
        var accountNumber: String? = null
        var accountAlias: String? = null
        @Suppress("VariableNaming") var `_accountStatus`: AccountsList.AccountStatus? = null
        var autoPayPromoEligInd: String? = null
        @Suppress("VariableNaming") var `_accountTypeNumber`: AccountsList.AccountTypeNumber? = null
        var accountHref: String? = null
        @Suppress("VariableNaming") var `_isSubscriber`: Boolean? = null

        reader.beginObject()

        while (reader.hasNext()) {
            // selectName returns the matching options index, or -1 for a key not in the list, such
            // as "nickname".
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null id is rejected here, while a missing id is caught later,
                    // when the entity is built.
                    `_id` = idAdapter.fromJson(reader) ?: throw Util
                        .unexpectedNull("id", "id", reader)
                }

                1 -> {
                    accountNumber = stringAdapter.fromJson(reader)
                }

                2 -> {
                    accountAlias = stringAdapter.fromJson(reader)
                }

                3 -> {
                    `_accountStatus` = accountStatusAdapter.fromJson(reader)
                }

                4 -> {
                    autoPayPromoEligInd = stringAdapter.fromJson(reader)
                }

                5 -> {
                    `_accountTypeNumber` = accountTypeNumberAdapter.fromJson(reader)
                }

                6 -> {
                    accountHref = stringAdapter.fromJson(reader)
                }

                7 -> {
                    `_isSubscriber` = isSubscriberAdapter.fromJson(reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be skipped as well, or the reader would be left on the unread
                    // value instead of the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If no id key appeared, missingProperty raises an error, so {"accountNumber":"1"} yields
        // that error and not an entity.
        return AccountItemEntity(
            id = `_id` ?: throw Util.missingProperty("id", "id", reader),
            accountNumber = accountNumber,
            accountAlias = accountAlias,
            accountStatus = `_accountStatus`,
            autoPayPromoEligInd = autoPayPromoEligInd,
            accountTypeNumber = `_accountTypeNumber`,
            accountHref = accountHref,
            isSubscriber = `_isSubscriber`,
        )
    }

    override fun toJson(writer: JsonWriter, value: AccountItemEntity?) {
        // Null is refused outright, and handling null is left to a nullSafe wrapper around this
        // adapter.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("accountNumber")
        stringAdapter.toJson(writer, value.accountNumber)
        writer.name("accountAlias")
        stringAdapter.toJson(writer, value.accountAlias)
        writer.name("accountStatus")
        accountStatusAdapter.toJson(writer, value.accountStatus)
        writer.name("autoPayPromoEligInd")
        stringAdapter.toJson(writer, value.autoPayPromoEligInd)
        writer.name("accountTypeNumber")
        accountTypeNumberAdapter.toJson(writer, value.accountTypeNumber)
        writer.name("accountHref")
        stringAdapter.toJson(writer, value.accountHref)
        writer.name("isSubscriber")
        isSubscriberAdapter.toJson(writer, value.isSubscriber)
        writer.endObject()
    }

    /**
     * 39 is the length of the built string, 20 + 1 + 17 + 1, so the builder never has to grow.
     */
    @Suppress("MagicNumber")
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter").append('(').append("AccountItemEntity").append(')')
    }
}
