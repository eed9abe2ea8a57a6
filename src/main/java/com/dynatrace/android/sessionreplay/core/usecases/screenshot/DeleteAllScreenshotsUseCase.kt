package com.dynatrace.android.sessionreplay.core.usecases.screenshot

import com.dynatrace.android.sessionreplay.core.usecases.UseCase
import com.dynatrace.android.sessionreplay.data.repositories.ImageRepository
import com.dynatrace.android.sessionreplay.model.Result

/**
 * A UseCase that will attempt to delete all Screenshots.
 * Returns the number of bytes freed up from deleting screenshots
 */
internal class DeleteAllScreenshotsUseCase(
    private val imageRepository: ImageRepository
) : UseCase<DeleteAllScreenshotsUseCase.DeleteAllScreenshotsUseCaseParams, Result<Long, Unit>> {

    /**
     * @param params Parameters including the set of screenshot ids that should not be deleted
     * @return result A Successful result include the number of bytes freed up from deleting
     */
    override fun start(params: DeleteAllScreenshotsUseCaseParams): Result<Long, Unit> {
        // The repository's error detail is replaced by Unit, so callers learn only that deletion
        // failed. On success the freed byte count passes through.
        return when (val result = imageRepository.deleteAll(params.exceptions)) {
            is Result.Success -> Result.Success(result.data)
            is Result.Error -> Result.Error(Unit)
        }
    }

    /**
     * The default empty set means no exceptions, so every screenshot is deleted.
     */
    data class DeleteAllScreenshotsUseCaseParams(val exceptions: Set<String> = emptySet()) :
        UseCase.Params()
}
