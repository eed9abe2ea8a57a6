/*
 * Runs one support sub-article search in a cold Flow, emitting Loading, then Success with the
 * response body or Error; nothing is requested until collection.
 */
package rogers.platform.feature.support.domain.usecase

import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException
import rogers.platform.common.utils.Result
import rogers.platform.feature.support.domain.model.SupportResponse
import rogers.platform.feature.support.domain.repository.SupportRepository

class SupportSubArticleUseCase @Inject constructor(
    private val repository: SupportRepository
) {
    operator fun invoke(
        filters: String,
        page: String,
        hitsPerPage: String
    ): Flow<Result<SupportResponse>> = flow {
        emit(Result.Loading())
        try {
            val response = repository.getSupportSubArticleResult(filters, page, hitsPerPage)
            if (response.isSuccessful) {
                // A successful response with a null body emits nothing further, so collectors see
                // only Loading.
                response.body()?.let { data ->
                    emit(Result.Success(data = data))
                }
            }else {
                emit(Result.Error(IllegalStateException()))
            }
        } catch (ex: HttpException) {
            // HTTP and I/O failures become Error emissions; any other exception escapes to the
            // collector.
            emit(Result.Error(ex))
        } catch (ex: IOException) {
            emit(Result.Error(ex))
        }
    }
}
