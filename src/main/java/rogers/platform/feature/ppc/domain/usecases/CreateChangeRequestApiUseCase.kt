/*
 * Base for use cases that create a change request, returned as a Flow of Results.
 */
package rogers.platform.feature.ppc.domain.usecases

import kotlinx.coroutines.flow.Flow
import rogers.platform.common.utils.Result
import rogers.platform.feature.ppc.data.model.request.createchangerequest.CreateChangeApiRequest
import rogers.platform.feature.ppc.data.model.response.CreateChangeRequestApiResponse
import rogers.platform.service.api.usecase.BaseUseCase

abstract class CreateChangeRequestApiUseCase : BaseUseCase() {
    /**
     * Nothing here sets this flag; subclasses or callers must update it.
     */
    @Suppress("PropertyWrapping")
    var requestInFlight: Boolean = false

    abstract suspend fun createChangeRequest(
        createChangeApiRequest: CreateChangeApiRequest
    ): Flow<Result<CreateChangeRequestApiResponse>>
}
