/*
 * Converts a facets JSON object, whose keys "category.1", "category.2" and "category.3" each hold
 * a map from strings to integers, into SupportResponse.Facets and back. One map adapter serves all
 * three keys. fromJson records which keys appeared in a three-bit mask. If any key is missing, it
 * builds the object through the cached synthetic defaults constructor, so the absent maps take
 * their declared defaults.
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

class SupportResponse_FacetsJsonAdapter(moshi: Moshi) : JsonAdapter<SupportResponse.Facets>() {

    /**
     * Each dotted name is matched literally as a whole key, not as a path, and positions 0 to 2
     * must line up with the branches in fromJson.
     */
    val options: JsonReader.Options = JsonReader.Options.of(
        "category.1", "category.2", "category.3"
    )

    /**
     * Parameterized as Map<String, Integer> so that Moshi resolves a map adapter, which is then
     * shared by all three category keys.
     */
    val categoryMapAdapter: JsonAdapter<Map<String, Int?>> = moshi.adapter(
        Types.newParameterizedType(Map::class.java, String::class.java, Int::class.javaObjectType),
        emptySet(), "categoryOne"
    )

    @Volatile
    var constructorCache: Constructor<SupportResponse.Facets>? = null

    override fun fromJson(reader: JsonReader): SupportResponse.Facets? {
        reader.beginObject()
        // Bits 1, 2 and 4 are cleared as category.1, category.2 and category.3 are read, so
        // 0xFFFFFFF8 means all three were seen.
        var maskVariable = -1
        var categoryOne: Map<String, Int?>? = null
        var categoryTwo: Map<String, Int?>? = null
        var categoryThree: Map<String, Int?>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    categoryOne = categoryMapAdapter.fromJson(reader)
                    maskVariable = maskVariable and (1).inv()
                }
                1 -> {
                    categoryTwo = categoryMapAdapter.fromJson(reader)
                    maskVariable = maskVariable and (2).inv()
                }
                2 -> {
                    categoryThree = categoryMapAdapter.fromJson(reader)
                    maskVariable = maskVariable and (4).inv()
                }
            }
        }

        reader.endObject()
        return if (maskVariable == 0xFFFFFFF8.toInt()) {
            SupportResponse.Facets(categoryOne, categoryTwo, categoryThree)
        } else {
            // For example, if only category.2 is present the mask is -1 and not 2 = 0xFFFFFFFD, so
            // the synthetic constructor defaults categoryOne and categoryThree and uses the parsed
            // categoryTwo.
            val constructor = constructorCache
            if (constructor == null) {
                // MutableMap::class.java is java.util.Map, matching the erased parameter types,
                // and the Int mask and marker parameters follow the three maps.
                val constructorTemp: Constructor<SupportResponse.Facets> =
                    SupportResponse.Facets::class.java.getDeclaredConstructor(
                        MutableMap::class.java,
                        MutableMap::class.java,
                        MutableMap::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    )
                constructorCache = constructorTemp
                constructorTemp.newInstance(
                    categoryOne,
                    categoryTwo,
                    categoryThree,
                    maskVariable,
                    null
                )
            } else {
                constructor.newInstance(
                    categoryOne,
                    categoryTwo,
                    categoryThree,
                    maskVariable,
                    null
                )
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: SupportResponse.Facets?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All three keys are written in the order the options list them, whether or not they were
        // present when the object was read.
        writer.beginObject()
        writer.name("category.1")
        categoryMapAdapter.toJson(writer, value_.categoryOne)

        writer.name("category.2")
        categoryMapAdapter.toJson(writer, value_.categoryTwo)

        writer.name("category.3")
        categoryMapAdapter.toJson(writer, value_.categoryThree)

        writer.endObject()
    }

    override fun toString(): String {
        // 44 = 21 for "GeneratedJsonAdapter(" + 22 for "SupportResponse.Facets" + 1 for ")".
        return buildString(44) {
            append("GeneratedJsonAdapter(").append("SupportResponse.Facets").append(')')
        }
    }
}
