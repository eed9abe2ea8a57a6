/*
 * Runs a suspend Retrofit call and folds its outcome into a Result: Success only for a successful
 * status with a non-null body, and Error for a null body, a failed status, an IOException or
 * another Exception.
 */
package rogers.platform.service.api.usecases

import java.io.IOException
import retrofit2.Response
import rogers.platform.common.utils.Result

open class BaseUseCase {
    suspend fun <T : Any> safeApiCall(function: suspend () -> Response<T>): Result<T> {
        return try {
            val response = function()
            if (response.isSuccessful) {
                response.body()?.let { body ->
                    Result.Success(body)
                } ?: Result.Error(IllegalStateException("Response body is null"))
            } else {
                // Only the status code is kept, as in "status: 500", and the error body stays
                // unread.
                Result.Error(IllegalStateException("API call failed with status: ${response.code()}"))
            }
        } catch (e: IOException) {
            // Network-related errors
            Result.Error(IOException("Network error: ${e.message}", e))
        } catch (e: Exception) {
            // Other unexpected errors
            Result.Error(Exception("Unexpected error: ${e.message}", e))
        }
    }
}
