/*
 * Converts AccountResponse to and from a JSON object with "content" and "status" keys, handing
 * each value to an adapter obtained from the supplied Moshi instance. Reading matches key names
 * against a prebuilt options table and skips unknown keys, while writing emits both keys in a
 * fixed order.
 */
package rogers.platform.service.api.v1.acountdetails.response.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import rogers.platform.service.api.base.response.model.Status
import rogers.platform.service.api.v1.ctn.response.model.Content

class AccountResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AccountResponse>() {
  /**
   * The index order here must match the 0 and 1 branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("content", "status")

  private val contentAdapter: JsonAdapter<Content?> = moshi.adapter(Content::class.java, emptySet(),
      "content")

  private val statusAdapter: JsonAdapter<Status?> = moshi.adapter(Status::class.java, emptySet(),
      "status")

  override fun toString(): String = "GeneratedJsonAdapter(AccountResponse)"

  override fun fromJson(reader: JsonReader): AccountResponse {
    // A key that is absent from the JSON leaves its value null, so an empty object yields an
    // AccountResponse with both properties null.
    var content: Content? = null
    var status: Status? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> content = contentAdapter.fromJson(reader)
        1 -> status = statusAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name leaves the reader positioned at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AccountResponse(
        content = content,
        status = status
    )
  }

  override fun toJson(writer: JsonWriter, value_: AccountResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("content")
    contentAdapter.toJson(writer, value_.content)
    writer.name("status")
    statusAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
