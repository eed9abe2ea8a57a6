/*
 * Turns a dequeued Task into one use case run: the task type selects a use case, and the task's
 * params are passed to its start method unchanged. The plain save and update use cases are read as
 * properties of DataAccessUseCaseFactory. The event-tracking use cases and the flows are fetched
 * through getter calls on ComplexUseCaseFactory.
 */
package com.dynatrace.android.sessionreplay.core.executor

import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.core.injection.ComplexUseCaseFactory
import com.dynatrace.android.sessionreplay.core.injection.DataAccessUseCaseFactory
import com.dynatrace.android.sessionreplay.core.usecases.UseCase
import com.dynatrace.android.sessionreplay.core.utils.exhaustive
import java.io.Serializable

internal class TaskExecutorImpl(
    private val dataAccessFactory: DataAccessUseCaseFactory,
    private val complexFactory: ComplexUseCaseFactory
) : TaskExecutor {

    /**
     * Erases the use case's generic types so that every branch can pass its params the same way. A
     * params object of the wrong type is not caught here, only later when the use case reads it.
     */
    private fun startUseCase(uc: UseCase<*, *>, params: Serializable?) {
        (uc as UseCase<Serializable?, Any>).start(params)
    }

    /**
     * Logs every task, including ones that do nothing. Any exception thrown by a use case's start
     * propagates to the caller.
     */
    override fun execute(task: Task) {
        DTLogger.info("Executing task: $task")
        // The when is an expression because .exhaustive follows it, so adding a TaskType without a
        // branch here fails to compile.
        when (task.type) {
            // Returns before any factory is touched, so this type never creates a use case.
            TaskType.RESET_EMERGENCY_STOP_STATUS -> return // nothing to do

            TaskType.TRACK_EVENT -> {
                startUseCase(complexFactory.getTrackEventUseCase(), task.params)
            }

            TaskType.TRACK_RAGE_TAP -> {
                startUseCase(complexFactory.getTrackRageTapUseCase(), task.params)
            }

            TaskType.SAVE_LOG -> {
                startUseCase(dataAccessFactory.saveLogUseCase, task.params)
            }

            TaskType.SAVE_SERVER_ID -> {
                startUseCase(dataAccessFactory.saveServerIdUseCase, task.params)
            }

            TaskType.SAVE_AGENT_CONFIG -> {
                startUseCase(dataAccessFactory.saveAgentConfigurationUseCase, task.params)
            }

            TaskType.SAVE_SERVER_CONFIG -> {
                startUseCase(dataAccessFactory.saveServerConfigurationUseCase, task.params)
            }

            TaskType.SAVE_TRANSMISSION_MODE -> {
                startUseCase(dataAccessFactory.saveTransmissionModeUseCase, task.params)
            }

            TaskType.UPDATE_VISIT_ID -> {
                startUseCase(dataAccessFactory.updateSessionVisitIdUseCase, task.params)
            }

            TaskType.UPDATE_SESSION_STATE -> {
                startUseCase(dataAccessFactory.updateSessionStateUseCase, task.params)
            }

            TaskType.FLOW_NEW_SESSION -> {
                startUseCase(complexFactory.getNewSessionFlow(), task.params)
            }

            TaskType.FLOW_SCHEDULER -> {
                startUseCase(complexFactory.getSchedulerFlow(), task.params)
            }

            TaskType.FLOW_CRASH -> {
                startUseCase(complexFactory.getCrashFlow(), task.params)
            }

            TaskType.FLOW_APP_BACKGROUNDED -> {
                startUseCase(complexFactory.getAppBackgroundedFlow(), task.params)
            }

            TaskType.FLOW_STOP -> startUseCase(complexFactory.getStopFlow(), task.params)
        }.exhaustive
    }
}
