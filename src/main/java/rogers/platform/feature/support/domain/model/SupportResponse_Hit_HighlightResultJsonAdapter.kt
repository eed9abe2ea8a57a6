/*
 * Converts HighlightResult values to and from JSON objects with the keys description, keywords and
 * title, handing each value to an adapter that Moshi supplies for the nested type or list. Writing
 * emits all three keys in a fixed order. Reading collects whichever known keys appear and records
 * each one in a bit mask. If every key was seen, it calls the ordinary constructor; otherwise it
 * uses the class's default-argument constructor, which it looks up by reflection once and caches.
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
import rogers.platform.feature.support.domain.model.SupportResponse.Hit.HighlightResult
import rogers.platform.feature.support.domain.model.SupportResponse.Hit.HighlightResult.Description
import rogers.platform.feature.support.domain.model.SupportResponse.Hit.HighlightResult.Keywords
import rogers.platform.feature.support.domain.model.SupportResponse.Hit.HighlightResult.Title

class SupportResponse_Hit_HighlightResultJsonAdapter(moshi: Moshi) : JsonAdapter<HighlightResult>() {
    /**
     * The index order here must match the when branches in fromJson: selectName returns 0 for
     * description, 1 for keywords, 2 for title and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(*arrayOf("description", "keywords", "title"))
    private val descriptionAdapter: JsonAdapter<Description> = moshi.adapter(Description::class.java, emptySet(), "description")
    /**
     * Built as List<Keywords>, so the keywords value is read as an array whose elements are each
     * decoded as Keywords.
     */
    private val keywordsAdapter: JsonAdapter<List<Keywords>> = moshi.adapter(Types.newParameterizedType(List::class.java, Keywords::class.java), emptySet(), "keywords")
    private val titleAdapter: JsonAdapter<Title> = moshi.adapter(Title::class.java, emptySet(), "title")
    
    override fun toString(): String {
        // The capacity 57 is the exact result length: 21 characters of prefix, 35 for the type
        // name and 1 for the closing parenthesis.
        return buildString(57) { append("GeneratedJsonAdapter(").append("SupportResponse.Hit.HighlightResult").append(')') }
    }
    
    override fun toJson(writer: JsonWriter, value_: HighlightResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when its property is null, and the null is passed on to that
        // key's adapter.
        writer.beginObject()
        writer.name("description")
        descriptionAdapter.toJson(writer, value_.description)
        writer.name("keywords")
        keywordsAdapter.toJson(writer, value_.keywords)
        writer.name("title")
        titleAdapter.toJson(writer, value_.title)
        writer.endObject()
    }
    
    /**
     * Holds the reflective lookup after its first use. It is volatile so other threads see the
     * stored value; if two threads race, the lookup simply runs twice.
     */
    @Volatile
    private var constructorRef: Constructor<HighlightResult>? = null
    
    override fun fromJson(reader: JsonReader): HighlightResult {     
        reader.beginObject()
        var description: Description? = null
        var keywords: List<Keywords>? = null
        var title: Title? = null
        // Starts with all bits set. Bits 0 to 2 are cleared as description, keywords and title are
        // read, and a key that appears twice just overwrites the earlier value.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    description = descriptionAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    keywords = keywordsAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    title = titleAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                -1 -> {
                    // Unknown keys are dropped together with their whole value, including nested
                    // objects, so extra fields do not fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8 is -1 with its three low bits cleared, meaning all keys were present. For example, if
        // only title was seen, the mask is -1 and ~4 = -5, so the else branch runs.
        if (mask0 == -8) {
            return HighlightResult(
                description = description,
                keywords = keywords,
                title = title
            )
        } else {
            // The parameter types must match the synthetic constructor exactly, ending with the
            // Int mask and the marker type, or the lookup throws. Bits still set in mask0 select
            // the default for that parameter, and null fills the marker slot.
            val localConstructor: Constructor<HighlightResult> = this.constructorRef ?: HighlightResult::class.java.getDeclaredConstructor(Description::class.java, List::class.java, Title::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                description,
                keywords,
                title,
                mask0,
                null
            )
        }
    }
}
