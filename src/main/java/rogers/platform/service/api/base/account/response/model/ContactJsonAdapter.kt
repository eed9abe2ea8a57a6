/*
 * Converts a Contact to and from a JSON object with Moshi. fromJson reads keys in any order and
 * matches each against the options table. It hands accountName to the adapter Moshi supplies for
 * AccountName, while the nine string fields share one string adapter. toJson writes all ten keys
 * in a fixed order. The options list, the when branches and the Contact constructor argument order
 * must stay aligned.
 */
package rogers.platform.service.api.base.account.response.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ContactJsonAdapter(moshi: Moshi) : JsonAdapter<Contact>() {
    /**
     * Positions map to the when branches in fromJson: 0 is accountName and 9 is role.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "accountName",
        "contactId",
        "contactIdAlias",
        "emailAddress",
        "homePhone",
        "mobilePhone",
        "businessPhone",
        "businessExt",
        "language",
        "role"
    )

    /**
     * Decoding and encoding of the nested accountName object is left entirely to the AccountName
     * adapter Moshi resolves here.
     */
    private val nullableAccountNameAdapter: JsonAdapter<AccountName?> = moshi.adapter(
        AccountName::class.java,
        emptySet(),
        "accountName"
    )

    /**
     * Shared by contactId through role; the field name given is only contactId's.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "contactId"
    )

    /**
     * A missing key leaves the matching property null, and a repeated key keeps its last
     * occurrence.
     */
    override fun fromJson(reader: JsonReader): Contact {
        reader.beginObject()
        var accountName: AccountName? = null
        var contactId: String? = null
        var contactIdAlias: String? = null
        var emailAddress: String? = null
        var homePhone: String? = null
        var mobilePhone: String? = null
        var businessPhone: String? = null
        var businessExt: String? = null
        var language: String? = null
        var role: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> accountName = nullableAccountNameAdapter.fromJson(reader)
                1 -> contactId = nullableStringAdapter.fromJson(reader)
                2 -> contactIdAlias = nullableStringAdapter.fromJson(reader)
                3 -> emailAddress = nullableStringAdapter.fromJson(reader)
                4 -> homePhone = nullableStringAdapter.fromJson(reader)
                5 -> mobilePhone = nullableStringAdapter.fromJson(reader)
                6 -> businessPhone = nullableStringAdapter.fromJson(reader)
                7 -> businessExt = nullableStringAdapter.fromJson(reader)
                8 -> language = nullableStringAdapter.fromJson(reader)
                9 -> role = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // selectName does not consume an unrecognised key, so its name and whole value
                    // are skipped here before the loop reads the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Contact(
            accountName, contactId, contactIdAlias, emailAddress,
            homePhone, mobilePhone, businessPhone, businessExt, language, role
        )
    }

    override fun toJson(writer: JsonWriter, value_: Contact?) {
        // Only a non-null Contact is accepted; callers needing null output must use the nullSafe
        // wrapper named in the message.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("accountName")
        // The AccountName adapter writes the nested object, so its shape follows that adapter
        // rather than this one.
        nullableAccountNameAdapter.toJson(writer, value_.accountName)
        writer.name("contactId")
        nullableStringAdapter.toJson(writer, value_.contactId)
        writer.name("contactIdAlias")
        nullableStringAdapter.toJson(writer, value_.contactIdAlias)
        writer.name("emailAddress")
        nullableStringAdapter.toJson(writer, value_.emailAddress)
        writer.name("homePhone")
        nullableStringAdapter.toJson(writer, value_.homePhone)
        writer.name("mobilePhone")
        nullableStringAdapter.toJson(writer, value_.mobilePhone)
        writer.name("businessPhone")
        nullableStringAdapter.toJson(writer, value_.businessPhone)
        writer.name("businessExt")
        nullableStringAdapter.toJson(writer, value_.businessExt)
        writer.name("language")
        nullableStringAdapter.toJson(writer, value_.language)
        writer.name("role")
        nullableStringAdapter.toJson(writer, value_.role)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Contact)"
}
