/*
 * Converts SemafoneResponse to and from a JSON object with Moshi. fromJson reads names in any
 * order into locals and builds the object after the object ends, while toJson always writes all
 * five names, nulls included. Both directions share one String adapter for four fields and one
 * enum adapter.
 */
package rogers.platform.feature.billing.ui.makepayment.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import rogers.platform.feature.billing.ui.makepayment.model.SemafoneResponse.SemafoneValidationState

internal class SemafoneResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SemafoneResponse>() {
  /**
   * selectName returns a name's index in this list, so the order must match the when branches in
   * fromJson; for example, cardScheme is 1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("semafoneToken",
      "cardScheme", "semafoneValidationState", "maskedCardNumber", "semafoneErrorCode")

  /**
   * One adapter serves all four String fields.
   */
  private val nullableStringAdapter: JsonAdapter<String> =
      moshi.adapter<String>(String::class.java, emptySet(), "semafoneToken")

  private val nullableSemafoneValidationStateAdapter: JsonAdapter<SemafoneValidationState?> =
      moshi.adapter<SemafoneValidationState?>(SemafoneValidationState::class.java, emptySet(),
          "semafoneValidationState")

  /**
   * A missing key leaves its local at null, and a repeated key overwrites the earlier value, so
   * two cardScheme entries keep the last.
   */
  override fun fromJson(reader: JsonReader): SemafoneResponse {
    reader.beginObject()
    var semafoneToken: String? = null
    var cardScheme: String? = null
    var semafoneValidationState: SemafoneValidationState? = null
    var maskedCardNumber: String? = null
    var semafoneErrorCode: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> semafoneToken = nullableStringAdapter.fromJson(reader)
        1 -> cardScheme = nullableStringAdapter.fromJson(reader)
        2 -> semafoneValidationState = nullableSemafoneValidationStateAdapter.fromJson(reader)
        3 -> maskedCardNumber = nullableStringAdapter.fromJson(reader)
        4 -> semafoneErrorCode = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // After the name is skipped, its value must be skipped too, or the next hasNext and
          // selectName would read the value as a name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SemafoneResponse(
        semafoneToken = semafoneToken,
        cardScheme = cardScheme,
        semafoneValidationState = semafoneValidationState,
        maskedCardNumber = maskedCardNumber,
        semafoneErrorCode = semafoneErrorCode
    )
  }

  override fun toJson(writer: JsonWriter, value: SemafoneResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every field is written even when null, so the output always has all five keys in the same
    // order as options.
    writer.beginObject()
    writer.name("semafoneToken")
    nullableStringAdapter.toJson(writer, value.semafoneToken)
    writer.name("cardScheme")
    nullableStringAdapter.toJson(writer, value.cardScheme)
    writer.name("semafoneValidationState")
    nullableSemafoneValidationStateAdapter.toJson(writer, value.semafoneValidationState)
    writer.name("maskedCardNumber")
    nullableStringAdapter.toJson(writer, value.maskedCardNumber)
    writer.name("semafoneErrorCode")
    nullableStringAdapter.toJson(writer, value.semafoneErrorCode)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(SemafoneResponse)"
}
