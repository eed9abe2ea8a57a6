/*
 * Reads and writes the JSON object for MarketPlansResponse.TalkInfo, which has seven string keys
 * and the boolean limited. fromJson fills one local per key and uses mask0 to track whether
 * limited was seen, because limited is the one constructor argument handled as optional. When
 * limited was seen, the constructor is called directly. When it was not, a Kotlin default-argument
 * constructor is found by reflection and called with the mask, so limited takes its declared
 * default. That constructor is looked up once and kept in constructorCache.
 */
package rogers.platform.feature.ppc.data.model.response

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MarketPlansResponse_TalkInfoJsonAdapter(moshi: Moshi):
        JsonAdapter<MarketPlansResponse.TalkInfo>() {
    val options: JsonReader.Options = JsonReader.Options.of("code", "title", "titleFr",
            "talkMinutesLimit", "talkMinutesLimitFr",
            "textMessageLimit", "textMessageLimitFr",
            "limited")
    val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "code")

    val booleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "limited")

    /**
     * Volatile so a constructor stored by one thread is visible to others; two threads that both
     * find it null each do the lookup and store an equivalent constructor.
     */
    @Volatile
    var constructorCache:
            Constructor<MarketPlansResponse.TalkInfo>? = null

    override fun fromJson(reader: JsonReader): MarketPlansResponse.TalkInfo {
        var code: String? = null
        var title: String? = null
        var titleFr: String? = null
        var talkMinutesLimit: String? = null
        var talkMinutesLimitFr: String? = null
        var textMessageLimit: String? = null
        var textMessageLimitFr: String? = null
        var limited: Boolean? = null
        // All 32 bits start set. Bit 7 (0x80) matches limited, the eighth constructor parameter,
        // and a set bit tells the default-argument constructor to use that parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> code = stringAdapter.fromJson(reader)
                1 -> title = stringAdapter.fromJson(reader)
                2 -> titleFr = stringAdapter.fromJson(reader)
                3 -> talkMinutesLimit = stringAdapter.fromJson(reader)
                4 -> talkMinutesLimitFr = stringAdapter.fromJson(reader)
                5 -> textMessageLimit = stringAdapter.fromJson(reader)
                6 -> textMessageLimitFr = stringAdapter.fromJson(reader)
                7 -> {
                    limited = booleanAdapter.fromJson(reader)
                    // Clearing bit 7 records that limited came from the input, whatever value the
                    // adapter returned for it, so the direct constructor path is taken.
                    mask0 = mask0 and 0x00000080.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: input with "limited": true leaves mask0 at 0xFFFFFF7F, which equals the
        // inverted 0x80, so this branch runs; input without limited leaves mask0 at -1
        // (0xFFFFFFFF) and takes the reflective path.
        if (mask0 == 0x00000080.inv()) {
            return MarketPlansResponse.TalkInfo(
                    code = code,
                    title = title,
                    titleFr = titleFr,
                    talkMinutesLimit = talkMinutesLimit,
                    talkMinutesLimitFr = talkMinutesLimitFr,
                    textMessageLimit = textMessageLimit,
                    textMessageLimitFr = textMessageLimitFr,
                    limited = limited,
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            var localConstructor = constructorCache
            if (localConstructor == null) {
                // The parameter types must match the default-argument constructor exactly: the
                // eight property types in order, then the Int mask, then the
                // DefaultConstructorMarker class; otherwise getDeclaredConstructor throws
                // NoSuchMethodException.
                localConstructor =
                        MarketPlansResponse.TalkInfo::class.java.getDeclaredConstructor(String::class.java,
                                String::class.java, String::class.java, String::class.java, String::class.java,
                                String::class.java, String::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
                                Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorCache = localConstructor
            }
            // The trailing null fills the marker slot; only the mask decides which arguments get
            // defaults.
            return localConstructor.newInstance(
                    code,
                    title,
                    titleFr,
                    talkMinutesLimit,
                    talkMinutesLimitFr,
                    textMessageLimit,
                    textMessageLimitFr,
                    limited,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: MarketPlansResponse.TalkInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                    " values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("titleFr")
        stringAdapter.toJson(writer, value_.titleFr)
        writer.name("talkMinutesLimit")
        stringAdapter.toJson(writer, value_.talkMinutesLimit)
        writer.name("talkMinutesLimitFr")
        stringAdapter.toJson(writer, value_.talkMinutesLimitFr)
        writer.name("textMessageLimit")
        stringAdapter.toJson(writer, value_.textMessageLimit)
        writer.name("textMessageLimitFr")
        stringAdapter.toJson(writer, value_.textMessageLimitFr)
        writer.name("limited")
        booleanAdapter.toJson(writer, value_.limited)
        writer.endObject()
    }

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("MarketPlansResponse.TalkInfo").append(')') }
}
