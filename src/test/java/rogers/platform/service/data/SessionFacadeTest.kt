package rogers.platform.service.data

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import rogers.platform.common.crypto.EncryptionFacade
import rogers.platform.common.io.FileFacade
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.io.UuidFacade
import rogers.platform.common.resources.EnvironmentFacade

@RunWith(RobolectricTestRunner::class)
class SessionFacadeTest {

    private val schedulers = object : SchedulerFacade() {
        override fun io(): Scheduler = Schedulers.trampoline()
    }
    private val facade = SessionFacade(
        FileFacade(RuntimeEnvironment.getApplication(), EnvironmentFacade(), schedulers, "test.files"),
        EncryptionFacade.Builder(schedulers).setKey(ByteArray(16) { 7 }).setAlgorithm("AES")
            .setCipherMode("AES/CBC/PKCS5Padding").build(),
        schedulers,
        UuidFacade()
    )
    private val brand = BrandData("app-id", "app-id-body", "fido", "client-1", "UTEFIDOMOBILEAPP")

    @Test
    fun updatedSessionIsStoredAndReadBackAndPublishedWithTheBrand() {
        facade.setBrandData(brand).blockingAwait()

        facade.updateSessionData { it.copy(ctn = "5145550000", authToken = "token-1") }.blockingAwait()

        val stored = facade.loadSession().blockingGet()
        assertEquals("5145550000", stored.ctn)
        assertEquals("token-1", stored.authToken)
        val published = facade.getSessionDataObservableValue()!!
        assertEquals(brand, published.brandData)
        assertEquals("5145550000", published.sessionData.ctn)
    }

    @Test
    fun nothingIsPublishedBeforeTheBrandIsSet() {
        facade.updateSessionData { it.copy(ctn = "5145550000") }.blockingAwait()

        assertEquals("5145550000", facade.loadSession().blockingGet().ctn)
        assertNull(facade.getSessionDataObservableValue())
    }
}
