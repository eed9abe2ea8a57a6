/*
 * Converts InternetPrice to and from a JSON object with four optional fields. fromJson matches
 * each name against a fixed options table and passes the value to one of two shared nullable
 * adapters, one for String and one for Int. It skips names it does not know and builds the object
 * only after the closing brace. toJson writes all four names in a fixed order and passes each
 * value to the same delegates, including nulls.
 */
package rogers.platform.feature.bpo.models.data.responses

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/** ADAPTER for [InternetPrice] */
public class InternetPriceJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<InternetPrice>() {
  /**
   * Positions here must match the when branches in fromJson: "type" is 0 and "priceFrequency" is
   * 3. Reordering one without the other would put values in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "discountedPrice", "actualPrice",
      "priceFrequency")

  /**
   * This one String adapter reads and writes both type and priceFrequency.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "type")

  /**
   * javaObjectType asks for boxed Integer, so a JSON null can be held as a Kotlin null instead of
   * failing as a primitive int.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "discountedPrice")

  public override fun fromJson(reader: JsonReader): InternetPrice {
    var type: String? = null
    var discountedPrice: Int? = null
    var actualPrice: Int? = null
    var priceFrequency: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the matching index in options, or -1 for any other name.
      when (reader.selectName(options)) {
        0 -> type = nullableStringAdapter.fromJson(reader)
        1 -> discountedPrice = nullableIntAdapter.fromJson(reader)
        2 -> actualPrice = nullableIntAdapter.fromJson(reader)
        3 -> priceFrequency = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be consumed as well as the name, or the next loop pass would read this
          // value as a name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Keys that never appeared stay null. A repeated key keeps the last value read.
    return InternetPrice(
      type = type,
      discountedPrice = discountedPrice,
      actualPrice = actualPrice,
      priceFrequency = priceFrequency,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: InternetPrice?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("discountedPrice")
    nullableIntAdapter.toJson(writer, value_.discountedPrice)
    writer.name("actualPrice")
    nullableIntAdapter.toJson(writer, value_.actualPrice)
    writer.name("priceFrequency")
    nullableStringAdapter.toJson(writer, value_.priceFrequency)
    writer.endObject()
  }

  /**
   * The initial capacity fits the result exactly: "GeneratedJsonAdapter(" is 21 characters,
   * "InternetPrice" is 13 and ")" is 1, giving 35.
   */
  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("InternetPrice").append(')')
  }
}
