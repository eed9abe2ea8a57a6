/*
 * A Moshi adapter for BannerItem. Reading walks one JSON object, matches each name against a fixed
 * option list and hands the value to a nullable LocalizedText adapter or a List<ImageItem>
 * adapter. Both adapters are taken once from the Moshi instance. Unknown keys are skipped, and any
 * absent field stays null. Writing emits the same four names that reading accepts, so output reads
 * back into the same fields.
 */
package com.prilano.platform.feature.fiveghi.models.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class BannerItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BannerItem>() {
    /**
     * Option order sets the indices used in fromJson: 0 is heading, 1 body, 2 image, 3 cta.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("heading", "body", "image", "cta")

    /**
     * One adapter serves heading, body and cta, since all three are LocalizedText.
     */
    private val nullableLocalizedTextAdapter: JsonAdapter<LocalizedText?> =
        moshi.adapter(LocalizedText::class.java, emptySet(), "heading")

    private val nullableListOfImageItemAdapter: JsonAdapter<List<ImageItem?>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ImageItem::class.java), emptySet(), "images")

    override fun fromJson(reader: JsonReader): BannerItem? {
        var heading: LocalizedText? = null
        var body: LocalizedText? = null
        var images: List<ImageItem?>? = null
        var cta: LocalizedText? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> heading = nullableLocalizedTextAdapter.fromJson(reader)
                1 -> body = nullableLocalizedTextAdapter.fromJson(reader)
                2 -> images = nullableListOfImageItemAdapter.fromJson(reader)
                3 -> cta = nullableLocalizedTextAdapter.fromJson(reader)
                -1 -> {
                    // Skips both the name and its value so parsing continues at the next field;
                    // for example, a "title" key is ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If a key repeats, the last value read is kept.
        return BannerItem(heading, body, images, cta)
    }

    override fun toJson(writer: JsonWriter, value: BannerItem?) {
        if (value == null) {
            // A null BannerItem is rejected here, and wrapping the adapter with nullSafe() is
            // needed to write a JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("heading")
        nullableLocalizedTextAdapter.toJson(writer, value.heading)
        writer.name("body")
        nullableLocalizedTextAdapter.toJson(writer, value.body)
        writer.name("image")
        // The property images is written under "image", the same key fromJson reads.
        nullableListOfImageItemAdapter.toJson(writer, value.images)
        writer.name("cta")
        nullableLocalizedTextAdapter.toJson(writer, value.cta)
        writer.endObject()
    }

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(BannerItem)")
    }
}
