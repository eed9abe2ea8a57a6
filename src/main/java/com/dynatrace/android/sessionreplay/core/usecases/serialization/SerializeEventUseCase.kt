/*
 * Turns one event into a JSON wrapper that holds its on-screen coordinates, its masking flag and
 * an array containing the serialized event. The base serializer runs first and the rich serializer
 * then adds to its output. Keyboard shown and hidden events are refused with an error instead of
 * being serialized.
 */
package com.dynatrace.android.sessionreplay.core.usecases.serialization

import com.dynatrace.android.sessionreplay.core.usecases.UseCase
import com.dynatrace.android.sessionreplay.model.Event
import com.dynatrace.android.sessionreplay.model.EventType
import com.dynatrace.android.sessionreplay.model.Result
import com.dynatrace.android.sessionreplay.model.SerializationError
import org.json.JSONArray
import org.json.JSONObject

class SerializeEventUseCase(val baseEventSerializer: BaseEventSerializer, val richEventSerializer: RichEventSerializer) : UseCase<Event, Result<JSONObject, SerializationError>> {
    override fun start(event: Event): Result<JSONObject, SerializationError> {
        // Enum constants are singletons, so the identity comparison with !== behaves like an
        // equality check here.
        return if (event.type !== EventType.KEYBOARD_HIDDEN && event.type !== EventType.KEYBOARD_SHOWN) {
            val baseEvent = baseEventSerializer(event)
            // The rich serializer receives the base object and fills in the same instance, so
            // richEvent and baseEvent are one object.
            val richEvent = richEventSerializer(event, baseEvent)

            Result.Success(
                JSONObject()
                    .put("coord", JSONArray().also {
                                    // Without uiMetadata the coordinates become [0, 0, 0, 0] and
                                    // "masked" becomes false.
                                    it.put(event.uiMetadata?.positionX ?: 0)
                                    it.put(event.uiMetadata?.positionY ?: 0)
                                    it.put(event.uiMetadata?.width ?: 0)
                                    it.put(event.uiMetadata?.height ?: 0)
                                })
                    .put("masked", event.uiMetadata?.isMasked ?: false)
                    .put(
                        "events",
                        JSONArray().also {
                            // The "events" array always holds exactly this one event.
                            it.put(richEvent)
                        }
                    )
            )
        } else {
            Result.Error(SerializationError.DisabledEvent)
        }
    }
}
