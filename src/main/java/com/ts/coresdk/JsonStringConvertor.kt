package com.ts.coresdk

import com.google.gson.Gson

/**
 * JSON text to objects with Gson.
 */
object JsonStringConvertor {

    val gson: Gson = Gson()

    /**
     * Returns null for malformed JSON, the text "null" or a JSON shape that does not fit T.
     */
    inline fun <reified T> decodeString(json: String?): T? {
        if (json == null) return null
        return try {
            gson.fromJson(json, T::class.java)
        } catch (e: Throwable) {
            null
        }
    }
}
