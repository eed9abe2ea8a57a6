package rogers.platform.common.crypto

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.resources.PreferenceProvider
import rogers.platform.common.utils.PreferenceFacade

@RunWith(RobolectricTestRunner::class)
class EasStoreFacadeTest {

    @Test
    fun aValueEncryptedUnderAnIdDecryptsBackWithTheStoredIv() {
        val app = RuntimeEnvironment.getApplication()
        val preferences = PreferenceFacade(app, PreferenceProvider(app.getSharedPreferences("test", Context.MODE_PRIVATE)))
        val facade = EasStoreFacade.Builder(SchedulerFacade(), preferences)
            .setKey(ByteArray(16) { it.toByte() })
            .setAlgorithm("AES")
            .setMode("AES/GCM/NoPadding")
            .build()

        val encrypted = facade.encryptString("token-\u00e9-123", PreferenceFacade.ID_AN).blockingGet()

        assertNotEquals("token-\u00e9-123", encrypted)
        assertEquals("token-\u00e9-123", facade.decryptString(encrypted, PreferenceFacade.ID_AN).blockingGet())
    }
}
