/*
 * Moshi adapter that converts enum constants to and from their wire names, using the @Json name
 * when a constant has one. fromJson matches the input against precomputed options and uses the
 * fallback, when one is set, for anything unmatched. toJson writes the name stored at the
 * constant's ordinal.
 */
package rogers.platform.service.moshi

import com.squareup.moshi.Json
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

/**
 * Enum adapter that maps unknown values to the constant named by [fallbackName], if any.
 */
class EnumFallbackAdapter<T : Enum<*>>(
            private val enumClass: Class<T>,
            fallbackName: String?) : JsonAdapter<T>() {
    private val constants = enumClass.enumConstants
    private val fallbackValue: T? = constants.firstOrNull { fallbackName != null && it.name == fallbackName }
    private val names: Array<String> = constants
            .map { c ->
                enumClass.getField(c.name).getAnnotation(Json::class.java)?.name ?: c.name
            }
            .toTypedArray()
    private val options: JsonReader.Options = JsonReader.Options.of(*names)

    override fun fromJson(reader: JsonReader): T? {
        val path = reader.path
        if (fallbackValue == null && reader.peek() != JsonReader.Token.STRING) {
            throw JsonDataException("Expected a string but was ${reader.peek()} at path $path")
        }

        val index = reader.selectString(options)
        return when {
            index != -1 -> constants[index]
            fallbackValue != null -> {
                // Non-string tokens also reach this branch, because selectString returns -1
                // without consuming them.
                reader.skipValue()
                fallbackValue
            }
            else -> {
                throw JsonDataException("Expected one of ${names.toList()} but was ${reader.nextString()} at path $path")
            }
        }
    }

    override fun toJson(writer: JsonWriter, value: T?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.value(names[value.ordinal])
    }

    override fun toString(): String = "EnumFallbackAdapter(${enumClass.simpleName})"
}
