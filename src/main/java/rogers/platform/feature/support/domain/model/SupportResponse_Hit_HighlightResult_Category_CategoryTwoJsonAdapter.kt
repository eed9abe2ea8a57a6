/*
 * Converts CategoryTwo values to and from JSON objects with the keys matchLevel, matchedWords and
 * value. A single string adapter covers the two text properties, and a list adapter with Any
 * elements covers matchedWords. On reading, a bit mask records which keys were found. That mask
 * decides whether construction is direct or goes through the default-argument constructor, which
 * is found by reflection on first need and then kept.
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
import kotlin.jvm.Volatile
import rogers.platform.feature.support.domain.model.SupportResponse.Hit.HighlightResult.Category.CategoryTwo

class SupportResponse_Hit_HighlightResult_Category_CategoryTwoJsonAdapter(moshi: Moshi) : JsonAdapter<CategoryTwo>() {
    private val options: JsonReader.Options = JsonReader.Options.of(*arrayOf("matchLevel", "matchedWords", "value"))
    /**
     * Used for both matchLevel and value, which are both strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "matchLevel")
    /**
     * Because the element type is Any, nothing checks what each element is; numbers, for example,
     * come back as Double.
     */
    private val matchedWordsAdapter: JsonAdapter<List<Any?>> = moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java), emptySet(), "matchedWords")
    
    override fun toString(): String {
        // 78 = 21 prefix characters + 56 for the type name + 1 for the closing parenthesis.
        return buildString(78) { append("GeneratedJsonAdapter(").append("SupportResponse.Hit.HighlightResult.Category.CategoryTwo").append(')') }
    }
    
    override fun toJson(writer: JsonWriter, value_: CategoryTwo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The key order matches the options list, and no key is omitted for a null property.
        writer.beginObject()
        writer.name("matchLevel")
        stringAdapter.toJson(writer, value_.matchLevel)
        writer.name("matchedWords")
        matchedWordsAdapter.toJson(writer, value_.matchedWords)
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
    
    /**
     * Filled the first time a key is missing and reused on later parses; volatile keeps the
     * reference visible across threads.
     */
    @Volatile
    private var constructorRef: Constructor<CategoryTwo>? = null
    
    override fun fromJson(reader: JsonReader): CategoryTwo {     
        reader.beginObject()
        var matchLevel: String? = null
        var matchedWords: List<Any?>? = null
        var value: String? = null
        // Bit 0 is matchLevel, bit 1 matchedWords and bit 2 value; each is cleared once its key
        // has been read.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    matchLevel = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    matchedWords = matchedWordsAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    value = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                -1 -> {
                    // Unrecognized names and their values are discarded.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // True only when all three keys arrived. If value alone is missing, the mask is -1 & ~1 &
        // ~2 = -4.
        if (mask0 == -8) {
            return CategoryTwo(
                matchLevel = matchLevel,
                matchedWords = matchedWords,
                value = value
            )
        } else {
            // The parameter list mirrors the constructor: String, List, String, then the Int mask
            // and the marker type, for which null is passed.
            val localConstructor: Constructor<CategoryTwo> = this.constructorRef ?: CategoryTwo::class.java.getDeclaredConstructor(String::class.java, List::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                matchLevel,
                matchedWords,
                value,
                mask0,
                null
            )
        }
    }
}
