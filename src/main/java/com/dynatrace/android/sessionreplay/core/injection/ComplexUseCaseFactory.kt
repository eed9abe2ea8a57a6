/*
 * Builds the session replay flows and their composite use cases by wiring use cases from two
 * lower-level factories together with configuration, network status, session stopping, retry and
 * time collaborators. Every getter constructs new objects on each call and fills its own
 * dependencies by calling sibling getters, so one request such as getSchedulerFlow produces a
 * whole fresh tree of use cases. Nothing is cached. The only objects reused across calls are the
 * constructor parameters and whatever the two factories' properties return. Because getters call
 * each other without memoization, the dependency graph must stay acyclic, or a call would recurse
 * until StackOverflowError.
 */
package com.dynatrace.android.sessionreplay.core.injection

import com.dynatrace.android.sessionreplay.core.configuration.ConfigurationController
import com.dynatrace.android.sessionreplay.core.connection.NetworkStatusProvider
import com.dynatrace.android.sessionreplay.core.executor.services.SessionStopHandler
import com.dynatrace.android.sessionreplay.core.manager.RetryManager
import com.dynatrace.android.sessionreplay.core.manager.SessionErrorHandler
import com.dynatrace.android.sessionreplay.core.manager.SessionErrorHandlerImpl
import com.dynatrace.android.sessionreplay.core.manager.SessionStopper
import com.dynatrace.android.sessionreplay.core.usecases.event.TrackEventUseCase
import com.dynatrace.android.sessionreplay.core.usecases.event.TrackRageTapUseCase
import com.dynatrace.android.sessionreplay.core.usecases.flow.AppBackgroundedFlow
import com.dynatrace.android.sessionreplay.core.usecases.flow.CrashFlow
import com.dynatrace.android.sessionreplay.core.usecases.flow.NewSessionFlow
import com.dynatrace.android.sessionreplay.core.usecases.flow.SchedulerFlow
import com.dynatrace.android.sessionreplay.core.usecases.flow.StopFlow
import com.dynatrace.android.sessionreplay.core.usecases.purge.PurgeScreenshotsUseCase
import com.dynatrace.android.sessionreplay.core.usecases.purge.PurgeSessionUseCase
import com.dynatrace.android.sessionreplay.core.usecases.screenshot.FreeUpSpaceUseCase
import com.dynatrace.android.sessionreplay.core.usecases.screenshot.GetAllActiveScreenshotIdsUseCase
import com.dynatrace.android.sessionreplay.core.usecases.screenshot.MoveScreenshotFromTmpUseCase
import com.dynatrace.android.sessionreplay.core.usecases.screenshot.StoreScreenshotUseCase
import com.dynatrace.android.sessionreplay.core.usecases.screenshotjob.StoreScreenshotJobUseCase
import com.dynatrace.android.sessionreplay.core.usecases.session.CheckSessionExpiredUseCase
import com.dynatrace.android.sessionreplay.core.usecases.session.CleanSessionUseCase
import com.dynatrace.android.sessionreplay.core.usecases.session.LogSessionScreenshotCountUseCase
import com.dynatrace.android.sessionreplay.core.usecases.session.ProcessAllSessionsUseCase
import com.dynatrace.android.sessionreplay.core.usecases.session.ProcessOldSessionsUseCase
import com.dynatrace.android.sessionreplay.core.usecases.session.RefreshAllSessionsEndTimeUseCase
import com.dynatrace.android.sessionreplay.core.usecases.session.RefreshSessionEndTimeUseCase
import com.dynatrace.android.sessionreplay.core.usecases.session.RemoveInvalidSessionsUseCase
import com.dynatrace.android.sessionreplay.core.usecases.sessionchunk.CreateSessionChunkUseCase
import com.dynatrace.android.sessionreplay.core.usecases.sync.DeleteAllSyncDataUseCase
import com.dynatrace.android.sessionreplay.core.usecases.sync.SendReasonBeaconUseCase
import com.dynatrace.android.sessionreplay.core.usecases.sync.SyncCurrentSessionUseCase
import com.dynatrace.android.sessionreplay.core.usecases.sync.SyncDataJobPreprocessingUseCase
import com.dynatrace.android.sessionreplay.core.usecases.sync.SyncDataJobUseCase
import com.dynatrace.android.sessionreplay.core.usecases.sync.SyncJobsUseCase
import com.dynatrace.android.sessionreplay.core.usecases.sync.SyncScreenshotJobPreprocessingUseCase
import com.dynatrace.android.sessionreplay.core.usecases.sync.SyncSessionDataJobsUseCase
import com.dynatrace.android.sessionreplay.core.usecases.sync.SyncSessionScreenshotJobsUseCase
import com.dynatrace.android.sessionreplay.core.usecases.sync.SyncSessionSelfMonitoringDataUseCase
import com.dynatrace.android.sessionreplay.core.usecases.syncjob.CheckSessionEmptyUseCase
import com.dynatrace.android.sessionreplay.core.usecases.syncjob.CreateSyncJobsUseCase
import com.dynatrace.android.sessionreplay.core.usecases.trim.TrimEventsUseCase
import com.dynatrace.android.sessionreplay.core.usecases.trim.TrimSessionUseCase
import com.dynatrace.android.sessionreplay.core.usecases.user.ProcessCrashUseCase
import com.dynatrace.android.sessionreplay.core.utils.TimeHelper
import com.dynatrace.android.sessionreplay.core.utils.TimeProvider

/**
 * Holds no mutable state of its own. configurationController is handed out under several parameter
 * names (appConfig, appConfiguration, tenantConfiguration, networkConfig), so one object serves
 * all those roles. retryManager and sessionStopHandler are the only collaborators passed as-is
 * into every SessionErrorHandlerImpl and SessionStopper built here.
 */
internal class ComplexUseCaseFactory constructor(
    private val dataAccessUseCaseFactory: DataAccessUseCaseFactory,
    private val serializationUseCaseFactory: SerializationUseCaseFactory,
    private val configurationController: ConfigurationController,
    private val networkStatusProvider: NetworkStatusProvider,
    private val sessionStopHandler: SessionStopHandler,
    private val retryManager: RetryManager,
    private val timeProvider: TimeProvider,
) {
    /**
     * Builds a new SyncJobsUseCase tree for this flow. That tree contains several independent
     * SessionErrorHandler instances, because each sync sub-use case calls getSessionErrorHandler
     * on its own.
     */
    fun getAppBackgroundedFlow(): AppBackgroundedFlow {
        return AppBackgroundedFlow(syncJobsUseCase = getSyncJobsUseCase())
    }

    /**
     * The crash processing and job syncing trees are built independently, so each one gets its own
     * CleanSessionUseCase, SendReasonBeaconUseCase and related objects rather than sharing them.
     */
    fun getCrashFlow(): CrashFlow {
        return CrashFlow(processCrashUseCase = getProcessCrashUseCase(), syncJobsUseCase = getSyncJobsUseCase())
    }

    /**
     * saveSessionUseCase comes straight from the data access factory, while the old-session
     * processing chain is assembled here through getProcessOldSessionsUseCase.
     */
    fun getNewSessionFlow(): NewSessionFlow {
        return NewSessionFlow(
            processOldSessionsUseCase = getProcessOldSessionsUseCase(),
            syncJobsUseCase = getSyncJobsUseCase(),
            saveSessionUseCase = dataAccessUseCaseFactory.saveSessionUseCase,
        )
    }

    /**
     * RemoveInvalidSessionsUseCase and SyncCurrentSessionUseCase each build their own
     * CheckSessionExpiredUseCase with a separate TimeHelper. Both helpers wrap the same
     * timeProvider, so both use cases read time from one source.
     */
    fun getSchedulerFlow(): SchedulerFlow {
        return SchedulerFlow(
            removeInvalidSessionsUseCase = getRemoveInvalidSessionsUseCase(),
            syncJobsUseCase = getSyncJobsUseCase(),
            syncCurrentSessionUseCase = getSyncCurrentSessionUseCase(),
        )
    }

    /**
     * Passed positionally; StopFlow receives only a fresh CleanSessionUseCase (3 new objects: the
     * clean, purge and active-id use cases).
     */
    fun getStopFlow(): StopFlow {
        return StopFlow(getCleanSessionUseCase())
    }

    /**
     * A leaf in this factory, since it uses only data access properties: session events, data jobs
     * and screenshot jobs, all looked up by session.
     */
    fun getCheckSessionEmptyUseCase(): CheckSessionEmptyUseCase {
        return CheckSessionEmptyUseCase(
            getSessionEvents = dataAccessUseCaseFactory.getAllEventsByVisitIdUseCase,
            getSessionDataJobsUseCase = dataAccessUseCaseFactory.getSessionDataJobsUseCase,
            getSessionScreenshotJobsUseCase = dataAccessUseCaseFactory.getSessionScreenshotJobsUseCase,
        )
    }

    /**
     * Creates a new TimeHelper around the shared timeProvider on every call, so each returned
     * instance is 2 new objects.
     */
    fun getCheckSessionExpiredUseCase(): CheckSessionExpiredUseCase {
        return CheckSessionExpiredUseCase(
            timeHelper = TimeHelper(timeProvider),
            appConfig = configurationController,
        )
    }

    /**
     * Each call yields 3 new objects: CleanSessionUseCase, PurgeScreenshotsUseCase and the
     * GetAllActiveScreenshotIdsUseCase inside it.
     */
    fun getCleanSessionUseCase(): CleanSessionUseCase {
        return CleanSessionUseCase(
            deleteSessionUseCase = dataAccessUseCaseFactory.deleteSessionUseCase,
            purgeScreenshotsUseCase = getPurgeScreenshotsUseCase(),
        )
    }

    /**
     * Draws events and logs by visit id from the data access factory and event, log and
     * device-info serializers from the serialization factory. configurationController is passed as
     * tenantConfiguration.
     */
    fun getCreateSessionChunkUseCase(): CreateSessionChunkUseCase {
        return CreateSessionChunkUseCase(
            eventsByVisitIdUseCase = dataAccessUseCaseFactory.getAllEventsByVisitIdUseCase,
            serializeEventUseCase = serializationUseCaseFactory.serializeEventUseCase,
            serializeLogUseCase = serializationUseCaseFactory.serializeLogUseCase,
            getLogsByVisitIdUseCase = dataAccessUseCaseFactory.getLogsByVisitIdUseCase,
            serializeDeviceInfoUseCase = serializationUseCaseFactory.serializeDeviceInfoUseCase,
            tenantConfiguration = configurationController,
        )
    }

    /**
     * Combines chunk creation and data beacon building with data job and screenshot job
     * persistence. ProcessAllSessions and ProcessCrash each get their own instance of it.
     */
    fun getCreateSyncJobsUseCase(): CreateSyncJobsUseCase {
        return CreateSyncJobsUseCase(
            getSessionUseCase = dataAccessUseCaseFactory.getSessionUseCase,
            saveDataJobUseCase = dataAccessUseCaseFactory.saveDataJobUseCase,
            storeScreenshotJobUseCase = getStoreScreenshotJobUseCase(),
            buildDataBeaconsUseCase = serializationUseCaseFactory.buildDataBeaconsUseCase,
            createSessionChunkUseCase = getCreateSessionChunkUseCase(),
        )
    }

    /**
     * Part of every SessionErrorHandler tree. It must never depend on getSessionErrorHandler or
     * getSendReasonBeaconUseCase, or those getters would call each other endlessly.
     */
    fun getDeleteAllSyncDataUseCase(): DeleteAllSyncDataUseCase {
        return DeleteAllSyncDataUseCase(
            deleteAllDataJobsUseCase = dataAccessUseCaseFactory.deleteAllDataJobsUseCase,
            deleteAllScreenshotJobsUseCase = dataAccessUseCaseFactory.deleteAllScreenshotJobsUseCase,
            purgeScreenshotsUseCase = getPurgeScreenshotsUseCase(),
        )
    }

    /**
     * Worked count: 1 FreeUpSpaceUseCase, plus 3 for clean session, 1 stopper, 2 for purge
     * screenshots and 6 for the reason beacon, gives 13 new objects per call.
     */
    fun getFreeUpSpaceUseCase(): FreeUpSpaceUseCase {
        return FreeUpSpaceUseCase(
            getAllSessionsUseCase = dataAccessUseCaseFactory.getAllSessionsUseCase,
            cleanSessionUseCase = getCleanSessionUseCase(),
            sessionStopper = getSessionStopper(),
            checkImageCanFitUseCase = dataAccessUseCaseFactory.checkImageCanFitUseCase,
            purgeScreenshotsUseCase = getPurgeScreenshotsUseCase(),
            sendReasonBeaconUseCase = getSendReasonBeaconUseCase(),
        )
    }

    /**
     * Leaf that reads all events and all screenshot jobs. It is rebuilt inside every
     * PurgeScreenshotsUseCase.
     */
    fun getGetAllActiveScreenshotIdsUseCase(): GetAllActiveScreenshotIdsUseCase {
        return GetAllActiveScreenshotIdsUseCase(
            getAllEventsUseCase = dataAccessUseCaseFactory.getAllEventsUseCase,
            getAllScreenshotJobsUseCase = dataAccessUseCaseFactory.getAllScreenshotJobsUseCase,
        )
    }

    /**
     * No dependencies, so each call only allocates one instance.
     */
    fun getLogSessionScreenshotCountUseCase(): LogSessionScreenshotCountUseCase {
        return LogSessionScreenshotCountUseCase()
    }

    /**
     * Pulls in StoreScreenshotUseCase and, through it, FreeUpSpaceUseCase. Each call is therefore
     * 15 new objects: 1 + (1 + 13).
     */
    fun getMoveScreenshotFromTmpUseCase(): MoveScreenshotFromTmpUseCase {
        return MoveScreenshotFromTmpUseCase(
            getTmpScreenshotUseCase = dataAccessUseCaseFactory.getTmpScreenshotUseCase,
            storeScreenshotUseCase = getStoreScreenshotUseCase(),
            deleteTmpScreenshotUseCase = dataAccessUseCaseFactory.deleteTmpScreenshotUseCase,
        )
    }

    /**
     * Built fresh inside each ProcessOldSessionsUseCase. deleteEventsUseCase and
     * getAllEventsByVisitIdUseCase are the same factory properties that ProcessCrash and
     * TrimSession receive.
     */
    fun getProcessAllSessionsUseCase(): ProcessAllSessionsUseCase {
        return ProcessAllSessionsUseCase(
            getAllSessionsUseCase = dataAccessUseCaseFactory.getAllSessionsUseCase,
            createSyncJobsUseCase = getCreateSyncJobsUseCase(),
            getAllEventsByVisitIdUseCase = dataAccessUseCaseFactory.getAllEventsByVisitIdUseCase,
            deleteEventsUseCase = dataAccessUseCaseFactory.deleteEventsUseCase,
        )
    }

    /**
     * Has the widest set of dependencies among the crash-related getters. It builds separate
     * PurgeSession, CreateSyncJobs, CleanSession and RefreshSessionEndTime trees, so the two
     * purge-screenshot paths here (via purge session and via clean session) are distinct
     * instances.
     */
    fun getProcessCrashUseCase(): ProcessCrashUseCase {
        return ProcessCrashUseCase(
            purgeSessionUseCase = getPurgeSessionUseCase(),
            createSyncJobsUseCase = getCreateSyncJobsUseCase(),
            getSessionUseCase = dataAccessUseCaseFactory.getSessionUseCase,
            cleanSessionUseCase = getCleanSessionUseCase(),
            deleteEventsUseCase = dataAccessUseCaseFactory.deleteEventsUseCase,
            setSessionCrashedUseCase = dataAccessUseCaseFactory.setSessionCrashedUseCase,
            refreshSessionEndTimeUseCase = getRefreshSessionEndTimeUseCase(),
            getAllEventsByVisitIdUseCase = dataAccessUseCaseFactory.getAllEventsByVisitIdUseCase,
            logSessionScreenshotCountUseCase = getLogSessionScreenshotCountUseCase(),
        )
    }

    /**
     * Built only for NewSessionFlow. Its RemoveInvalidSessionsUseCase is a different instance from
     * the one SchedulerFlow receives.
     */
    fun getProcessOldSessionsUseCase(): ProcessOldSessionsUseCase {
        return ProcessOldSessionsUseCase(
            refreshAllSessionsEndTimeUseCase = getRefreshAllSessionsEndTimeUseCase(),
            removeInvalidSessionsUseCase = getRemoveInvalidSessionsUseCase(),
            processAllSessionsUseCase = getProcessAllSessionsUseCase(),
        )
    }

    /**
     * 2 new objects per call. It is reused, as new copies, by clean, purge-session,
     * delete-sync-data and free-up-space wiring.
     */
    fun getPurgeScreenshotsUseCase(): PurgeScreenshotsUseCase {
        return PurgeScreenshotsUseCase(
            getAllActiveScreenshotIdsUseCase = getGetAllActiveScreenshotIdsUseCase(),
            deleteAllScreenshotsUseCase = dataAccessUseCaseFactory.deleteAllScreenshotsUseCase,
        )
    }

    /**
     * Combines trimming of a session's events with screenshot purging; both parts are built fresh.
     */
    fun getPurgeSessionUseCase(): PurgeSessionUseCase {
        return PurgeSessionUseCase(
            trimSessionUseCase = getTrimSessionUseCase(),
            purgeScreenshotsUseCase = getPurgeScreenshotsUseCase(),
        )
    }

    /**
     * Wraps the single-session refresh use case and applies it across the session list from
     * getAllSessionsUseCase.
     */
    fun getRefreshAllSessionsEndTimeUseCase(): RefreshAllSessionsEndTimeUseCase {
        return RefreshAllSessionsEndTimeUseCase(
            getAllSessionsUseCase = dataAccessUseCaseFactory.getAllSessionsUseCase,
            refreshSessionEndTimeUseCase = getRefreshSessionEndTimeUseCase(),
        )
    }

    /**
     * Leaf pairing event lookup by visit id with the last-event-time update. It is used by the
     * crash path, the all-sessions refresh and, through the same update property, by the
     * current-session sync.
     */
    fun getRefreshSessionEndTimeUseCase(): RefreshSessionEndTimeUseCase {
        return RefreshSessionEndTimeUseCase(
            getEventsUseCase = dataAccessUseCaseFactory.getAllEventsByVisitIdUseCase,
            updateSessionLastEventTimeUseCase = dataAccessUseCaseFactory.updateSessionLastEventTimeUseCase,
        )
    }

    /**
     * Worked count: 1 + 3 (clean) + 2 (expiry check with TimeHelper) + 1 (empty check) + 6 (reason
     * beacon) = 13 new objects per call.
     */
    fun getRemoveInvalidSessionsUseCase(): RemoveInvalidSessionsUseCase {
        return RemoveInvalidSessionsUseCase(
            getAllSessionsUseCase = dataAccessUseCaseFactory.getAllSessionsUseCase,
            cleanSessionUseCase = getCleanSessionUseCase(),
            checkSessionExpiredUseCase = getCheckSessionExpiredUseCase(),
            checkSessionEmptyUseCase = getCheckSessionEmptyUseCase(),
            sendReasonBeaconUseCase = getSendReasonBeaconUseCase(),
        )
    }

    /**
     * 6 new objects per call: itself plus the 5 of a SessionErrorHandler. The error handler tree
     * never reaches back here, which keeps recursion finite.
     */
    fun getSendReasonBeaconUseCase(): SendReasonBeaconUseCase {
        return SendReasonBeaconUseCase(
            getSessionUseCase = dataAccessUseCaseFactory.getSessionUseCase,
            getAllEventsByVisitIdUseCase = dataAccessUseCaseFactory.getAllEventsByVisitIdUseCase,
            buildReasonBeaconUseCase = serializationUseCaseFactory.buildReasonBeaconUseCase,
            sendBeaconUseCase = dataAccessUseCaseFactory.sendBeaconUseCase,
            sessionErrorHandler = getSessionErrorHandler(),
        )
    }

    /**
     * Returns the interface type but always builds SessionErrorHandlerImpl. Its 5 objects are the
     * handler, DeleteAllSyncData (with 2 purge objects) and a SessionStopper, with the shared
     * retryManager.
     */
    fun getSessionErrorHandler(): SessionErrorHandler {
        return SessionErrorHandlerImpl(
            deleteAllSyncDataUseCase = getDeleteAllSyncDataUseCase(),
            sessionStopper = getSessionStopper(),
            retryManager = retryManager,
        )
    }

    /**
     * A new SessionStopper on each call, always wrapping the same sessionStopHandler passed to
     * this factory.
     */
    fun getSessionStopper(): SessionStopper {
        return SessionStopper(sessionStopHandler)
    }

    /**
     * Reached from TrackEventUseCase through MoveScreenshotFromTmpUseCase, so tracking an event
     * can involve the free-up-space and reason beacon trees.
     */
    fun getStoreScreenshotUseCase(): StoreScreenshotUseCase {
        return StoreScreenshotUseCase(
            saveScreenshotUseCase = dataAccessUseCaseFactory.saveScreenshotUseCase,
            freeUpSpaceUseCase = getFreeUpSpaceUseCase(),
            saveLogUseCase = dataAccessUseCaseFactory.saveLogUseCase,
        )
    }

    /**
     * Leaf storing screenshot jobs and session images through data access properties only.
     */
    fun getStoreScreenshotJobUseCase(): StoreScreenshotJobUseCase {
        return StoreScreenshotJobUseCase(
            saveScreenshotJobUseCase = dataAccessUseCaseFactory.saveScreenshotJobUseCase,
            getSessionImagesUseCase = dataAccessUseCaseFactory.getSessionImagesUseCase,
            saveSessionImageUseCase = dataAccessUseCaseFactory.saveSessionImageUseCase,
        )
    }

    /**
     * Wires chunk creation, beacon building and sending directly, plus screenshot job syncing. It
     * reaches SessionErrorHandler three separate ways (directly, via
     * SyncSessionScreenshotJobsUseCase and via SendReasonBeaconUseCase), each one a distinct
     * instance.
     */
    fun getSyncCurrentSessionUseCase(): SyncCurrentSessionUseCase {
        return SyncCurrentSessionUseCase(
            getSessionUseCase = dataAccessUseCaseFactory.getSessionUseCase,
            updateSessionLastEventTimeUseCase = dataAccessUseCaseFactory.updateSessionLastEventTimeUseCase,
            checkSessionExpiredUseCase = getCheckSessionExpiredUseCase(),
            setSessionPartiallySentUseCase = dataAccessUseCaseFactory.setSessionPartiallySentUseCase,
            buildDataBeaconsUseCase = serializationUseCaseFactory.buildDataBeaconsUseCase,
            createSessionChunkUseCase = getCreateSessionChunkUseCase(),
            sendBeaconUseCase = dataAccessUseCaseFactory.sendBeaconUseCase,
            deleteEventsUseCase = dataAccessUseCaseFactory.deleteEventsUseCase,
            storeScreenshotJobUseCase = getStoreScreenshotJobUseCase(),
            saveDataJobUseCase = dataAccessUseCaseFactory.saveDataJobUseCase,
            syncSessionScreenshotJobsUseCase = getSyncSessionScreenshotJobsUseCase(),
            sessionErrorHandler = getSessionErrorHandler(),
            cleanSessionUseCase = getCleanSessionUseCase(),
            sendReasonBeaconUseCase = getSendReasonBeaconUseCase(),
        )
    }

    /**
     * Pairs beacon sending with data job deletion; failures are routed to its own
     * SessionErrorHandler.
     */
    fun getSyncDataJobUseCase(): SyncDataJobUseCase {
        return SyncDataJobUseCase(
            sendBeaconUseCase = dataAccessUseCaseFactory.sendBeaconUseCase,
            deleteDataJobUseCase = dataAccessUseCaseFactory.deleteDataJobUseCase,
            sessionErrorHandler = getSessionErrorHandler(),
        )
    }

    /**
     * configurationController fills both networkConfig and tenantConfiguration, and
     * networkStatusProvider is the constructor's shared instance. The three per-session sync use
     * cases are built independently.
     */
    fun getSyncJobsUseCase(): SyncJobsUseCase {
        return SyncJobsUseCase(
            getAllSessionsUseCase = dataAccessUseCaseFactory.getAllSessionsUseCase,
            syncSessionDataJobsUseCase = getSyncSessionDataJobsUseCase(),
            syncSessionScreenshotJobsUseCase = getSyncSessionScreenshotJobsUseCase(),
            syncSessionSelfMonitoringDataUseCase = getSyncSessionSelfMonitoringDataUseCase(),
            setSessionPartiallySentUseCase = dataAccessUseCaseFactory.setSessionPartiallySentUseCase,
            networkStatusProvider = networkStatusProvider,
            networkConfig = configurationController,
            tenantConfiguration = configurationController,
        )
    }

    /**
     * Returns SyncDataJobPreprocessingUseCase under a getter named after the session variant. It
     * gets its own TimeHelper and shares the deleteDataJobUseCase property with
     * SyncDataJobUseCase.
     */
    fun getSyncSessionDataJobPreprocessingUseCase(): SyncDataJobPreprocessingUseCase {
        return SyncDataJobPreprocessingUseCase(
            appConfiguration = configurationController,
            timeHelper = TimeHelper(timeProvider),
            deleteDataJobUseCase = dataAccessUseCaseFactory.deleteDataJobUseCase,
            sendReasonBeaconUseCase = getSendReasonBeaconUseCase(),
        )
    }

    /**
     * Combines job lookup, preprocessing and the per-job sync. The latter two each carry a
     * separate SessionErrorHandler, one via the reason beacon.
     */
    fun getSyncSessionDataJobsUseCase(): SyncSessionDataJobsUseCase {
        return SyncSessionDataJobsUseCase(
            getSessionDataJobsUseCase = dataAccessUseCaseFactory.getSessionDataJobsUseCase,
            syncDataJobPreprocessingUseCase = getSyncSessionDataJobPreprocessingUseCase(),
            syncDataJobUseCase = getSyncDataJobUseCase(),
        )
    }

    /**
     * Mirrors the data job preprocessing wiring for screenshot jobs, with its own TimeHelper over
     * the shared timeProvider.
     */
    fun getSyncSessionScreenshotJobPreprocessingUseCase(): SyncScreenshotJobPreprocessingUseCase {
        return SyncScreenshotJobPreprocessingUseCase(
            appConfig = configurationController,
            timeHelper = TimeHelper(timeProvider),
            deleteScreenshotJobUseCase = dataAccessUseCaseFactory.deleteScreenshotJobUseCase,
            sendReasonBeaconUseCase = getSendReasonBeaconUseCase(),
        )
    }

    /**
     * deleteScreenshotJobUseCase is handed both here and to its preprocessing use case, so both
     * delete through the same factory property.
     */
    fun getSyncSessionScreenshotJobsUseCase(): SyncSessionScreenshotJobsUseCase {
        return SyncSessionScreenshotJobsUseCase(
            getSessionScreenshotJobsUseCase = dataAccessUseCaseFactory.getSessionScreenshotJobsUseCase,
            syncScreenshotJobPreprocessingUseCase = getSyncSessionScreenshotJobPreprocessingUseCase(),
            getScreenshotUseCase = dataAccessUseCaseFactory.getScreenshotUseCase,
            buildImageBeaconsUseCase = serializationUseCaseFactory.buildImageBeaconsUseCase,
            sendBeaconUseCase = dataAccessUseCaseFactory.sendBeaconUseCase,
            deleteScreenshotJobUseCase = dataAccessUseCaseFactory.deleteScreenshotJobUseCase,
            sessionErrorHandler = getSessionErrorHandler(),
        )
    }

    /**
     * Reads, beacons, sends and deletes self-monitoring data, with its own SessionErrorHandler.
     */
    fun getSyncSessionSelfMonitoringDataUseCase(): SyncSessionSelfMonitoringDataUseCase {
        return SyncSessionSelfMonitoringDataUseCase(
            getSessionSelfMonitoringDataUseCase = dataAccessUseCaseFactory.getSessionSelfMonitoringDataUseCase,
            buildSelfMonitoringBeaconUseCase = serializationUseCaseFactory.buildSelfMonitoringBeaconUseCase,
            deleteSelfMonitoringDataUseCase = dataAccessUseCaseFactory.deleteSelfMonitoringDataUseCase,
            sendBeaconUseCase = dataAccessUseCaseFactory.sendBeaconUseCase,
            sessionErrorHandler = getSessionErrorHandler(),
        )
    }

    /**
     * Each call builds the 15-object screenshot move tree alongside the event save and session
     * lookup properties.
     */
    fun getTrackEventUseCase(): TrackEventUseCase {
        return TrackEventUseCase(
            saveEventUseCase = dataAccessUseCaseFactory.saveEventUseCase,
            getSessionUseCase = dataAccessUseCaseFactory.getSessionUseCase,
            moveScreenshotFromTmpUseCase = getMoveScreenshotFromTmpUseCase(),
        )
    }

    /**
     * Leaf that uses the events-between-system-times lookup and the rage tap touches update from
     * the data access factory.
     */
    fun getTrackRageTapUseCase(): TrackRageTapUseCase {
        return TrackRageTapUseCase(
            getEventsBetweenSystemTimesUseCase = dataAccessUseCaseFactory.getAllEventsBetweenSystemTimesUseCase,
            updateRageTapTouchesUseCase = dataAccessUseCaseFactory.updateRageTapTouchesUseCase,
        )
    }

    /**
     * No dependencies; rebuilt inside each TrimSessionUseCase.
     */
    fun getTrimEventsUseCase(): TrimEventsUseCase {
        return TrimEventsUseCase()
    }

    /**
     * Combines event lookup, trimming, event deletion and log saving. It is built fresh for every
     * PurgeSessionUseCase.
     */
    fun getTrimSessionUseCase(): TrimSessionUseCase {
        return TrimSessionUseCase(
            getEventsUseCase = dataAccessUseCaseFactory.getAllEventsByVisitIdUseCase,
            trimEventsUseCase = getTrimEventsUseCase(),
            deleteEventsUseCase = dataAccessUseCaseFactory.deleteEventsUseCase,
            saveLogUseCase = dataAccessUseCaseFactory.saveLogUseCase,
        )
    }
}
