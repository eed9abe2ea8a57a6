/*
 * Reads and writes AccountName as a JSON object of four nullable strings. One shared string
 * adapter serves all four fields, so fromJson assigns whatever each known name yields, including
 * null, and skips unknown names. No field is required, so a missing name stays null. toJson passes
 * all four values, nulls included, to that adapter.
 */
package rogers.platform.service.api.base.account.response.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AccountNameJsonAdapter(moshi: Moshi) : JsonAdapter<AccountName>() {
    private val options: JsonReader.Options =
            JsonReader.Options.of("firstName", "lastName", "middleName", "nickname")

    /**
     * This one adapter is shared by every field, even though it is labelled with firstName's name.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "firstName")

    override fun fromJson(reader: JsonReader): AccountName {
        reader.beginObject()
        var firstName: String? = null
        var lastName: String? = null
        var middleName: String? = null
        var nickname: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unlike the required fields in the other adapters, a JSON null here is kept as
                // null rather than rejected.
                0 -> firstName = nullableStringAdapter.fromJson(reader)
                1 -> lastName = nullableStringAdapter.fromJson(reader)
                2 -> middleName = nullableStringAdapter.fromJson(reader)
                3 -> nickname = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"firstName":"Ann","x":1} yields AccountName("Ann", null, null, null).
        return AccountName(firstName, lastName, middleName, nickname)
    }

    override fun toJson(writer: JsonWriter, value_: AccountName?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("firstName")
        // A null value goes through the writer, which by default omits the name rather than
        // emitting null.
        nullableStringAdapter.toJson(writer, value_.firstName)
        writer.name("lastName")
        nullableStringAdapter.toJson(writer, value_.lastName)
        writer.name("middleName")
        nullableStringAdapter.toJson(writer, value_.middleName)
        writer.name("nickname")
        nullableStringAdapter.toJson(writer, value_.nickname)
        writer.endObject()
    }

    override fun toString(): String = buildString(33) { append("GeneratedJsonAdapter(AccountName)") }
}
