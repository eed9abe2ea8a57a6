/*
 * Reads and writes the internet plan object, passing its optional "price" list and "speed" object
 * to adapters obtained from Moshi in the constructor. Keys are matched by their index in options:
 * 0 is price, 1 is speed, and any other key is skipped along with its value. Neither field is
 * required, so an empty object yields an Internet with both fields null.
 */
package rogers.platform.feature.bpo.models.data.responses

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class InternetJsonAdapter(moshi: Moshi) : JsonAdapter<Internet>() {
  private val options: JsonReader.Options = JsonReader.Options.of("price", "speed")

  /**
   * The element type goes through Types.newParameterizedType so that Moshi can find the
   * InternetPrice adapter for each list entry.
   */
  private val nullableListOfInternetPriceAdapter: JsonAdapter<List<InternetPrice>?> =
      moshi.adapter<List<InternetPrice>?>(Types.newParameterizedType(List::class.java,
      InternetPrice::class.java), emptySet(), "price")

  private val nullableInternetSpeedAdapter: JsonAdapter<InternetSpeed?> =
      moshi.adapter<InternetSpeed?>(InternetSpeed::class.java, emptySet(), "speed")

  override fun fromJson(reader: JsonReader): Internet {
    var price: List<InternetPrice>? = null
    var speed: InternetSpeed? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
        reader.skipName()
        reader.skipValue()
      }
        // A repeated key overwrites the earlier value, so the last occurrence wins.
        0 -> price = nullableListOfInternetPriceAdapter.fromJson(reader)
        1 -> speed = nullableInternetSpeedAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return Internet(
        price = price,
        speed = speed,
        )
  }

  override fun toJson(writer: JsonWriter, `value`: Internet?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("price")
    nullableListOfInternetPriceAdapter.toJson(writer, `value`.price)
    writer.name("speed")
    nullableInternetSpeedAdapter.toJson(writer, `value`.speed)
    writer.endObject()
  }

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Internet").append(')') }
}
