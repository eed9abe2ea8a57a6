/*
 * Reads and writes a CardInfo as a JSON object with number, expiryMonth, expiryYear and type. The
 * first three are nullable strings sharing one adapter, so the expiry parts stay as text and are
 * neither checked nor converted here. type is handed to the CardType adapter obtained from Moshi.
 */
package rogers.platform.service.api.microservices.service.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CardInfoJsonAdapter(moshi: Moshi) : JsonAdapter<CardInfo>() {

    /**
     * The positions here are the indices matched in fromJson, from 0 for number through 3 for
     * type.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "number",
        "expiryMonth",
        "expiryYear",
        "type"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, setOf(), "number",
    )

    private val nullableCardTypeAdapter: JsonAdapter<CardType?> = moshi.adapter(
        CardType::class.java, setOf(), "type",
    )

    override fun toString(): String = "GeneratedJsonAdapter(${CardInfo::class.java.simpleName})"

    @Suppress("ComplexMethod")
    override fun fromJson(reader: JsonReader): CardInfo {
        var number: String? = null
        var expiryMonth: String? = null
        var expiryYear: String? = null
        var type: CardType? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Each value is read right after its name is matched, and leaving a key out keeps that
            // field null.
            when (reader.selectName(options)) {
                0 -> number = nullableStringAdapter.fromJson(reader)
                1 -> expiryMonth = nullableStringAdapter.fromJson(reader)
                2 -> expiryYear = nullableStringAdapter.fromJson(reader)
                3 -> type = nullableCardTypeAdapter.fromJson(reader)
                -1 -> {
                    // Skipping the name and then the value moves past an unrecognized property of
                    // any shape, including objects and arrays.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return CardInfo(
            number = number,
            expiryMonth = expiryMonth,
            expiryYear = expiryYear,
            type = type
        )
    }

    @Suppress("ComplexMethod")
    override fun toJson(writer: JsonWriter, value_: CardInfo?) {
        // Only the card itself must be non-null; null fields are passed to the nullable adapters.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("number")
        nullableStringAdapter.toJson(writer, value_.number)
        writer.name("expiryMonth")
        nullableStringAdapter.toJson(writer, value_.expiryMonth)
        writer.name("expiryYear")
        nullableStringAdapter.toJson(writer, value_.expiryYear)
        writer.name("type")
        nullableCardTypeAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
