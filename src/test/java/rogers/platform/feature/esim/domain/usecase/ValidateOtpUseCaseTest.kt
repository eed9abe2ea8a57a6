package rogers.platform.feature.esim.domain.usecase

import java.io.IOException
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Response
import rogers.platform.common.utils.Result
import rogers.platform.feature.esim.domain.model.request.SendOtpRequest
import rogers.platform.feature.esim.domain.model.request.ValidateOtpRequest
import rogers.platform.feature.esim.domain.model.request.ValidateSimRequest
import rogers.platform.feature.esim.domain.model.response.ReservationSimResponse
import rogers.platform.feature.esim.domain.model.response.SendOtpResponse
import rogers.platform.feature.esim.domain.model.response.UpdateSimResponse
import rogers.platform.feature.esim.domain.model.response.ValidateSimResponse
import rogers.platform.feature.esim.domain.repository.ESimRepository
import rogers.platform.service.api.base.response.model.Status

class ValidateOtpUseCaseTest {

    private class Repo(val answer: () -> Response<Status>) : ESimRepository {
        override suspend fun validateOtpApi(request: ValidateOtpRequest): Response<Status> = answer()
        override suspend fun validateSimApi(request: ValidateSimRequest): Response<ValidateSimResponse> = error("unused")
        override suspend fun sendOtpApi(request: SendOtpRequest): Response<SendOtpResponse> = error("unused")
        override suspend fun updateSimApi(): Response<UpdateSimResponse> = error("unused")
        override suspend fun reservationSimApi(): Response<ReservationSimResponse> = error("unused")
    }

    private fun run(answer: () -> Response<Status>) = runBlocking {
        ValidateOtpUseCase(Repo(answer)).invoke(ValidateOtpRequest()).toList()
    }

    @Test
    fun successEmitsLoadingThenTheBody() {
        val status = Status("200", "OK")
        assertEquals(listOf(Result.Loading(), Result.Success(status)), run { Response.success(status) })
    }

    @Test
    fun httpErrorAndIoFailureEmitError() {
        val http = run { Response.error(400, "".toResponseBody()) }
        assertTrue(http[0] is Result.Loading && http[1] is Result.Error && http.size == 2)
        val io = run { throw IOException("offline") }
        assertTrue(io[1] is Result.Error && (io[1] as Result.Error).throwable is IOException)
    }
}
