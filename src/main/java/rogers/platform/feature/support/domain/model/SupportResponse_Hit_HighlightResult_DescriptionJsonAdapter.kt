/*
 * Converts the Description part of a hit's highlight result between JSON objects and model
 * instances with Moshi. fromJson matches each key against a fixed options table and passes the
 * value to a shared per-type adapter. It clears one mask bit for each key it sees. The mask then
 * picks either a plain constructor call or a cached reflective call to the Kotlin constructor that
 * fills in defaults. toJson writes the same four keys back.
 */
package rogers.platform.feature.support.domain.model

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SupportResponse_Hit_HighlightResult_DescriptionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SupportResponse.Hit.HighlightResult.Description>() {
  /**
   * Key order fixes the index that selectName returns: 0 for fullyHighlighted through 3 for value.
   * The when branches and the mask bits depend on that order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("fullyHighlighted", "matchLevel",
      "matchedWords", "value")

  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "fullyHighlighted")

  /**
   * One adapter serves both matchLevel and value; the last argument only names the field in
   * Moshi's messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "matchLevel")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "matchedWords")

  @Volatile
  private var constructorRef: Constructor<SupportResponse.Hit.HighlightResult.Description>? = null

  override fun fromJson(reader: JsonReader): SupportResponse.Hit.HighlightResult.Description {
    var fullyHighlighted: Boolean? = null
    var matchLevel: String? = null
    var matchedWords: List<String>? = null
    var value_: String? = null
    // All bits start set. Each recognised key clears its own bit, even when its JSON value is
    // null: bit 0 fullyHighlighted, bit 1 matchLevel, bit 2 matchedWords, bit 3 value.
    var mask0: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // An unknown key is dropped together with its whole value, so extra fields do not stop
          // parsing.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          fullyHighlighted = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          matchLevel = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          matchedWords = listOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          value_ = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    // Matches only when the low four bits are all cleared. Example: JSON with just matchLevel and
    // value leaves 0xfffffff5, so the reflective path below runs.
    if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return SupportResponse.Hit.HighlightResult.Description(
        fullyHighlighted,
        matchLevel,
        matchedWords,
        value_,
      )
    } else {
      // Each set bit in the mask tells this constructor to use that parameter's default; the
      // trailing null fills the marker parameter.
      val localConstructor: Constructor<SupportResponse.Hit.HighlightResult.Description> =
          this.constructorRef ?:
          SupportResponse.Hit.HighlightResult.Description::class.java.getDeclaredConstructor(Boolean::class.javaObjectType, String::class.java, List::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it
            }
      return localConstructor.newInstance(
          fullyHighlighted,
          matchLevel,
          matchedWords,
          value_,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: SupportResponse.Hit.HighlightResult.Description?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written on each call, in the order of the options table.
    writer.beginObject()
    writer.name("fullyHighlighted")
    booleanAdapter.toJson(writer, value_.fullyHighlighted)
    writer.name("matchLevel")
    stringAdapter.toJson(writer, value_.matchLevel)
    writer.name("matchedWords")
    listOfStringAdapter.toJson(writer, value_.matchedWords)
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }

  override fun toString(): String = buildString(69) {
      append("GeneratedJsonAdapter(").append("SupportResponse.Hit.HighlightResult.Description")
      append(')')
    }
}
