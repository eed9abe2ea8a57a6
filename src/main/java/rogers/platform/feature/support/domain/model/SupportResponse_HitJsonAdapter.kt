/*
 * Converts one search hit JSON object to and from SupportResponse.Hit, covering fourteen keys of
 * string, list, boolean and nested highlight values. Four shared adapters handle every key by
 * value type, and the highlight adapter handles the nested object. fromJson sets a bit for each
 * key it has not seen and picks the primary constructor only when none are missing; otherwise it
 * uses the reflective defaults constructor, cached after the first lookup. toJson writes the keys
 * back under their JSON spellings, which differ from several Kotlin property names.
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

class SupportResponse_HitJsonAdapter(moshi: Moshi) : JsonAdapter<SupportResponse.Hit>() {

    /**
     * Several keys keep leading underscores or lower-case spellings and map to differently spelled
     * properties, for example "_entryId" to entryId and "modifieddate" to modifiedDate. The
     * branches in fromJson rely on each key's position in this list.
     */
    val options: JsonReader.Options = JsonReader.Options.of(
        "description", "_entryId", "_highlightResult", "keywords", "language", "modifieddate",
        "objectID", "province", "_recordsource", "_recordtype", "_searchable", "sitebrand",
        "title", "url"
    )

    /**
     * One String adapter serves all ten string-valued keys.
     */
    val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "description"
    )
    val highlightResultAdapter: JsonAdapter<SupportResponse.Hit.HighlightResult> = moshi.adapter(
        SupportResponse.Hit.HighlightResult::class.java, emptySet(), "highlightResult"
    )
    /**
     * Shared by keywords and province, which are both lists of strings.
     */
    val stringListAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(), "keywords"
    )
    /**
     * Uses the boxed Boolean type, matching the Boolean? local and the boxed parameter in the
     * constructor lookup.
     */
    val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaObjectType, emptySet(), "searchable"
    )

    /**
     * Resolved on the first hit that misses a key; Volatile so the stored constructor is visible
     * across threads, and a race only repeats the lookup.
     */
    @Volatile
    var constructorCache: Constructor<SupportResponse.Hit>? = null

    override fun fromJson(reader: JsonReader): SupportResponse.Hit? {
        reader.beginObject()
        // Bit n is cleared when the key at options index n is read, from 1 for description up to
        // 8192 for url, and a JSON null still clears its bit.
        var maskVariable = -1
        var description: String? = null
        var _entryId: String? = null
        var _highlightResult: SupportResponse.Hit.HighlightResult? = null
        var keywords: List<String>? = null
        var language: String? = null
        var modifieddate: String? = null
        var objectID: String? = null
        var province: List<String>? = null
        var _recordsource: String? = null
        var _recordtype: String? = null
        var _searchable: Boolean? = null
        var sitebrand: String? = null
        var title: String? = null
        var url: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unrecognized key is skipped along with its value, so the next key can be
                    // read.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    description = stringAdapter.fromJson(reader)
                    maskVariable = maskVariable and (1).inv()
                }
                1 -> {
                    _entryId = stringAdapter.fromJson(reader)
                    maskVariable = maskVariable and (2).inv()
                }
                2 -> {
                    _highlightResult = highlightResultAdapter.fromJson(reader)
                    maskVariable = maskVariable and (4).inv()
                }
                3 -> {
                    keywords = stringListAdapter.fromJson(reader)
                    maskVariable = maskVariable and (8).inv()
                }
                4 -> {
                    language = stringAdapter.fromJson(reader)
                    maskVariable = maskVariable and (16).inv()
                }
                5 -> {
                    modifieddate = stringAdapter.fromJson(reader)
                    maskVariable = maskVariable and (32).inv()
                }
                6 -> {
                    objectID = stringAdapter.fromJson(reader)
                    maskVariable = maskVariable and (64).inv()
                }
                7 -> {
                    province = stringListAdapter.fromJson(reader)
                    maskVariable = maskVariable and (128).inv()
                }
                8 -> {
                    _recordsource = stringAdapter.fromJson(reader)
                    maskVariable = maskVariable and (256).inv()
                }
                9 -> {
                    _recordtype = stringAdapter.fromJson(reader)
                    maskVariable = maskVariable and (512).inv()
                }
                10 -> {
                    _searchable = booleanAdapter.fromJson(reader)
                    maskVariable = maskVariable and (1024).inv()
                }
                11 -> {
                    sitebrand = stringAdapter.fromJson(reader)
                    maskVariable = maskVariable and (2048).inv()
                }
                12 -> {
                    title = stringAdapter.fromJson(reader)
                    maskVariable = maskVariable and (4096).inv()
                }
                13 -> {
                    url = stringAdapter.fromJson(reader)
                    maskVariable = maskVariable and (8192).inv()
                }
            }
        }

        reader.endObject()
        // 0xFFFFC000 is -1 with its low fourteen bits cleared, meaning every key appeared, so the
        // primary constructor receives all values, including nulls read from JSON.
        if (maskVariable == 0xFFFFC000.toInt()) {
            return SupportResponse.Hit(
                description,
                _entryId,
                _highlightResult,
                keywords,
                language,
                modifieddate,
                objectID,
                province,
                _recordsource,
                _recordtype,
                _searchable,
                sitebrand,
                title,
                url
            )
        }

        // For example, a hit lacking only _highlightResult and province leaves bits 4 and 128 set,
        // giving mask 0xFFFFC084, and those two parameters fall back to their defaults.
        val constructor = constructorCache
        if (constructor == null) {
            // The parameter list follows the fourteen constructor parameters in order, with both
            // lists as java.util.List and searchable as a boxed Boolean, then the Int mask and the
            // marker type; it must stay in step with SupportResponse.Hit's constructor.
            val constructorTemp: Constructor<SupportResponse.Hit> =
                SupportResponse.Hit::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    SupportResponse.Hit.HighlightResult::class.java,
                    MutableList::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    MutableList::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
            constructorCache = constructorTemp
            // Arguments are in constructor order, and the trailing null fills the marker
            // parameter.
            return constructorTemp.newInstance(
                description, _entryId, _highlightResult, keywords, language, modifieddate,
                objectID, province, _recordsource, _recordtype, _searchable, sitebrand,
                title, url, maskVariable, null
            )
        }

        return constructor.newInstance(
            description, _entryId, _highlightResult, keywords, language, modifieddate,
            objectID, province, _recordsource, _recordtype, _searchable, sitebrand,
            title, url, maskVariable, null
        )
    }

    override fun toJson(writer: JsonWriter, value_: SupportResponse.Hit?) {
        // Null is refused with an exception, so a nullable hit must be written through a
        // nullSafe() wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All fourteen keys are written in options order using their JSON spellings, not the
        // property names, so fromJson can read the output back.
        writer.beginObject()
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)

        writer.name("_entryId")
        stringAdapter.toJson(writer, value_.entryId)

        writer.name("_highlightResult")
        highlightResultAdapter.toJson(writer, value_.highlightResult)

        writer.name("keywords")
        stringListAdapter.toJson(writer, value_.keywords)

        writer.name("language")
        stringAdapter.toJson(writer, value_.language)

        writer.name("modifieddate")
        stringAdapter.toJson(writer, value_.modifiedDate)

        writer.name("objectID")
        stringAdapter.toJson(writer, value_.objectID)

        writer.name("province")
        stringListAdapter.toJson(writer, value_.province)

        writer.name("_recordsource")
        stringAdapter.toJson(writer, value_.recordSource)

        writer.name("_recordtype")
        stringAdapter.toJson(writer, value_.recordType)

        writer.name("_searchable")
        booleanAdapter.toJson(writer, value_.searchable)

        writer.name("sitebrand")
        stringAdapter.toJson(writer, value_.siteBrand)

        writer.name("title")
        stringAdapter.toJson(writer, value_.title)

        writer.name("url")
        stringAdapter.toJson(writer, value_.url)

        writer.endObject()
    }

    override fun toString(): String {
        // 41 = 21 for "GeneratedJsonAdapter(" + 19 for "SupportResponse.Hit" + 1 for ")".
        return buildString(41) {
            append("GeneratedJsonAdapter(").append("SupportResponse.Hit").append(')')
        }
    }
}
