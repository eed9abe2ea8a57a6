/*
 * Converts a TalkInfo between JSON objects and instances across seven keys: six string fields and
 * the boolean "limited". Two adapters, one for strings and one for booleans, are fetched from
 * Moshi at construction and shared by fromJson and toJson. Reading collects each known key into a
 * nullable local variable and builds the TalkInfo only after the closing brace.
 */
package rogers.platform.feature.ppc.data.model.response

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import rogers.platform.feature.ppc.data.model.response.OrderUpgradeSummaryResponse.TalkInfo

/**
 * Generic adapter for [OrderUpgradeSummaryResponse.TalkInfo]
 */
public class OrderUpgradeSummaryResponse_TalkInfoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TalkInfo>() {
  /**
   * Each name's index is what selectName returns, so this order must match branches 0 to 6 in
   * fromJson, with "limited" at 6.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "titleFr",
      "talkMinutesLimit", "talkMinutesLimitFr", "textMessageLimit", "textMessageLimitFr", "limited")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "title")

  /**
   * javaObjectType requests the boxed Boolean, so the adapter's type can carry null like the local
   * variable and the field it fills; the primitive class could not.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaObjectType,
      emptySet(), "limited")

  /**
   * Every field starts null and changes only when its key appears, so {"title":"T","limited":true}
   * leaves titleFr and the four limit fields null.
   */
  override fun fromJson(reader: JsonReader): TalkInfo {
    var title: String? = null
    var titleFr: String? = null
    var talkMinutesLimit: String? = null
    var talkMinutesLimitFr: String? = null
    var textMessageLimit: String? = null
    var textMessageLimitFr: String? = null
    var limited: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader)
        1 -> titleFr = stringAdapter.fromJson(reader)
        2 -> talkMinutesLimit = stringAdapter.fromJson(reader)
        3 -> talkMinutesLimitFr = stringAdapter.fromJson(reader)
        4 -> textMessageLimit = stringAdapter.fromJson(reader)
        5 -> textMessageLimitFr = stringAdapter.fromJson(reader)
        6 -> limited = booleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TalkInfo(
        title = title,
        titleFr = titleFr,
        talkMinutesLimit = talkMinutesLimit,
        talkMinutesLimitFr = talkMinutesLimitFr,
        textMessageLimit = textMessageLimit,
        textMessageLimitFr = textMessageLimitFr,
        limited = limited
    )
  }

  override fun toJson(writer: JsonWriter, value_: TalkInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Names are written in the same order as the options list, and each value goes through the
    // adapter for its type.
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("titleFr")
    stringAdapter.toJson(writer, value_.titleFr)
    writer.name("talkMinutesLimit")
    stringAdapter.toJson(writer, value_.talkMinutesLimit)
    writer.name("talkMinutesLimitFr")
    stringAdapter.toJson(writer, value_.talkMinutesLimitFr)
    writer.name("textMessageLimit")
    stringAdapter.toJson(writer, value_.textMessageLimit)
    writer.name("textMessageLimitFr")
    stringAdapter.toJson(writer, value_.textMessageLimitFr)
    writer.name("limited")
    booleanAdapter.toJson(writer, value_.limited)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(${"OrderUpgradeSummaryResponse.TalkInfo"})"
}
