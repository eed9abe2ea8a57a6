/*
 * Converts EsimEligibilityContent to and from JSON with Moshi; both properties are required
 * non-null strings read through one shared String adapter. fromJson fails on an explicit null as
 * soon as it reads that value, and on an absent key only after the whole object has been consumed.
 */
package rogers.platform.service.api.microservices.service.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EsimEligibilityContentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EsimEligibilityContent>() {
  private val options: JsonReader.Options = JsonReader.Options.of("activationCode", "simType")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
      "activationCode")

  /**
   * The locals are nullable only so that absence can be detected at the end; a repeated key keeps
   * its last value and unknown keys are skipped.
   */
  override fun fromJson(reader: JsonReader): EsimEligibilityContent {
    var activationCode: String? = null
    var simType: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          // A JSON null here throws at once through Util.unexpectedNull instead of leaving the
          // property without a value.
          activationCode = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("activationCode",
              "activationCode", reader)
        }
        1 -> {
          simType = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("simType", "simType",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A null local at this point means the key never appeared, which Util.missingProperty reports.
    return EsimEligibilityContent(
        activationCode = activationCode ?: throw Util.missingProperty("activationCode", "activationCode", reader),
        simType = simType ?: throw Util.missingProperty("simType", "simType", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: EsimEligibilityContent?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("activationCode")
    this.stringAdapter.toJson(writer, value.activationCode)

    writer.name("simType")
    this.stringAdapter.toJson(writer, value.simType)

    writer.endObject()
  }

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("EsimEligibilityContent").append(')')
    }
}
