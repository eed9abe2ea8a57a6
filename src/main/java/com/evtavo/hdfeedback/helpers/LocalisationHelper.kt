/*
 * Looks up localised strings in the localisation JSON taken from HDAuthenticate, falling back to
 * the given default when a key or value is missing.
 */
package com.evtavo.hdfeedback.helpers

import android.content.Context
import com.evtavo.hdauthenticate.HDAuthenticate
import org.json.simple.JSONArray
import org.json.simple.JSONObject

class LocalisationHelper(context: Context) {
    private val localisation: JSONObject

    init {
        localisation = HDAuthenticate.getInstance(context).localisation
    }

    fun getLoc(key: String, index: Int, default: String): String {
        if (!localisation.containsKey(key)) return default
        // The entry must be a JSON array and the index must lie within its bounds; a null element
        // gives the default.
        return (localisation[key] as JSONArray)[index] as String? ?: default
    }

    fun getLoc(key: String, default: String): String {
        return localisation[key] as String? ?: default
    }


}
