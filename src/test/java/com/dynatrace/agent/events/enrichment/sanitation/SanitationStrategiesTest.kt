package com.dynatrace.agent.events.enrichment.sanitation

import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SanitationStrategiesTest {

    @Test
    fun onlyValidEventPropertiesSurviveAndTheDropIsFlagged() {
        val event = JSONObject()
            .put("event_properties.plan", "a".repeat(6000))
            .put("event_properties.count", 3)
            .put("event_properties.Bad Key", 1)
            .put("event_properties.nested", JSONObject().put("x", 1))
            .put("session_properties.user", "u")
            .put("duration", 12)

        val result = event.sanitizeRumEvent()
        val json = result.sanitizedJson

        assertEquals(5000, json.getString("event_properties.plan").length)
        assertEquals(3, json.getInt("event_properties.count"))
        assertEquals(12, json.getInt("duration"))
        assertFalse(json.has("event_properties.Bad Key"))
        assertFalse(json.has("event_properties.nested"))
        assertFalse(json.has("session_properties.user"))
        assertTrue(json.getBoolean("dt.rum.api.has_dropped_fields"))
        assertEquals(3, result.droppedAttributes.size)
        assertTrue("the input is left as it was", event.has("session_properties.user"))
    }

    @Test
    fun nothingDroppedIsFlaggedFalseForSessionProperties() {
        val result = JSONObject().put("session_properties.tier", "gold").sanitizeSessionProperties()
        assertEquals("gold", result.sanitizedJson.getString("session_properties.tier"))
        assertFalse(result.sanitizedJson.getBoolean("dt.rum.api.has_dropped_fields"))
    }
}
