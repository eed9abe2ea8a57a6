/*
 * Converts Category values to and from JSON objects whose keys are the digit strings "1", "2" and
 * "3", mapped in that order to the properties one, two and three. Values pass through
 * Moshi-supplied adapters for CategoryOne, CategoryTwo and a list of CategoryThree. Writing always
 * emits all three keys. Reading keeps only these keys and tracks which appeared. If any key is
 * missing, it builds the result through a default-argument constructor that it finds by reflection
 * and reuses.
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
import rogers.platform.feature.support.domain.model.SupportResponse.Hit.HighlightResult.Category
import rogers.platform.feature.support.domain.model.SupportResponse.Hit.HighlightResult.Category.CategoryOne
import rogers.platform.feature.support.domain.model.SupportResponse.Hit.HighlightResult.Category.CategoryThree
import rogers.platform.feature.support.domain.model.SupportResponse.Hit.HighlightResult.Category.CategoryTwo

class SupportResponse_Hit_HighlightResult_CategoryJsonAdapter(moshi: Moshi) : JsonAdapter<Category>() {
    /**
     * These are JSON names, not indexes: position 0 ("1") feeds one, position 1 ("2") feeds two
     * and position 2 ("3") feeds three, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(*arrayOf("1", "2", "3"))
    private val categoryOneAdapter: JsonAdapter<CategoryOne> = moshi.adapter(CategoryOne::class.java, emptySet(), "one")
    private val categoryTwoAdapter: JsonAdapter<CategoryTwo> = moshi.adapter(CategoryTwo::class.java, emptySet(), "two")
    /**
     * Only key "3" holds an array; each of its elements is decoded as CategoryThree.
     */
    private val categoryThreeAdapter: JsonAdapter<List<CategoryThree>> = moshi.adapter(Types.newParameterizedType(List::class.java, CategoryThree::class.java), emptySet(), "three")
    
    override fun toString(): String {
        // 66 = 21 prefix characters + 44 for the type name + 1 for the closing parenthesis.
        return buildString(66) { append("GeneratedJsonAdapter(").append("SupportResponse.Hit.HighlightResult.Category").append(')') }
    }
    
    override fun toJson(writer: JsonWriter, value_: Category?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys go out in the fixed order "1", "2", "3" whether or not the properties are null.
        writer.beginObject()
        writer.name("1")
        categoryOneAdapter.toJson(writer, value_.one)
        writer.name("2")
        categoryTwoAdapter.toJson(writer, value_.two)
        writer.name("3")
        categoryThreeAdapter.toJson(writer, value_.three)
        writer.endObject()
    }
    
    /**
     * Set on the first reflective lookup and reused afterwards. Volatile makes the stored
     * reference visible across threads, and a concurrent first use only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Category>? = null
    
    override fun fromJson(reader: JsonReader): Category {     
        reader.beginObject()
        var one: CategoryOne? = null
        var two: CategoryTwo? = null
        var three: List<CategoryThree>? = null
        // Each bit from 0 to 2 stands for one key and stays set until that key is read. The bit is
        // cleared whenever the key appears, whatever its value.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    one = categoryOneAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    two = categoryTwoAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    three = categoryThreeAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                -1 -> {
                    // Any other name is skipped along with its value, so unexpected keys cannot
                    // break the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reached only when "1", "2" and "3" all appeared. A body with only "1" and "2" ends with
        // mask0 = -1 & ~1 & ~2 = -4 and takes the reflective path.
        if (mask0 == -8) {
            return Category(
                one = one,
                two = two,
                three = three
            )
        } else {
            // The lookup uses the property types in constructor order, then Int for the mask and
            // the marker class; changing the constructor's parameters breaks this lookup. The
            // mask's set bits mark the parameters that take defaults.
            val localConstructor: Constructor<Category> = this.constructorRef ?: Category::class.java.getDeclaredConstructor(CategoryOne::class.java, CategoryTwo::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                one,
                two,
                three,
                mask0,
                null
            )
        }
    }
}
