/*
 * Deletes a single screenshot job: start takes the id out of its Params and passes it to the
 * repository's delete, returning Unit.
 */
package com.dynatrace.android.sessionreplay.core.usecases.screenshotjob

import com.dynatrace.android.sessionreplay.core.usecases.UseCase
import com.dynatrace.android.sessionreplay.data.repositories.ScreenshotJobRepository

internal class DeleteScreenshotJobUseCase(
    private val screenshotJobRepository: ScreenshotJobRepository
) : UseCase<DeleteScreenshotJobUseCase.Params, Unit> {

    override fun start(params: Params) {
        screenshotJobRepository.delete(params.id)
    }

    data class Params(val id: String): UseCase.Params()
}
