/*
 * Reads and writes AccountsList JSON with Moshi's streaming API and hands the status and content
 * values to adapters that are looked up once, when this adapter is built. fromJson matches each
 * key against a fixed options table, skips unknown keys, and fails if content is absent or null.
 * toJson always writes both keys.
 */
package rogers.platform.service.api.base.account.response.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import rogers.platform.service.api.base.response.model.Status

class AccountsListJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AccountsList>() {

    /**
     * selectName returns each name's position in this list, so status is 0 and content is 1;
     * reordering the names would swap the when branches below.
     */
    private val options = JsonReader.Options.of("status", "content")

    private val nullableStatusAdapter = moshi.adapter<Status?>(Status::class.java, emptySet<Annotation>(),
        "status")
    private val contentAdapter = moshi.adapter<AccountsList.Content>(AccountsList.Content::class.java, emptySet<Annotation>(),
        "content")

    override fun toString(): String = buildString(34) { append("GeneratedJsonAdapter(AccountsList)") }

    override fun fromJson(reader: JsonReader): AccountsList {
        var status: Status? = null
        var content: AccountsList.Content? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> status = nullableStatusAdapter.fromJson(reader)
                // An explicit JSON null for content throws here, while a missing content key is
                // caught after the loop; if a key repeats, the last value wins.
                1 -> content = contentAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "content",
                        "content", reader
                    )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AccountsList(
            status = status,
            content = content ?: throw Util.missingProperty("content", "content", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AccountsList?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        nullableStatusAdapter.toJson(writer, value.status)
        writer.name("content")
        contentAdapter.toJson(writer, value.content)
        writer.endObject()
    }
}
