/*
 * Converts Content to and from a JSON object with nine keys. It uses one list adapter for accounts
 * and a single nullable-string adapter shared by the other eight properties. Reading tracks each
 * key in a local that starts as null, skips unknown keys, and throws if accounts is absent or is
 * explicitly null. Writing emits all nine names in declaration order.
 */
package rogers.platform.service.api.v1.login.response.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import rogers.platform.service.api.base.account.response.model.Account

class ContentJsonAdapter(moshi: Moshi) : JsonAdapter<Content>() {
    /**
     * The when branches 0 to 8 rely on the position of each name here, so reordering this list
     * would assign values to the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("accounts", "xSessionToken", "xInfoToken", "ttl",
        "expiresOn", "authenticationType", "profileType", "username", "authToken")
    /**
     * Requests the adapter through a parameterized type, since List::class.java alone does not
     * carry the Account element type.
     */
    private val listOfAccountAdapter: JsonAdapter<List<Account>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Account::class.java), emptySet<Annotation>(),
        "accounts")
    /**
     * Shared by all eight string properties, although it is requested under the xSessionToken
     * name.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet<Annotation>(), "xSessionToken")

    override fun toString(): String = buildString(29) { append("GeneratedJsonAdapter(Content)") }

    override fun fromJson(reader: JsonReader): Content {
        // accounts is nullable here only to mark "not yet seen", because the constructor needs a
        // non-null list.
        var accounts: List<Account>? = null
        var xSessionToken: String? = null
        var xInfoToken: String? = null
        var ttl: String? = null
        var expiresOn: String? = null
        var authenticationType: String? = null
        var profileType: String? = null
        var username: String? = null
        var authToken: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for accounts fails at once through unexpectedNull, while a
                // missing key is caught later by missingProperty.
                0 -> accounts = listOfAccountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accounts",
                    "accounts", reader)
                // The string properties accept JSON null, and a repeated key keeps the last value
                // read.
                1 -> xSessionToken = nullableStringAdapter.fromJson(reader)
                2 -> xInfoToken = nullableStringAdapter.fromJson(reader)
                3 -> ttl = nullableStringAdapter.fromJson(reader)
                4 -> expiresOn = nullableStringAdapter.fromJson(reader)
                5 -> authenticationType = nullableStringAdapter.fromJson(reader)
                6 -> profileType = nullableStringAdapter.fromJson(reader)
                7 -> username = nullableStringAdapter.fromJson(reader)
                8 -> authToken = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"username":"a"} has no accounts key, so this throws instead of building
        // Content, while {"accounts":[]} yields an empty list and eight null strings.
        return Content(
            accounts = accounts ?: throw Util.missingProperty("accounts", "accounts", reader),
            xSessionToken = xSessionToken,
            xInfoToken = xInfoToken,
            ttl = ttl,
            expiresOn = expiresOn,
            authenticationType = authenticationType,
            profileType = profileType,
            username = username,
            authToken = authToken
        )
    }

    override fun toJson(writer: JsonWriter, value: Content?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Each name is written unconditionally, so every key appears even when its property is
        // null.
        writer.name("accounts")
        listOfAccountAdapter.toJson(writer, value.accounts)
        writer.name("xSessionToken")
        nullableStringAdapter.toJson(writer, value.xSessionToken)
        writer.name("xInfoToken")
        nullableStringAdapter.toJson(writer, value.xInfoToken)
        writer.name("ttl")
        nullableStringAdapter.toJson(writer, value.ttl)
        writer.name("expiresOn")
        nullableStringAdapter.toJson(writer, value.expiresOn)
        writer.name("authenticationType")
        nullableStringAdapter.toJson(writer, value.authenticationType)
        writer.name("profileType")
        nullableStringAdapter.toJson(writer, value.profileType)
        writer.name("username")
        nullableStringAdapter.toJson(writer, value.username)
        writer.name("authToken")
        nullableStringAdapter.toJson(writer, value.authToken)
        writer.endObject()
    }
}
