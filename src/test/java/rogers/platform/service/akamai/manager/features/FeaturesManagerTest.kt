package rogers.platform.service.akamai.manager.features

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import rogers.platform.common.io.FileFacade
import rogers.platform.common.utils.DemoModeFacade
import rogers.platform.service.akamai.AkamaiPathsProvider
import rogers.platform.service.moshi.addServiceAdapters

class FeaturesManagerTest {

    private fun managerAnswering(code: Int, body: String): FeaturesManager {
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(code).message("test")
                .body(body.toResponseBody("application/json".toMediaType())).build()
        }.build()
        // Composed like the app's Moshi: the service adapters, then the reflective fallback.
        val moshi = Moshi.Builder().addServiceAdapters().add(KotlinJsonAdapterFactory()).build()
        val retrofit = Retrofit.Builder().baseUrl("http://localhost/").client(client)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
        return FeaturesManager(object : FeaturesManager.Provider {
            override fun getRetrofit() = retrofit
            override fun getAkamaiPaths() = object : AkamaiPathsProvider() {
                override fun getCaptchaPath(isVisible: Boolean) = ""
                override fun getConfigPath() = ""
                override fun getFeaturesPath() = "http://localhost/features.json"
                override fun getSemafonePath() = ""
                override fun getLocalizationPath() = ""
            }
            override fun isFido() = true
            override fun getDemoModeFacade() = DemoModeFacade()
            override fun getFileFacade(): FileFacade = throw UnsupportedOperationException()
        })
    }

    @Test
    fun featuresFromTheServerReplaceTheDefaults() {
        val manager = managerAnswering(200, """{
            "databytes": {"sessionsPerMonth": 3},
            "accountRegex": {"username": "^[a-z]+$", "postalCode": "^[A-Z]\\d[A-Z]$"},
            "airstream": {"daysToFirstWarning": 7, "daysToSecondWarning": "2"},
            "tryme": {"enabled": true},
            "speedpass": {"url": "x"},
            "mdt": [{"id": 1}]
        }""")

        manager.initialize().blockingAwait()

        assertEquals(3, manager.dataBytes?.sessionsPerMonth)
        assertEquals("^[a-z]+$", manager.accountRegex?.username)
        assertEquals("^[A-Z]\\d[A-Z]$", manager.accountRegex?.postalCode)
        assertEquals(7, manager.airStream?.daysToFirstWarning?.toInt())
        assertEquals(2, manager.airStream?.daysToSecondWarning?.toInt())
    }

    @Test
    fun aFailedRequestCompletesAndLeavesTheFeaturesUnset() {
        val manager = managerAnswering(500, "")

        manager.initialize().blockingAwait()

        assertNull(manager.dataBytes)
        assertNull(manager.accountRegex)
    }
}
