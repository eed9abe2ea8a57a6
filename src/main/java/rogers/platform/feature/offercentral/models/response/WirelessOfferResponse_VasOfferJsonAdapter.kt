/*
 * Converts WirelessOfferResponse.VasOffer to and from a JSON object with the keys code, name and
 * legal. The code key is a string. Name and legal are both LegalText objects, decoded by one
 * shared delegate adapter. fromJson fills whichever keys are present and leaves the rest null. It
 * skips any other key, so unexpected fields in a response do not cause a failure. toJson writes
 * all three keys in the same fixed order.
 */
package rogers.platform.feature.offercentral.models.response

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class WirelessOfferResponse_VasOfferJsonAdapter(moshi: Moshi) :
    JsonAdapter<WirelessOfferResponse.VasOffer>() {
  /**
   * The index order, code then name then legal, must match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "name", "legal")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "code")

  /**
   * One instance serves both name and legal, so both go through whatever adapter Moshi holds for
   * LegalText.
   */
  private val nullableLegalTextAdapter: JsonAdapter<WirelessOfferResponse.LegalText?> =
      moshi.adapter(WirelessOfferResponse.LegalText::class.java, emptySet(), "name")

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("WirelessOfferResponse.VasOffer").append(')')
  }

  override fun fromJson(reader: JsonReader): WirelessOfferResponse.VasOffer {
    var code: String? = null
    var name: WirelessOfferResponse.LegalText? = null
    var legal: WirelessOfferResponse.LegalText? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> code = nullableStringAdapter.fromJson(reader)
        1 -> name = nullableLegalTextAdapter.fromJson(reader)
        // Legal reuses the name adapter, because both keys hold the same LegalText shape.
        2 -> legal = nullableLegalTextAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value is skipped after the name so the reader stays positioned for the next
          // hasNext check.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return WirelessOfferResponse.VasOffer(
        code = code,
        name = name,
        legal = legal
    )
  }

  /**
   * The value must not be null; a null VasOffer has to go through a nullSafe() wrapper.
   */
  override fun toJson(writer: JsonWriter, value_: WirelessOfferResponse.VasOffer?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    nullableStringAdapter.toJson(writer, value_.code)
    writer.name("name")
    nullableLegalTextAdapter.toJson(writer, value_.name)
    writer.name("legal")
    nullableLegalTextAdapter.toJson(writer, value_.legal)
    writer.endObject()
  }
}
