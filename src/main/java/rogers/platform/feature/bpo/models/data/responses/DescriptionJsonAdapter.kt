/*
 * Reads and writes a two-language text object with keys "en" and "fr" through Moshi, using one
 * nullable-string adapter for both. While reading, a bitmask records which keys appeared. When
 * both did, the primary constructor is called directly. Otherwise a reflective constructor that
 * takes the mask is looked up once, cached, and used so that absent parameters get their Kotlin
 * defaults.
 */
package rogers.platform.feature.bpo.models.data.responses

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class DescriptionJsonAdapter(moshi: Moshi) : JsonAdapter<Description>() {
  @Volatile
  private var constructorRef: Constructor<Description>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("en", "fr")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "en")

  override fun fromJson(reader: JsonReader): Description {
    // Starts with every bit set, and each key that is read clears its own bit, so a key present
    // with a JSON null still counts as supplied.
    var result: Int = -1
    var en: String? = null
    var fr: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
        reader.skipName()
        reader.skipValue()
      }
        0 -> {
        en = nullableStringAdapter.fromJson(reader)
        result = result and 0xfffffffe.toInt()
      }
        1 -> {
        fr = nullableStringAdapter.fromJson(reader)
        result = result and 0xfffffffd.toInt()
      }
      }
    }
    reader.endObject()
    // With both keys seen, -1 has bits 0 and 1 cleared, which gives -4. With only "en" seen, the
    // mask is -2, so "fr" falls back to its default.
    return if (result == 0xfffffffc.toInt()) {
    Description(
          en = en,
          fr = fr,
          )
    } else {
    // Threads racing here may each look up the constructor; the volatile field just keeps
    // whichever was stored last.
    val localConstructor: Constructor<Description> = this.constructorRef ?:
        Description::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    localConstructor.newInstance(en, fr, result, null)
    }
  }

  override fun toJson(writer: JsonWriter, `value`: Description?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("en")
    nullableStringAdapter.toJson(writer, `value`.en)
    writer.name("fr")
    nullableStringAdapter.toJson(writer, `value`.fr)
    writer.endObject()
  }

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("Description").append(')') }
}
