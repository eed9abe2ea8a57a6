/*
 * Builds Task values, each pairing one TaskType with the argument that its use case expects, so
 * callers never pick the type and params separately. A Task goes to TaskManagerImpl, which queues
 * it for a background service, and then to TaskExecutorImpl, which picks a use case by the type
 * and passes the params to it unchanged. The type and params must match, because the executor
 * casts the use case without checking, so a mismatch shows up only when the use case runs.
 */
package com.dynatrace.android.sessionreplay.core.executor

import com.dynatrace.android.sessionreplay.core.usecases.UseCase
import com.dynatrace.android.sessionreplay.core.usecases.configuration.SaveAgentConfigurationUseCase
import com.dynatrace.android.sessionreplay.core.usecases.configuration.SaveServerConfigurationUseCase
import com.dynatrace.android.sessionreplay.core.usecases.configuration.SaveServerIdUseCase
import com.dynatrace.android.sessionreplay.core.usecases.configuration.SaveTransmissionModeUseCase
import com.dynatrace.android.sessionreplay.core.usecases.event.TrackEventUseCase
import com.dynatrace.android.sessionreplay.core.usecases.event.TrackRageTapUseCase
import com.dynatrace.android.sessionreplay.core.usecases.flow.StopFlow
import com.dynatrace.android.sessionreplay.core.usecases.log.SaveLogUseCase
import com.dynatrace.android.sessionreplay.core.usecases.session.UpdateSessionStateUseCase
import com.dynatrace.android.sessionreplay.core.usecases.session.UpdateSessionVisitIdUseCase
import com.dynatrace.android.sessionreplay.model.Session

internal fun saveTransmissionModeTask(params: SaveTransmissionModeUseCase.Params): Task =
    Task(TaskType.SAVE_TRANSMISSION_MODE, params)

internal fun saveAgentConfigTask(params: SaveAgentConfigurationUseCase.Params): Task =
    Task(TaskType.SAVE_AGENT_CONFIG, params)

internal fun saveServerIdTask(params: SaveServerIdUseCase.Params): Task =
    Task(TaskType.SAVE_SERVER_ID, params)

internal fun saveServerConfigTask(params: SaveServerConfigurationUseCase.Params): Task =
    Task(TaskType.SAVE_SERVER_CONFIG, params)

internal fun saveLogTask(params: SaveLogUseCase.Params): Task = Task(TaskType.SAVE_LOG, params)

/**
 * Unlike the other factories, this one builds StopFlow.Params itself from the visit id and the
 * force-clean flag.
 */
internal fun stopFlowTask(currentVisitId: String, forceClean: Boolean): Task =
    Task(TaskType.FLOW_STOP, StopFlow.Params(currentVisitId, forceClean))

internal fun updateVisitIdTask(params: UpdateSessionVisitIdUseCase.Params): Task =
    Task(TaskType.UPDATE_VISIT_ID, params)

internal fun updateSessionStateTask(params: UpdateSessionStateUseCase.Params): Task =
    Task(TaskType.UPDATE_SESSION_STATE, params)

internal fun trackEventTask(params: TrackEventUseCase.Params): Task =
    Task(TaskType.TRACK_EVENT, params)

internal fun trackRageTap(params: TrackRageTapUseCase.Params): Task =
    Task(TaskType.TRACK_RAGE_TAP, params)

/**
 * The Session itself is the params; it is not wrapped in a Params class.
 */
internal fun newSessionFlowTask(params: Session): Task =
    Task(TaskType.FLOW_NEW_SESSION, params)

/**
 * currentVisitId may be null, and the executor then starts the scheduler flow with null.
 */
internal fun schedulerFlowTask(currentVisitId: String?): Task =
    Task(TaskType.FLOW_SCHEDULER, currentVisitId)

/**
 * Unlike the scheduler task, the crash task requires a non-null visit id.
 */
internal fun crashFlowTask(currentVisitId: String): Task =
    Task(TaskType.FLOW_CRASH, currentVisitId)

internal fun appBackgroundedFlowTask(): Task =
    Task(TaskType.FLOW_APP_BACKGROUNDED, UseCase.EmptyParams)

/**
 * This task carries only EmptyParams, and the executor returns for this type without starting any
 * use case.
 */
internal fun resetEmergencyStopStatusTask(): Task =
    Task(TaskType.RESET_EMERGENCY_STOP_STATUS, UseCase.EmptyParams)
