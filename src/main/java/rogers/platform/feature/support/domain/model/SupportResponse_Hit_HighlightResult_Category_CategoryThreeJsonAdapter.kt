/*
 * Converts CategoryThree values to and from JSON objects with the keys matchLevel, matchedWords
 * and value. Serialization writes each key and delegates to a string adapter or a list-of-Any
 * adapter. Deserialization reads known keys in any order, skips the rest and notes in a mask which
 * keys it saw. It then calls the plain constructor if all keys were seen, or the default-argument
 * constructor, which is looked up once and stored.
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
import rogers.platform.feature.support.domain.model.SupportResponse.Hit.HighlightResult.Category.CategoryThree

class SupportResponse_Hit_HighlightResult_Category_CategoryThreeJsonAdapter(moshi: Moshi) : JsonAdapter<CategoryThree>() {
    private val options: JsonReader.Options = JsonReader.Options.of(*arrayOf("matchLevel", "matchedWords", "value"))
    /**
     * One adapter handles both matchLevel and value because they share the String type.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "matchLevel")
    /**
     * Untyped elements: each list entry keeps the shape Moshi's generic reading gives it, such as
     * a String, a Double, a Map or a List.
     */
    private val matchedWordsAdapter: JsonAdapter<List<Any?>> = moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java), emptySet(), "matchedWords")
    
    override fun toString(): String {
        // 80 characters: a 21-character prefix, a 58-character type name and a closing
        // parenthesis.
        return buildString(80) { append("GeneratedJsonAdapter(").append("SupportResponse.Hit.HighlightResult.Category.CategoryThree").append(')') }
    }
    
    override fun toJson(writer: JsonWriter, value_: CategoryThree?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The object always carries all three keys, with null properties handed to their adapters
        // unchanged.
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
     * The reflective lookup is done lazily and stored here; volatile publishes it to other
     * threads.
     */
    @Volatile
    private var constructorRef: Constructor<CategoryThree>? = null
    
    override fun fromJson(reader: JsonReader): CategoryThree {     
        reader.beginObject()
        var matchLevel: String? = null
        var matchedWords: List<Any?>? = null
        var value: String? = null
        // The low three bits track matchLevel, matchedWords and value in that order; the other
        // bits stay set.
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
                    // Skipping both the name and the value keeps the reader aligned on the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Equals -8 only after all three bits are cleared. Missing matchedWords alone leaves -1 &
        // ~1 & ~4 = -6.
        if (mask0 == -8) {
            return CategoryThree(
                matchLevel = matchLevel,
                matchedWords = matchedWords,
                value = value
            )
        } else {
            // A lookup failure surfaces as an exception when the constructor's parameter list no
            // longer matches these types.
            val localConstructor: Constructor<CategoryThree> = this.constructorRef ?: CategoryThree::class.java.getDeclaredConstructor(String::class.java, List::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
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
