/*
 * Converts VaSessionResponse to and from a JSON object with two required keys. Reading delegates
 * each value to an enum adapter obtained from Moshi. A key present with a null value fails at
 * once. A key absent when the object closes fails at construction. Writing always emits both keys.
 */
package rogers.platform.feature.support.domain.model

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VaSessionResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VaSessionResponse>() {
  /**
   * Index 0 is chatType and index 1 is status; the when below depends on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("chatType", "status")

  private val chatTypeAdapter: JsonAdapter<ChatType> = moshi.adapter(ChatType::class.java,
      emptySet(), "chatType")

  private val chatStatusAdapter: JsonAdapter<ChatStatus> = moshi.adapter(ChatStatus::class.java,
      emptySet(), "status")

  override fun fromJson(reader: JsonReader): VaSessionResponse {
    var chatType: ChatType? = null
    var status: ChatStatus? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Other keys are skipped with their values, so extra fields are tolerated.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null for a required field throws here, naming the field and the
        // reader's position.
        0 -> chatType = chatTypeAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("chatType", "chatType", reader)
        1 -> status = chatStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
            "status", reader)
      }
    }
    reader.endObject()
    // Both fields are non-null, so a key missing from the object throws missingProperty rather
    // than building a partial instance.
    return VaSessionResponse(
        chatType = chatType ?: throw Util.missingProperty("chatType", "chatType", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: VaSessionResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // chatType is always written before status.
    writer.beginObject()
    writer.name("chatType")
    chatTypeAdapter.toJson(writer, value_.chatType)
    writer.name("status")
    chatStatusAdapter.toJson(writer, value_.status)
    writer.endObject()
  }

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("VaSessionResponse").append(')')
    }
}
