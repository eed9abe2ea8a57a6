package rogers.platform.common.crypto

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import java.security.MessageDigest
import org.junit.Assert.assertEquals
import org.junit.Test
import rogers.platform.common.io.SchedulerFacade

class HashFacadeTest {

    private val schedulers = object : SchedulerFacade() {
        override fun io(): Scheduler = Schedulers.trampoline()
    }

    @Test
    fun hashesTheUtf8BytesWithTheGivenAlgorithm() {
        val facade = HashFacade("SHA-256", schedulers)
        assertEquals(
            "ba7816bf8f01cfea414140de5dae2223b00361a396177a9cb410ff61f20015ad",
            facade.getHashedString("abc").blockingGet()
        )
        val utf8 = MessageDigest.getInstance("SHA-256").digest("café".toByteArray(Charsets.UTF_8))
        assertEquals(facade.binToHex(utf8, false), facade.getHashedString("café", asLowercase = false).blockingGet())
    }
}
