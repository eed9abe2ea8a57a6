package rogers.platform.analytics.events

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class EventAttributesTest {

    @Test
    fun interactionCarriesPageInteractionAndCallerAttributesLast() {
        val event = InteractionEvent(
            pageName = "overview",
            pageNameFull = "App:usage:overview",
            interactionName = "add data",
            interactionType = "Tap",
            pageLevel1 = "usage",
            attributes = mapOf("interaction.type" to "Swipe", "app.source" to "push")
        )

        assertEquals("App:usage:overview", event.eventName)
        assertEquals(
            mapOf(
                "page.name" to "App:usage:overview",
                "pageName" to "overview",
                "app.hierarchy.level1" to "usage",
                "interaction.name" to "add data",
                "interaction.type" to "Swipe",
                "events.interaction" to "true",
                "app.source" to "push"
            ),
            event.eventAttributes
        )
    }

    @Test
    fun apiErrorStripsUuidsAndOnlyImportantErrorsCount() {
        val attributes = ApiErrorEvent(
            ApiErrorEvent.Type.USER,
            "/v1/accounts/123e4567-e89b-12d3-a456-426614174000/usage",
            null, "Session expired", "usage", "overview", important = false
        ).eventAttributes

        assertEquals("/v1/accounts//usage", attributes["error.api"])
        assertEquals("N/A", attributes["error.code"])
        assertEquals("user", attributes["error.type"])
        assertFalse(attributes.containsKey("events.error"))
    }
}
