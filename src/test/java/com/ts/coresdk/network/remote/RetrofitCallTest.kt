package com.ts.coresdk.network.remote

import android.content.Context

import androidx.test.core.app.ApplicationProvider

import com.ts.coresdk.ITSModuleInfo
import com.ts.coresdk.TSCall
import com.ts.coresdk.TSNetworkResponse

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET

@RunWith(RobolectricTestRunner::class)
class RetrofitCallTest {

    data class Conf(val sdkEnabled: Boolean)

    interface Api {
        @GET("conf")
        fun conf(): TSCall<Conf>

        @GET("blocked/conf")
        fun blocked(): TSCall<Conf>
    }

    private val module = object : ITSModuleInfo {
        override fun isLoggerEnabled(context: Context) = false
        override fun subSystemName() = "test"
        override fun version() = "1"
        override fun tenantID() = "tenant"
        override fun endpointIgnoreList(context: Context) = emptyList<String>()
    }

    private var requests = 0

    private fun api(reply: (Interceptor.Chain) -> Response): Api {
        val client = OkHttpClient.Builder().addInterceptor { chain -> requests++; reply(chain) }.build()
        val context = ApplicationProvider.getApplicationContext<Context>()
        return Retrofit.Builder()
            .baseUrl("https://risk.test/")
            .client(client)
            .addCallAdapterFactory(TSCallAdapterFactory(context, listOf("blocked/"), module))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(Api::class.java)
    }

    private fun response(chain: Interceptor.Chain, code: Int, body: String) = Response.Builder()
        .request(chain.request())
        .protocol(Protocol.HTTP_1_1)
        .code(code)
        .message("m")
        .body(body.toResponseBody("application/json".toMediaType()))
        .build()

    @Test
    fun successfulResponseCarriesTheParsedBody() {
        val result = api { response(it, 200, "{\"sdkEnabled\":true}") }.conf().execute()
        assertTrue(result is TSNetworkResponse.Success)
        assertEquals(Conf(true), (result as TSNetworkResponse.Success).body)
    }

    @Test
    fun errorStatusBecomesApiErrorWithItsCodeAndBody() {
        val result = api { response(it, 404, "{\"error\":\"nope\"}") }.conf().execute()
        assertTrue(result is TSNetworkResponse.ApiError)
        assertEquals(404, (result as TSNetworkResponse.ApiError).code)
        assertEquals("{\"error\":\"nope\"}", result.body.string())
    }

    @Test
    fun transportFailureBecomesNetworkError() {
        val result = api { throw IOException("offline") }.conf().execute()
        assertTrue(result is TSNetworkResponse.TSNetworkError)
    }

    @Test
    fun forbiddenUrlIsNeverSent() {
        val result = api { response(it, 200, "{\"sdkEnabled\":true}") }.blocked().execute()
        assertTrue(result is TSNetworkResponse.TSExternalNetworkError)
        assertFalse(requests > 0)
    }
}
