/*
 * Converts a hit category object with keys "1", "2" and "3" into SupportResponse.Hit.Category and
 * back; the first two keys hold strings and the third holds a list of strings. fromJson tracks the
 * keys it has seen in a three-bit mask and uses the primary constructor only when all three
 * appeared. Otherwise the reflective synthetic constructor, cached after its first lookup, lets
 * the missing values take their declared defaults.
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

class SupportResponse_Hit_CategoryJsonAdapter(moshi: Moshi) : JsonAdapter<SupportResponse.Hit.Category>() {

    /**
     * These numeric strings are key names, and positions 0, 1 and 2 select one, two and three in
     * fromJson.
     */
    val options: JsonReader.Options = JsonReader.Options.of(
        "1", "2", "3"
    )

    /**
     * Shared by keys "1" and "2".
     */
    val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "one"
    )
    val stringListAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(), "three"
    )

    @Volatile
    var constructorCache: Constructor<SupportResponse.Hit.Category>? = null

    override fun fromJson(reader: JsonReader): SupportResponse.Hit.Category? {
        reader.beginObject()
        // For example, {"1":"a","3":[]} clears bits 1 and 4, giving 0xFFFFFFFA, so two is left to
        // its default.
        var maskVariable = -1
        var one: String? = null
        var two: String? = null
        var three: List<String>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    one = stringAdapter.fromJson(reader)
                    maskVariable = maskVariable and (1).inv()
                }
                1 -> {
                    two = stringAdapter.fromJson(reader)
                    maskVariable = maskVariable and (2).inv()
                }
                2 -> {
                    three = stringListAdapter.fromJson(reader)
                    maskVariable = maskVariable and (4).inv()
                }
            }
        }

        reader.endObject()
        // Equals 0xFFFFFFF8 only when bits 1, 2 and 4 have all been cleared.
        return if (maskVariable == 0xFFFFFFF8.toInt()) {
            SupportResponse.Hit.Category(one, two, three)
        } else {
            val constructor = constructorCache
            if (constructor == null) {
                // The lookup takes String, String and java.util.List, then the Int mask and the
                // marker; any change to Category's constructor must be mirrored here.
                val constructorTemp: Constructor<SupportResponse.Hit.Category> =
                    SupportResponse.Hit.Category::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        MutableList::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    )
                constructorCache = constructorTemp
                constructorTemp.newInstance(
                    one,
                    two,
                    three,
                    maskVariable,
                    null
                )
            } else {
                constructor.newInstance(
                    one,
                    two,
                    three,
                    maskVariable,
                    null
                )
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: SupportResponse.Hit.Category?) {
        // Null is refused rather than written as JSON null; wrap the adapter with nullSafe() for
        // nullable values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written as "1", "2" and "3" in that fixed order, each value through the adapter
        // that fromJson reads it with.
        writer.beginObject()
        writer.name("1")
        stringAdapter.toJson(writer, value_.one)

        writer.name("2")
        stringAdapter.toJson(writer, value_.two)

        writer.name("3")
        stringListAdapter.toJson(writer, value_.three)

        writer.endObject()
    }

    override fun toString(): String {
        // 50 = 21 for "GeneratedJsonAdapter(" + 28 for "SupportResponse.Hit.Category" + 1 for ")".
        return buildString(50) {
            append("GeneratedJsonAdapter(").append("SupportResponse.Hit.Category").append(')')
        }
    }
}
