/*
 * Writes the persisted-query extension into an open JSON object when enabled, producing
 * extensions: { persistedQuery: { version: 1, sha256Hash: id } }. When disabled it writes nothing
 * and still returns Unit.
 */
package unnamed

import com.apollographql.apollo.api.json.JsonWriter

class PersistedQueryWriter(
    @JvmField val includePersistedQuery: Boolean,
    @JvmField val id: String
) : Function1<Any?, Any?> {

    // Writes the persisted query extension block when enabled
    override fun invoke(obj: Any?): Any? {
        // The writer must be positioned inside an object because a name is written next. The two
        // endObject calls close exactly the two objects opened here.
        val writer = obj as JsonWriter
        if (includePersistedQuery) {
            writer.name("extensions")
            writer.beginObject()
            writer.name("persistedQuery")
            writer.beginObject()
            writer.name("version").value(1)
            writer.name("sha256Hash").value(id)
            writer.endObject()
            writer.endObject()
        }
        return Unit
    }
}
