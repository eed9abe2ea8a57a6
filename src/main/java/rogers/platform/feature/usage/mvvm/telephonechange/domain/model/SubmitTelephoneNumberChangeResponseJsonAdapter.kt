/*
 * Converts SubmitTelephoneNumberChangeResponse to and from JSON with Moshi, as an object holding
 * one required "status" field. Reading matches each name against a prebuilt option list and passes
 * the status value to the Moshi adapter for Status. The response is built only after the closing
 * brace, and writing emits the same single field.
 */
package rogers.platform.feature.usage.mvvm.telephonechange.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import rogers.platform.service.api.base.response.model.Status

public class SubmitTelephoneNumberChangeResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SubmitTelephoneNumberChangeResponse>() {
  /**
   * Index 0 of this list is "status"; selectName returns that index, or -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("status")

  private val statusAdapter: JsonAdapter<Status> = moshi.adapter(Status::class.java, emptySet(),
      "status")

  public override fun fromJson(reader: JsonReader): SubmitTelephoneNumberChangeResponse {
    var status: Status? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated "status" key overwrites the earlier value, so the last one wins.
      when (reader.selectName(options)) {
        0 -> status =
            statusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object with no "status" key, such as {}, fails here instead of building a response with a
    // null status.
    return SubmitTelephoneNumberChangeResponse(
        status = status ?: throw Util.missingProperty("status", "status", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SubmitTelephoneNumberChangeResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    statusAdapter.toJson(writer, value_.status)
    writer.endObject()
  }

  public override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("SubmitTelephoneNumberChangeResponse").append(')')
  }
}
