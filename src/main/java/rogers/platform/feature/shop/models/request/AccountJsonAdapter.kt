/*
 * Converts Account to and from JSON by streaming. fromJson collects the two known keys into
 * nullable locals and builds the object only after the whole JSON object is consumed, so missing
 * keys are reported at that point. toJson writes the two keys in a fixed order.
 */
package rogers.platform.feature.shop.models.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for [Account].
 */
class AccountJsonAdapter(moshi: Moshi) : JsonAdapter<Account>() {
    /**
     * The index order here matches the when branches below: 0 is type, 1 is subType.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "subType")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

    override fun fromJson(reader: JsonReader): Account {
        var type: String? = null
        var subType: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value; an explicit JSON null throws at once
            // instead of being treated as absent.
            when (reader.selectName(options)) {
                0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                1 -> subType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subType", "subType", reader)
                -1 -> {
                    // selectName leaves an unknown name unread, so both the name and the value
                    // must be skipped to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return Account(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            subType = subType ?: throw Util.missingProperty("subType", "subType", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Account?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("subType")
        stringAdapter.toJson(writer, value_.subType)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Account)"
}
