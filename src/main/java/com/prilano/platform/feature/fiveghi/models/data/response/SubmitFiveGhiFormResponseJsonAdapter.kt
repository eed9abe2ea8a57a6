/*
 * Converts SubmitFiveGhiFormResponse to and from JSON with Moshi's streaming API, dispatching each
 * key through the options table to one of three delegate adapters resolved once at construction.
 * Reading accepts any subset of the keys in any order, while writing always emits the content,
 * errors and submissionId names in that order.
 */
package com.prilano.platform.feature.fiveghi.models.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SubmitFiveGhiFormResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SubmitFiveGhiFormResponse>() {
    /**
     * Indexes 0, 1 and 2 here must line up with the branches of the when in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("content", "errors", "submissionId")

    private val nullableContentAdapter: JsonAdapter<Content?> = moshi.adapter(Content::class.java,
        emptySet(), "content")

    private val nullableListOfErrorsAdapter: JsonAdapter<List<Errors?>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Errors::class.java), emptySet(),
            "errors")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "submissionId")

    override fun fromJson(reader: JsonReader): SubmitFiveGhiFormResponse {
        var content: Content? = null
        var errors: List<Errors?>? = null
        var submissionId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> content = nullableContentAdapter.fromJson(reader)
                1 -> errors = nullableListOfErrorsAdapter.fromJson(reader)
                2 -> submissionId = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // An unmatched name is left unread by selectName, so it and its value are both
                    // skipped to keep the reader aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SubmitFiveGhiFormResponse(content, errors, submissionId)
    }

    override fun toJson(writer: JsonWriter, value: SubmitFiveGhiFormResponse?) {
        // A null response throws rather than being written as JSON null; a nullSafe() wrapper is
        // needed to write null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("content")
        nullableContentAdapter.toJson(writer, value.content)

        writer.name("errors")
        nullableListOfErrorsAdapter.toJson(writer, value.errors)

        writer.name("submissionId")
        nullableStringAdapter.toJson(writer, value.submissionId)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 47 is exact: 21 characters for the prefix, 25 for the class name and 1 for the
        // closing parenthesis.
        return buildString(47) {
            append("GeneratedJsonAdapter(").append("SubmitFiveGhiFormResponse")
            append(')') }
    }
}
