/*
 * Serializes an ICell to a JSON tree through a separate plain Gson instance, so this serializer is
 * not invoked for its own output, then adds the simple class names of the cell and its connection
 * status.
 */
package com.evtavo.hdmeasure.testrun

import android.os.SystemClock

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import cz.mroczis.netmonster.core.model.cell.ICell

import java.lang.reflect.Type

class CellSerializer : JsonSerializer<ICell> {

    private val gson = Gson()

    override fun serialize(cells: ICell, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        val obj: JsonObject = gson.toJsonTree(cells) as JsonObject

        obj.addProperty("connectionStatus", cells.connectionStatus::class.java.simpleName)
        obj.addProperty("className", cells::class.java.simpleName)
        // Cells whose tree has no timestamp field get no age property.
        if( obj.has("timestamp")) {
            // the cell timestamp is based on elapsed realtime; convert it to wall-clock time
            val timestamp: Long = obj.getAsJsonPrimitive("timestamp").asNumber as Long
            // Example: elapsedRealtime 50000 and timestamp 48000 give age 2000 ms, so the stored
            // timestamp becomes the current wall-clock time minus 2000.
            val age = SystemClock.elapsedRealtime() - timestamp
            obj.addProperty("age", age)
            obj.addProperty("timestamp", System.currentTimeMillis() - age)
        }

        return obj
    }

}
