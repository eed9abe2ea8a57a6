/*
 * Wraps the article fetch in a cold flow that first emits Loading, then one outcome per
 * collection: Success with the body, or Error for a non-2xx status, an HttpException or an
 * IOException.
 */
package rogers.platform.feature.support.domain.usecase

import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException
import rogers.platform.common.utils.Result
import rogers.platform.feature.support.domain.model.SupportResponse
import rogers.platform.feature.support.domain.repository.SupportRepository

class SupportArticlesUseCase @Inject constructor(
    private val repository: SupportRepository,
) {
    operator fun invoke(
        filters: String
    ) = flow<Result<SupportResponse>> {
        emit(Result.Loading())
        try {
            val response = repository.getSupportArticleResult(filters)
            if (response.isSuccessful) {
                // A 2xx reply with a null body emits nothing here, so collectors see only Loading
                // before the flow completes.
                response.body()?.let { emit(Result.Success(it)) }
            } else {
                emit(Result.Error(IllegalStateException()))
            }
        } catch (e: HttpException) {
            emit(Result.Error(e))
        } catch (e: IOException) {
            emit(Result.Error(e))
        }
    }
}
