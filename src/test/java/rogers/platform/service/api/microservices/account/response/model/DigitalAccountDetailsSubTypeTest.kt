package rogers.platform.service.api.microservices.account.response.model

import android.app.Application
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import rogers.platform.service.moshi.addServiceAdapters

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DigitalAccountDetailsSubTypeTest {

    private val adapter = Moshi.Builder().addServiceAdapters().build().adapter(DigitalAccountDetailsSubType::class.java)

    @Test
    fun thePrepaidWireNameReadsAsPrepaid() {
        assertEquals(DigitalAccountDetailsSubType.PREPAID, adapter.fromJson("\"Prepaid\""))
    }
}
