/*
 * Reads and writes AppliesTo as a flat JSON object of six string properties, using one shared
 * String adapter for every value. fromJson fills six nullable locals as the keys arrive and skips
 * names it does not know. It constructs AppliesTo only after endObject, when every property has
 * been seen. toJson rejects null and writes all six keys in declaration order.
 */
package rogers.platform.service.akamai.manager.config.response.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class AppliesToJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AppliesTo>() {
  /**
   * The index in this list is what selectName returns, from language as 0 through maxVersion as 5,
   * and the when branches below depend on this order.
   */
  private val options: JsonReader.Options =
        JsonReader.Options.of("language", "osPlatform", "minOsVersion", "maxOsVersion", "minVersion", "maxVersion")
  /**
   * Although its name argument is language, this one adapter decodes and encodes all six
   * properties.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(), "language")

  override fun fromJson(reader: JsonReader): AppliesTo? {
    var language: String? = null
    var osPlatform: String? = null
    var minOsVersion: String? = null
    var maxOsVersion: String? = null
    var minVersion: String? = null
    var maxVersion: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys may come in any order, and a repeated key overwrites the value stored earlier in its
      // local.
      when (reader.selectName(this.options)) {
        // A JSON null for any of the six keys throws unexpectedNull at once, naming the property
        // and the reader path.
        0 -> language = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("language", "language", reader)
        1 -> osPlatform = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("osPlatform", "osPlatform",
                reader)
        2 -> minOsVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minOsVersion",
                "minOsVersion", reader)
        3 -> maxOsVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxOsVersion",
                "maxOsVersion", reader)
        4 -> minVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minVersion", "minVersion",
                reader)
        5 -> maxVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxVersion", "maxVersion",
                reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // There are no defaults. For example, an object without maxVersion gets through the loop but
    // throws missingProperty on this step.
    return AppliesTo(
        language = language ?: throw Util.missingProperty("language", "language", reader),
        osPlatform = osPlatform ?: throw Util.missingProperty("osPlatform", "osPlatform", reader),
        minOsVersion = minOsVersion ?: throw Util.missingProperty("minOsVersion", "minOsVersion", reader),
        maxOsVersion = maxOsVersion ?: throw Util.missingProperty("maxOsVersion", "maxOsVersion", reader),
        minVersion = minVersion ?: throw Util.missingProperty("minVersion", "minVersion", reader),
        maxVersion = maxVersion ?: throw Util.missingProperty("maxVersion", "maxVersion", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AppliesTo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("language")
    stringAdapter.toJson(writer, value_.language)
    writer.name("osPlatform")
    stringAdapter.toJson(writer, value_.osPlatform)
    writer.name("minOsVersion")
    stringAdapter.toJson(writer, value_.minOsVersion)
    writer.name("maxOsVersion")
    stringAdapter.toJson(writer, value_.maxOsVersion)
    writer.name("minVersion")
    stringAdapter.toJson(writer, value_.minVersion)
    writer.name("maxVersion")
    stringAdapter.toJson(writer, value_.maxVersion)
    writer.endObject()
  }

  /**
   * The capacity hint 31 is 21 characters of prefix plus 9 for AppliesTo plus 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(31) {
    append("GeneratedJsonAdapter(").append("AppliesTo").append(')')
  }
}
