package com.dynatrace.android.sessionreplay.core.injection

import com.dynatrace.android.sessionreplay.core.configuration.ConfigurationController
import com.dynatrace.android.sessionreplay.core.connection.DynatraceAPIService
import com.dynatrace.android.sessionreplay.core.manager.RetryManager
import com.dynatrace.android.sessionreplay.core.usecases.beacon.SendBeaconUseCase
import com.dynatrace.android.sessionreplay.core.usecases.configuration.SaveAgentConfigurationUseCase
import com.dynatrace.android.sessionreplay.core.usecases.configuration.SaveServerConfigurationUseCase
import com.dynatrace.android.sessionreplay.core.usecases.configuration.SaveServerIdUseCase
import com.dynatrace.android.sessionreplay.core.usecases.configuration.SaveTransmissionModeUseCase
import com.dynatrace.android.sessionreplay.core.usecases.datajob.DeleteAllDataJobsUseCase
import com.dynatrace.android.sessionreplay.core.usecases.datajob.DeleteDataJobUseCase
import com.dynatrace.android.sessionreplay.core.usecases.datajob.GetSessionDataJobsUseCase
import com.dynatrace.android.sessionreplay.core.usecases.datajob.SaveDataJobUseCase
import com.dynatrace.android.sessionreplay.core.usecases.event.DeleteEventsUseCase
import com.dynatrace.android.sessionreplay.core.usecases.event.GetAllEventsBetweenSystemTimesUseCase
import com.dynatrace.android.sessionreplay.core.usecases.event.GetAllEventsByVisitIdUseCase
import com.dynatrace.android.sessionreplay.core.usecases.event.GetAllEventsUseCase
import com.dynatrace.android.sessionreplay.core.usecases.event.SaveEventUseCase
import com.dynatrace.android.sessionreplay.core.usecases.event.UpdateRageTapTouchesUseCase
import com.dynatrace.android.sessionreplay.core.usecases.log.GetLogsByVisitIdUseCase
import com.dynatrace.android.sessionreplay.core.usecases.log.SaveLogUseCase
import com.dynatrace.android.sessionreplay.core.usecases.screenshot.CheckImageCanFitUseCase
import com.dynatrace.android.sessionreplay.core.usecases.screenshot.DeleteAllScreenshotsUseCase
import com.dynatrace.android.sessionreplay.core.usecases.screenshot.DeleteScreenshotUseCase
import com.dynatrace.android.sessionreplay.core.usecases.screenshot.GetScreenshotUseCase
import com.dynatrace.android.sessionreplay.core.usecases.screenshot.SaveScreenshotUseCase
import com.dynatrace.android.sessionreplay.core.usecases.screenshotjob.DeleteAllScreenshotJobsUseCase
import com.dynatrace.android.sessionreplay.core.usecases.screenshotjob.DeleteScreenshotJobUseCase
import com.dynatrace.android.sessionreplay.core.usecases.screenshotjob.GetAllScreenshotJobsUseCase
import com.dynatrace.android.sessionreplay.core.usecases.screenshotjob.GetSessionScreenshotJobsUseCase
import com.dynatrace.android.sessionreplay.core.usecases.screenshotjob.SaveScreenshotJobUseCase
import com.dynatrace.android.sessionreplay.core.usecases.selfmonitor.DeleteSelfMonitoringDataUseCase
import com.dynatrace.android.sessionreplay.core.usecases.selfmonitor.GetSessionSelfMonitoringDataUseCase
import com.dynatrace.android.sessionreplay.core.usecases.session.DeleteSessionUseCase
import com.dynatrace.android.sessionreplay.core.usecases.session.GetAllSessionsUseCase
import com.dynatrace.android.sessionreplay.core.usecases.session.GetSessionUseCase
import com.dynatrace.android.sessionreplay.core.usecases.session.SaveSessionUseCase
import com.dynatrace.android.sessionreplay.core.usecases.session.SetSessionCrashedUseCase
import com.dynatrace.android.sessionreplay.core.usecases.session.SetSessionPartiallySentUseCase
import com.dynatrace.android.sessionreplay.core.usecases.session.UpdateSessionLastEventTimeUseCase
import com.dynatrace.android.sessionreplay.core.usecases.session.UpdateSessionStateUseCase
import com.dynatrace.android.sessionreplay.core.usecases.session.UpdateSessionVisitIdUseCase
import com.dynatrace.android.sessionreplay.core.usecases.sessionimage.GetSessionImagesUseCase
import com.dynatrace.android.sessionreplay.core.usecases.sessionimage.SaveSessionImageUseCase
import com.dynatrace.android.sessionreplay.data.repositories.DataJobRepository
import com.dynatrace.android.sessionreplay.data.repositories.EventRepository
import com.dynatrace.android.sessionreplay.data.repositories.ImageRepository
import com.dynatrace.android.sessionreplay.data.repositories.LogRepository
import com.dynatrace.android.sessionreplay.data.repositories.ScreenshotJobRepository
import com.dynatrace.android.sessionreplay.data.repositories.SelfMonitoringRepository
import com.dynatrace.android.sessionreplay.data.repositories.SessionImageRepository
import com.dynatrace.android.sessionreplay.data.repositories.SessionRepository

/**
 * Builds the use cases that only read or write storage, each once, on first use. The
 * screenshot use cases work on the final image store, the tmp ones on the temporary store.
 */
internal class DataAccessUseCaseFactory(
    private val dataJobRepository: DataJobRepository,
    private val screenshotJobRepository: ScreenshotJobRepository,
    private val sessionImageRepository: SessionImageRepository,
    private val sessionRepository: SessionRepository,
    private val eventRepository: EventRepository,
    private val logRepository: LogRepository,
    private val finalImageRepository: ImageRepository,
    private val tmpImageRepository: ImageRepository,
    private val selfMonitoringRepository: SelfMonitoringRepository,
    private val apiService: DynatraceAPIService,
    private val configurationController: ConfigurationController,
    private val retryManager: RetryManager,
) {
    val checkImageCanFitUseCase: CheckImageCanFitUseCase by lazy { CheckImageCanFitUseCase(imageRepository = finalImageRepository) }
    val deleteAllDataJobsUseCase: DeleteAllDataJobsUseCase by lazy { DeleteAllDataJobsUseCase(dataJobRepository = dataJobRepository) }
    val deleteAllScreenshotJobsUseCase: DeleteAllScreenshotJobsUseCase by lazy { DeleteAllScreenshotJobsUseCase(screenshotJobRepository = screenshotJobRepository) }
    val deleteAllScreenshotsUseCase: DeleteAllScreenshotsUseCase by lazy { DeleteAllScreenshotsUseCase(imageRepository = finalImageRepository) }
    val deleteDataJobUseCase: DeleteDataJobUseCase by lazy { DeleteDataJobUseCase(dataJobRepository = dataJobRepository) }
    val deleteEventsUseCase: DeleteEventsUseCase by lazy { DeleteEventsUseCase(eventRepository = eventRepository) }
    val deleteScreenshotJobUseCase: DeleteScreenshotJobUseCase by lazy { DeleteScreenshotJobUseCase(screenshotJobRepository = screenshotJobRepository) }
    val deleteSelfMonitoringDataUseCase: DeleteSelfMonitoringDataUseCase by lazy { DeleteSelfMonitoringDataUseCase(selfMonitoringRepository = selfMonitoringRepository) }
    val deleteSessionUseCase: DeleteSessionUseCase by lazy { DeleteSessionUseCase(sessionRepository = sessionRepository) }
    val getAllEventsBetweenSystemTimesUseCase: GetAllEventsBetweenSystemTimesUseCase by lazy { GetAllEventsBetweenSystemTimesUseCase(eventRepository = eventRepository) }
    val getAllEventsByVisitIdUseCase: GetAllEventsByVisitIdUseCase by lazy { GetAllEventsByVisitIdUseCase(eventRepository = eventRepository) }
    val getAllEventsUseCase: GetAllEventsUseCase by lazy { GetAllEventsUseCase(eventRepository = eventRepository) }
    val getAllScreenshotJobsUseCase: GetAllScreenshotJobsUseCase by lazy { GetAllScreenshotJobsUseCase(screenshotJobRepository = screenshotJobRepository) }
    val getAllSessionsUseCase: GetAllSessionsUseCase by lazy { GetAllSessionsUseCase(sessionRepository = sessionRepository) }
    val getLogsByVisitIdUseCase: GetLogsByVisitIdUseCase by lazy { GetLogsByVisitIdUseCase(logRepository = logRepository) }
    val getScreenshotUseCase: GetScreenshotUseCase by lazy { GetScreenshotUseCase(imageRepository = finalImageRepository, saveLogUseCase = saveLogUseCase) }
    val getSessionDataJobsUseCase: GetSessionDataJobsUseCase by lazy { GetSessionDataJobsUseCase(dataJobRepository = dataJobRepository) }
    val getSessionImagesUseCase: GetSessionImagesUseCase by lazy { GetSessionImagesUseCase(sessionImageRepository = sessionImageRepository) }
    val getSessionScreenshotJobsUseCase: GetSessionScreenshotJobsUseCase by lazy { GetSessionScreenshotJobsUseCase(screenshotJobRepository = screenshotJobRepository) }
    val getSessionSelfMonitoringDataUseCase: GetSessionSelfMonitoringDataUseCase by lazy { GetSessionSelfMonitoringDataUseCase(selfMonitoringRepository = selfMonitoringRepository) }
    val getSessionUseCase: GetSessionUseCase by lazy { GetSessionUseCase(sessionRepository = sessionRepository, logUseCase = saveLogUseCase) }
    val saveAgentConfigurationUseCase: SaveAgentConfigurationUseCase by lazy { SaveAgentConfigurationUseCase(configController = configurationController) }
    val saveDataJobUseCase: SaveDataJobUseCase by lazy { SaveDataJobUseCase(dataJobRepository = dataJobRepository) }
    val saveEventUseCase: SaveEventUseCase by lazy { SaveEventUseCase(eventRepository = eventRepository, logUseCase = saveLogUseCase) }
    val saveLogUseCase: SaveLogUseCase by lazy { SaveLogUseCase(logRepository = logRepository) }
    val saveScreenshotJobUseCase: SaveScreenshotJobUseCase by lazy { SaveScreenshotJobUseCase(screenshotJobRepository = screenshotJobRepository) }
    val saveScreenshotUseCase: SaveScreenshotUseCase by lazy { SaveScreenshotUseCase(imageRepository = finalImageRepository) }
    val saveServerConfigurationUseCase: SaveServerConfigurationUseCase by lazy { SaveServerConfigurationUseCase(configController = configurationController) }
    val saveServerIdUseCase: SaveServerIdUseCase by lazy { SaveServerIdUseCase(configController = configurationController) }
    val saveSessionImageUseCase: SaveSessionImageUseCase by lazy { SaveSessionImageUseCase(sessionImageRepository = sessionImageRepository) }
    val saveSessionUseCase: SaveSessionUseCase by lazy { SaveSessionUseCase(sessionRepository = sessionRepository) }
    val saveTransmissionModeUseCase: SaveTransmissionModeUseCase by lazy { SaveTransmissionModeUseCase(configController = configurationController) }
    val sendBeaconUseCase: SendBeaconUseCase by lazy { SendBeaconUseCase(apiService = apiService, retryManager = retryManager) }
    val setSessionCrashedUseCase: SetSessionCrashedUseCase by lazy { SetSessionCrashedUseCase(sessionRepository = sessionRepository) }
    val setSessionPartiallySentUseCase: SetSessionPartiallySentUseCase by lazy { SetSessionPartiallySentUseCase(sessionRepository = sessionRepository) }
    val updateRageTapTouchesUseCase: UpdateRageTapTouchesUseCase by lazy { UpdateRageTapTouchesUseCase(eventRepository = eventRepository) }
    val updateSessionLastEventTimeUseCase: UpdateSessionLastEventTimeUseCase by lazy { UpdateSessionLastEventTimeUseCase(sessionRepository = sessionRepository) }
    val updateSessionStateUseCase: UpdateSessionStateUseCase by lazy { UpdateSessionStateUseCase(sessionRepository = sessionRepository) }
    val updateSessionVisitIdUseCase: UpdateSessionVisitIdUseCase by lazy { UpdateSessionVisitIdUseCase(sessionRepository = sessionRepository) }

    // The tmp variants work on the temporary image store, where screenshots wait until their
    // event is saved.
    val getTmpScreenshotUseCase: GetScreenshotUseCase by lazy { GetScreenshotUseCase(imageRepository = tmpImageRepository, saveLogUseCase = saveLogUseCase) }
    val saveTmpScreenshotUseCase: SaveScreenshotUseCase by lazy { SaveScreenshotUseCase(imageRepository = tmpImageRepository) }
    val deleteTmpScreenshotUseCase: DeleteScreenshotUseCase by lazy { DeleteScreenshotUseCase(imageRepository = tmpImageRepository) }
}
