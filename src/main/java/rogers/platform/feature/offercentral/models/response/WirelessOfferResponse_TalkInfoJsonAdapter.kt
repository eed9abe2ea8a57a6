/*
 * Converts WirelessOfferResponse.TalkInfo to and from a JSON object with seven string keys and one
 * boolean key, limited. fromJson collects each matched value into a local variable and records in
 * a bit mask whether limited was present. When limited was present, fromJson calls the constructor
 * directly. When it was absent, fromJson calls a reflected constructor that receives the mask, so
 * the class's own default applies for limited. That reflected constructor is looked up once and
 * cached in a volatile field shared by all calls. toJson writes all eight keys in a fixed order.
 */
package rogers.platform.feature.offercentral.models.response

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class WirelessOfferResponse_TalkInfoJsonAdapter(moshi: Moshi) :
    JsonAdapter<WirelessOfferResponse.TalkInfo>() {
  /**
   * The position of each name here is the index that fromJson's when switches on; limited is index
   * 7.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "code",
      "title",
      "titleFr",
      "talkMinutesLimit",
      "talkMinutesLimitFr",
      "textMessageLimit",
      "textMessageLimitFr",
      "limited"
  )

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "code")

  /**
   * The boxed Boolean type is used so that a JSON null can be held as a Kotlin null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "limited")

  /**
   * This caches the reflective lookup. If two threads race, each performs the lookup and stores an
   * equivalent constructor, so the cost is only repeated work.
   */
  @Volatile
  private var constructorRef: Constructor<WirelessOfferResponse.TalkInfo>? = null

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("WirelessOfferResponse.TalkInfo").append(')')
  }

  override fun fromJson(reader: JsonReader): WirelessOfferResponse.TalkInfo {
    var code: String? = null
    var title: String? = null
    var titleFr: String? = null
    var talkMinutesLimit: String? = null
    var talkMinutesLimitFr: String? = null
    var textMessageLimit: String? = null
    var textMessageLimitFr: String? = null
    var limited: Boolean? = null
    // Starting from -1 sets every bit, meaning every defaultable parameter is "use default" until
    // its key is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> code = nullableStringAdapter.fromJson(reader)
        1 -> title = nullableStringAdapter.fromJson(reader)
        2 -> titleFr = nullableStringAdapter.fromJson(reader)
        3 -> talkMinutesLimit = nullableStringAdapter.fromJson(reader)
        4 -> talkMinutesLimitFr = nullableStringAdapter.fromJson(reader)
        5 -> textMessageLimit = nullableStringAdapter.fromJson(reader)
        6 -> textMessageLimitFr = nullableStringAdapter.fromJson(reader)
        // Bit 7 (0x80) stands for the eighth parameter, limited. This bit is cleared even when the
        // JSON value is null, so "limited": null gives null rather than the default.
        7 -> {
          limited = nullableBooleanAdapter.fromJson(reader)
          // $mask is inverted, clear the bit representing this parameter
          mask0 = mask0 and 0x80.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Limited is the only parameter tracked in this mask. For example, reading limited turns -1
    // into 0xffffff7f, and this check then matches.
    if (mask0 == 0xffffff7f.toInt()) {
      // All parameters with defaults are set, invoke constructor directly
      return WirelessOfferResponse.TalkInfo(
          code = code,
          title = title,
          titleFr = titleFr,
          talkMinutesLimit = talkMinutesLimit,
          talkMinutesLimitFr = talkMinutesLimitFr,
          textMessageLimit = textMessageLimit,
          textMessageLimitFr = textMessageLimitFr,
          limited = limited
      )
    }
    // The signature lists the eight fields, then the Int mask, then the marker type. The lookup
    // fails if the class's constructor does not have that shape.
    val localConstructor: Constructor<WirelessOfferResponse.TalkInfo> = this.constructorRef ?:
        WirelessOfferResponse.TalkInfo::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, Boolean::class.javaObjectType,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // Storing the constructor here means later calls that lack limited skip the reflective
        // lookup.
        this.constructorRef = it
    }
    // For input without limited, the mask is still -1, so the 0x80 bit tells the constructor to
    // substitute limited's default. The trailing null fills the marker parameter.
    return localConstructor.newInstance(
        code,
        title,
        titleFr,
        talkMinutesLimit,
        talkMinutesLimitFr,
        textMessageLimit,
        textMessageLimitFr,
        limited,
        mask0,
        null
    )
  }

  /**
   * The value must not be null; a null TalkInfo has to go through a nullSafe() wrapper.
   */
  override fun toJson(writer: JsonWriter, value_: WirelessOfferResponse.TalkInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    nullableStringAdapter.toJson(writer, value_.code)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("titleFr")
    nullableStringAdapter.toJson(writer, value_.titleFr)
    writer.name("talkMinutesLimit")
    nullableStringAdapter.toJson(writer, value_.talkMinutesLimit)
    writer.name("talkMinutesLimitFr")
    nullableStringAdapter.toJson(writer, value_.talkMinutesLimitFr)
    writer.name("textMessageLimit")
    nullableStringAdapter.toJson(writer, value_.textMessageLimit)
    writer.name("textMessageLimitFr")
    nullableStringAdapter.toJson(writer, value_.textMessageLimitFr)
    writer.name("limited")
    nullableBooleanAdapter.toJson(writer, value_.limited)
    writer.endObject()
  }
}
