/*
 * Converts the search response JSON object to and from SupportResponse, taking adapters for the
 * nested facets, the hit list, integers and strings from the given Moshi when the adapter is
 * built. fromJson accepts the keys in any order and records in a bitmask which of the nine known
 * keys appeared. When all nine appeared it calls the primary constructor; otherwise it calls
 * Kotlin's synthetic defaults constructor through reflection, cached in constructorCache, so
 * absent properties take their declared defaults. toJson writes all nine keys back in a fixed
 * order.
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

class SupportResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SupportResponse>() {

    /**
     * Order matters: selectName returns the position of the matched key, and each branch in
     * fromJson assumes this order, so index 8 is "queryID", which fills queryId.
     */
    val options: JsonReader.Options = JsonReader.Options.of(
        "facets", "hits", "hitsPerPage", "nbHits", "nbPages", "page", "params", "query", "queryID"
    )

    val facetsAdapter: JsonAdapter<SupportResponse.Facets> = moshi.adapter(
        SupportResponse.Facets::class.java, emptySet(), "facets"
    )
    val hitsAdapter: JsonAdapter<List<SupportResponse.Hit>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, SupportResponse.Hit::class.java), emptySet(), "hits"
    )
    /**
     * This boxed Int adapter is also reused for nbHits, nbPages and page, and paramsAdapter is
     * likewise shared by params, query and queryID.
     */
    val hitsPerPageAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "hitsPerPage"
    )
    val paramsAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "params"
    )

    /**
     * Filled on the first fromJson call that misses a key; Volatile so a constructor stored by one
     * thread is seen by others, and a race only repeats the reflective lookup.
     */
    @Volatile
    var constructorCache: Constructor<SupportResponse>? = null

    override fun fromJson(reader: JsonReader): SupportResponse? {
        reader.beginObject()
        // All bits start set, and each known key clears its own bit (facets 1, hits 2, up to
        // queryID 256), so a cleared bit means the key was read even when its value was JSON null.
        var maskVariable = -1
        var facets: SupportResponse.Facets? = null
        var hits: List<SupportResponse.Hit>? = null
        var hitsPerPage: Int? = null
        var nbHits: Int? = null
        var nbPages: Int? = null
        var page: Int? = null
        var params: String? = null
        var query: String? = null
        var queryId: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed, name and value, so the reader stays positioned on
                    // the next member.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    facets = facetsAdapter.fromJson(reader)
                    maskVariable = maskVariable and (1).inv()
                }
                1 -> {
                    hits = hitsAdapter.fromJson(reader)
                    maskVariable = maskVariable and (2).inv()
                }
                2 -> {
                    hitsPerPage = hitsPerPageAdapter.fromJson(reader)
                    maskVariable = maskVariable and (4).inv()
                }
                3 -> {
                    nbHits = hitsPerPageAdapter.fromJson(reader)
                    maskVariable = maskVariable and (8).inv()
                }
                4 -> {
                    nbPages = hitsPerPageAdapter.fromJson(reader)
                    maskVariable = maskVariable and (16).inv()
                }
                5 -> {
                    page = hitsPerPageAdapter.fromJson(reader)
                    maskVariable = maskVariable and (32).inv()
                }
                6 -> {
                    params = paramsAdapter.fromJson(reader)
                    maskVariable = maskVariable and (64).inv()
                }
                7 -> {
                    query = paramsAdapter.fromJson(reader)
                    maskVariable = maskVariable and (128).inv()
                }
                8 -> {
                    queryId = paramsAdapter.fromJson(reader)
                    maskVariable = maskVariable and (256).inv()
                }
            }
        }

        reader.endObject()
        // 0xFFFFFE00 is -1 with the low nine bits cleared, which happens only when every known key
        // appeared, so no defaults are needed.
        if (maskVariable == 0xFFFFFE00.toInt()) {
            return SupportResponse(
                facets = facets,
                hits = hits,
                hitsPerPage = hitsPerPage,
                nbHits = nbHits,
                nbPages = nbPages,
                page = page,
                params = params,
                query = query,
                queryId = queryId
            )
        }

        // Some key was absent. For example, reading only hits and page gives -1 and not 2 and not
        // 32 = 0xFFFFFFDD, and the synthetic constructor uses the declared default for each
        // parameter whose bit is still set.
        val constructor = constructorCache
        if (constructor == null) {
            // The signature mirrors the primary constructor's nine parameters, followed by the Int
            // mask and the marker type; a change to SupportResponse's parameters must be matched
            // here or getDeclaredConstructor throws NoSuchMethodException.
            val constructorTemp: Constructor<SupportResponse> = SupportResponse::class.java.getDeclaredConstructor(
                SupportResponse.Facets::class.java,
                MutableList::class.java,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            constructorCache = constructorTemp
            return constructorTemp.newInstance(
                facets,
                hits,
                hitsPerPage,
                nbHits,
                nbPages,
                page,
                params,
                query,
                queryId,
                maskVariable,
                null
            )
        }

        return constructor.newInstance(
            facets,
            hits,
            hitsPerPage,
            nbHits,
            nbPages,
            page,
            params,
            query,
            queryId,
            maskVariable,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: SupportResponse?) {
        // Null is rejected rather than written, so callers that need JSON null must wrap this
        // adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every key is written in options order, whichever keys were present when read, and each
        // value goes through the same adapter that fromJson uses.
        writer.beginObject()
        writer.name("facets")
        facetsAdapter.toJson(writer, value_.facets)

        writer.name("hits")
        hitsAdapter.toJson(writer, value_.hits)

        writer.name("hitsPerPage")
        hitsPerPageAdapter.toJson(writer, value_.hitsPerPage)

        writer.name("nbHits")
        hitsPerPageAdapter.toJson(writer, value_.nbHits)

        writer.name("nbPages")
        hitsPerPageAdapter.toJson(writer, value_.nbPages)

        writer.name("page")
        hitsPerPageAdapter.toJson(writer, value_.page)

        writer.name("params")
        paramsAdapter.toJson(writer, value_.params)

        writer.name("query")
        paramsAdapter.toJson(writer, value_.query)

        writer.name("queryID")
        paramsAdapter.toJson(writer, value_.queryId)

        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 37 is the exact length: 21 for "GeneratedJsonAdapter(", 15 for the type
        // name and 1 for the closing parenthesis.
        return buildString(37) {
            append("GeneratedJsonAdapter(").append("SupportResponse").append(')')
        }
    }
}
