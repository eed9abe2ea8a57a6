package rogers.platform.feature.topup.api.topup.response.model

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import org.junit.Assert.assertEquals
import org.junit.Test
import rogers.platform.service.moshi.addServiceAdapters

class TopUpListsTest {

    @Test
    fun theAvailableTopUpsArraySplitsIntoBonusOneTimeAndMonthlyLists() {
        // Composed like the app's Moshi: the list adapter, the service adapters, then the reflective fallback.
        val moshi = Moshi.Builder().add(TopUpLists.MoshiAdapter()).addServiceAdapters().add(KotlinJsonAdapterFactory()).build()

        val lists = moshi.adapter(TopUpLists::class.java).fromJson("""[
            {"code": "B1", "size": {"value": "1", "unit": "GB"}, "price": {"value": "0", "unit": "CENTS"}, "type": "monthly"},
            {"code": "O1", "size": {"value": "2", "unit": "GB"}, "price": {"value": "1500", "unit": "CENTS"}, "type": "one-time"},
            {"code": "M1", "size": {"value": "3", "unit": "GB"}, "price": {"value": "2500", "unit": "CENTS"}, "type": "monthly"},
            {"code": "W1", "size": {"value": "4", "unit": "GB"}, "price": {"value": "100", "unit": "CENTS"}, "type": "weekly"}
        ]""")!!

        assertEquals(listOf("B1"), lists.bonusTopUp.map { it.code })
        assertEquals(listOf("O1"), lists.oneTimeTopUp.map { it.code })
        assertEquals(listOf("M1"), lists.monthlyDataTopUp.map { it.code })
    }
}
