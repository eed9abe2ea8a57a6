package com.prilano.platform.feature.convergedinternet.models.data.response

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.prilano.platform.feature.convergedinternet.helpers.DeliveryAddressModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.common.resources.StringProvider

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OrderSummaryResponseMapperTest {

    @Test
    fun anAddressWithoutAUnitAndAContactWithoutALastNameShowNoNull() {
        val stringProvider = StringProvider(
            ApplicationProvider.getApplicationContext<Application>().resources,
            object : StringProvider.MappingProvider {
                override fun getMappedString(stringId: Int): String? = null
            }
        )
        val shipping = OrderSummaryResponse.ShippingAddress(
            "Ottawa", "CA", "K1P 5G4", "ON", null, "Albert", "250", "ST", null, null, null, null
        )
        val service = OrderSummaryResponse.Address(
            "Ottawa", "CA", "K1P 5G4", "ON", null, "Albert", "250", "ST", null, null, null, null
        )
        val response = OrderSummaryResponse(
            "BAR", null, service, null, shipping,
            OrderSummaryResponse.ContactDetails("Alex", null, "alex@example.com", null, null), null, null, null
        )

        val model = response.toOrderSummaryModel(stringProvider, LanguageFacade(), null, null)

        assertEquals(DeliveryAddressModel("250 Albert ST", "Ottawa ON K1P 5G4"), model.deliveryAddressModel)
        assertEquals("250 Albert ST", model.accountDetailsModel?.installationAddressLine1)
        assertEquals("Ottawa ON K1P 5G4", model.accountDetailsModel?.installationAddressLine2)
        assertEquals("Alex", model.accountDetailsModel?.fullName)
    }
}
