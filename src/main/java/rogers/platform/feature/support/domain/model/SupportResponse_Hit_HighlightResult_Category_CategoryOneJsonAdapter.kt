/*
 * Converts CategoryOne values to and from JSON objects with the keys matchLevel, matchedWords and
 * value. Both string properties share one Moshi string adapter, and matchedWords is read as a list
 * of untyped elements. Parsing remembers which keys arrived in a bit mask. It then uses the direct
 * constructor when all three arrived, or a cached, reflectively found default-argument constructor
 * when any is absent.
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
import rogers.platform.feature.support.domain.model.SupportResponse.Hit.HighlightResult.Category.CategoryOne

class SupportResponse_Hit_HighlightResult_Category_CategoryOneJsonAdapter(moshi: Moshi) : JsonAdapter<CategoryOne>() {
    private val options: JsonReader.Options = JsonReader.Options.of(*arrayOf("matchLevel", "matchedWords", "value"))
    /**
     * Serves both matchLevel and value, since both are strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "matchLevel")
    /**
     * Elements are typed Any, so each one comes back as whatever Moshi's untyped reading produces
     * for that JSON value; for example, numbers become Double.
     */
    private val matchedWordsAdapter: JsonAdapter<List<Any?>> = moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java), emptySet(), "matchedWords")
    
    override fun toString(): String {
        // The capacity 78 equals 21 prefix characters plus 56 for the type name plus the closing
        // parenthesis.
        return buildString(78) { append("GeneratedJsonAdapter(").append("SupportResponse.Hit.HighlightResult.Category.CategoryOne").append(')') }
    }
    
    override fun toJson(writer: JsonWriter, value_: CategoryOne?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All three keys are emitted on every call, in the same order as the options list.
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
     * Cached after the first time a key is missing, so reflection runs only once per adapter in
     * the normal case.
     */
    @Volatile
    private var constructorRef: Constructor<CategoryOne>? = null
    
    override fun fromJson(reader: JsonReader): CategoryOne {     
        reader.beginObject()
        var matchLevel: String? = null
        var matchedWords: List<Any?>? = null
        var value: String? = null
        // -1 has every bit set; reading matchLevel, matchedWords or value clears bit 0, 1 or 2.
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
                    // Names outside the options list are skipped with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, a body with only matchLevel gives -1 & ~1 = -2, which fails this test, so
        // matchedWords and value take their defaults.
        if (mask0 == -8) {
            return CategoryOne(
                matchLevel = matchLevel,
                matchedWords = matchedWords,
                value = value
            )
        } else {
            // This must list String, List and String in constructor order, then the mask Int and
            // the marker class. The marker argument is passed as null.
            val localConstructor: Constructor<CategoryOne> = this.constructorRef ?: CategoryOne::class.java.getDeclaredConstructor(String::class.java, List::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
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
