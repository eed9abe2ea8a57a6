package rogers.platform.feature.shop.models.response

import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import rogers.platform.common.resources.LanguageFacade

class ActiveAddOnsResponseMappingTest {

    private val english = object : LanguageFacade() {
        override fun deviceLocale(): Locale = Locale.CANADA
    }

    private fun text(en: String) = ActiveAddOnsResponse.ActiveAddOn.ActiveAddOnsName(en, "fr-$en", null)

    private fun addOn(code: String, price: String, expiry: String? = null, canRemove: Boolean = true) =
        ActiveAddOnsResponse.ActiveAddOn(
            canRemove = canRemove,
            code = code,
            effectiveDate = "2024-01-01",
            expiryDate = expiry,
            addOnsName = text(code),
            price = ActiveAddOnsResponse.ActiveAddOn.ActiveAddOnsPrice("CAD", price)
        )

    @Test
    fun freeAddOnsCannotBeRemovedAndTravelPacksEndTheDayBefore() {
        val response = ActiveAddOnsResponse(
            activeAddOns = listOf(
                ActiveAddOnsResponse.AddOns("dataAddOns", listOf(addOn("FREE", "0"), addOn("PAID", "10"))),
                ActiveAddOnsResponse.AddOns("travelPack", listOf(addOn("TRAVEL", "15", expiry = "2024-03-01")))
            ),
            availableAddOns = null
        )

        val list = response.toActiveAddOnsList(english)!!

        assertEquals(listOf("FREE", "PAID", "TRAVEL"), list.map { it.code })
        assertFalse(list[0].canRemove)
        assertTrue(list[1].canRemove)
        assertEquals("2024-02-29", list[2].expiryDate)
        assertEquals("PAID", list[1].name.text)
    }

    @Test
    fun availableAddOnsKeepOneGroupPerCategoryAndTheirConflicts() {
        val conflicting = ActiveAddOnsResponse.ActiveAddOn.ConflictingAddOn(code = "OLD", addOnsName = text("Old pack"))
        val response = ActiveAddOnsResponse(
            activeAddOns = null,
            availableAddOns = listOf(
                ActiveAddOnsResponse.AddOns("longDistance", emptyList()),
                ActiveAddOnsResponse.AddOns(
                    "dataAddOns",
                    listOf(addOn("FREE", "0").copy(conflictingAddOns = listOf(conflicting)))
                )
            )
        )

        val groups = response.toAvailableAddOns(english)

        assertEquals(listOf("longDistance", "dataAddOns"), groups.map { it.category })
        assertTrue(groups[0].addOnsList!!.isEmpty())
        val free = groups[1].addOnsList!!.single()
        // Available add-ons keep canRemove as sent, even when free.
        assertTrue(free.canRemove)
        assertEquals("Old pack", free.conflictingAddOns!!.single().addOnsName)
    }
}
