/*
 * Holds the single process-wide session replay state and wires its parts together. One task
 * manager, one tracking state, a sync scheduler, a configuration handler and a crash handler are
 * built once, when the object is first accessed. A lifecycle state machine drives the flow.
 * onStart captures the application context, initialises injection and saves the agent
 * configuration. onRecord subscribes the tracking observer and crash listener, and onStop
 * unsubscribes them and enqueues a stop-flow task for the current visit. All work goes through
 * execute, which drops it until onStart has set the context.
 */
package com.dynatrace.android.sessionreplay.core.manager

import android.app.Application
import android.content.Context
import com.dynatrace.android.agent.crash.CrashCatcher
import com.dynatrace.android.lifecycle.appstate.ApplicationStateTracker
import com.dynatrace.android.lifecycle.callback.ActivityComponentIdentifier
import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.core.TrackingState
import com.dynatrace.android.sessionreplay.core.configuration.ConfigurationController
import com.dynatrace.android.sessionreplay.core.configuration.ConfigurationControllerProvider
import com.dynatrace.android.sessionreplay.core.configuration.ConfigurationWrapper
import com.dynatrace.android.sessionreplay.core.configuration.TransmissionMode
import com.dynatrace.android.sessionreplay.core.configuration.masking.MaskingLevelConfig
import com.dynatrace.android.sessionreplay.core.executor.TaskManagerImpl
import com.dynatrace.android.sessionreplay.core.executor.saveAgentConfigTask
import com.dynatrace.android.sessionreplay.core.executor.saveTransmissionModeTask
import com.dynatrace.android.sessionreplay.core.executor.stopFlowTask
import com.dynatrace.android.sessionreplay.core.executor.trackRageTap
import com.dynatrace.android.sessionreplay.core.injection.AgentInjection
import com.dynatrace.android.sessionreplay.core.manager.listeners.SessionReplayCrashListener
import com.dynatrace.android.sessionreplay.core.manager.model.SessionStateConfiguration
import com.dynatrace.android.sessionreplay.core.observer.EventsObserver
import com.dynatrace.android.sessionreplay.core.observer.TrackingObserverProvider
import com.dynatrace.android.sessionreplay.core.scheduler.SyncSchedulerCoroutines
import com.dynatrace.android.sessionreplay.core.usecases.configuration.SaveAgentConfigurationUseCase
import com.dynatrace.android.sessionreplay.core.usecases.configuration.SaveTransmissionModeUseCase
import com.dynatrace.android.sessionreplay.core.usecases.event.TrackRageTapUseCase
import com.dynatrace.android.sessionreplay.core.utils.DiceSimulatorImpl
import com.dynatrace.android.sessionreplay.data.screenshots.ScreenshotInfoHelper
import com.dynatrace.android.sessionreplay.data.screenshots.hashing.MD5ByteArrayHasher
import com.dynatrace.android.sessionreplay.tracking.TrackingManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

internal object SessionReplayManager : ContextExecutor, CoroutineScope {

    /**
     * Set only in onStart; execute and executeWithCoroutine test isInitialized, so calls made
     * before start are dropped.
     */
    private lateinit var appContext: Context
    /**
     * Created in onStart and read by onRecord and onStop, so those handlers need onStart to have
     * run first.
     */
    private lateinit var crashListener: SessionReplayCrashListener

    /**
     * The single queue shared by the scheduler, crash handler, configuration handler and events
     * observer; every task here is enqueued through it.
     */
    internal val taskManager = TaskManagerImpl()
    /**
     * Shared by the scheduler, configuration handler, crash handler and events observer; onStop
     * reads and clears its currentVisitId.
     */
    private val trackingState = TrackingState()
    internal val syncScheduler = SyncSchedulerCoroutines(
        contextExecutor = this,
        taskManager = taskManager,
        trackingState = trackingState
    )

    /**
     * Assigned in the init block below, which runs after the properties above and before
     * lifecycleHandler is built.
     */
    internal val configHandler: ConfigurationHandler
    /**
     * Holds no controller until onStart stores one built for the application.
     */
    private val configurationControllerProvider = ConfigurationControllerProvider()
    /**
     * Its observer is assigned in onStart and subscribed in onRecord.
     */
    private val trackingObserverProvider = TrackingObserverProvider()
    private val crashHandler = CrashHandlerImpl(
        contextExecutor = this,
        trackingState = trackingState,
        taskManager = taskManager
    )

    private val applicationStateTracker: ApplicationStateTracker = ApplicationStateTracker(ActivityComponentIdentifier())

    /**
     * These collaborators are needed only by the configuration handler, so they stay local to
     * init.
     */
    init {
        val deviceResolutionProvider = DeviceResolutionProviderImpl()
        val srParamCalculator = SrParamCalculatorImpl()

        val sessionStateConfigurationBuilder = SessionStateConfiguration
            .Builder(DiceSimulatorImpl())

        val sessionStateCalculator = SessionStateCalculatorImpl()
        configHandler = ConfigurationHandlerImpl(
            contextExecutor = this,
            trackingState = trackingState,
            taskManager = taskManager,
            deviceResolutionProvider = deviceResolutionProvider,
            sessionStateConfigurationBuilder = sessionStateConfigurationBuilder,
            sessionStateCalculator = sessionStateCalculator,
            srParamCalculator = srParamCalculator
        )
    }

    /**
     * Built after configHandler because initialisers run in declaration order;
     * NotificationsListener receives this instance.
     */
    internal val lifecycleHandler: LifecycleStateMachine = lifecycleStateMachine {

        onStart { application: Application, agentConfigDto: ConfigurationWrapper ->
            appContext = application.applicationContext
            AgentInjection.init(appContext)
            DTLogger.enableLogs(agentConfigDto.loggingEnabled)

            val saveAgentConfigTask = saveAgentConfigTask(
                SaveAgentConfigurationUseCase.Params(
                    agentConfigDto.appId,
                    agentConfigDto.beaconUrl,
                    agentConfigDto.loggingEnabled,
                    agentConfigDto.certificateValidation
                )
            )
            execute { taskManager.enqueueTask(it, saveAgentConfigTask) }

            val configurationController = ConfigurationController(application)
            configurationControllerProvider.configurationController = configurationController
            applicationStateTracker.registerAppStateListener(AppStateListener())
            // From here on, activity lifecycle events reach the tracker and its AppStateListener.
            application.registerActivityLifecycleCallbacks(applicationStateTracker)
            val eventObserverImpl = EventsObserver(
                contextExecutor = this@SessionReplayManager,
                state = trackingState,
                taskManager = taskManager,
                screenshotInfoHelper = ScreenshotInfoHelper(
                    MD5ByteArrayHasher()
                ),
                saveTmpScreenshotUseCase = AgentInjection.get().dataAccessUseCaseFactory.saveTmpScreenshotUseCase
            )

            // Stored so onRecord can subscribe it to the tracking manager.
            trackingObserverProvider.trackingObserver = eventObserverImpl

            // A new listener per start; onStop unregisters this same instance.
            crashListener = SessionReplayCrashListener(crashHandler)

            // Initialised here so that onRecord can subscribe to it.
            TrackingManager.init(application)

            DTLogger.info("Session replay agent started.")
        }

        onRecord {
            TrackingManager.subscribe(trackingObserverProvider.trackingObserver)
            CrashCatcher.registerUncaughtExceptionListener(crashListener)
            DTLogger.info("Session replay agent working.")
        }

        onStop { stopFlow ->
            TrackingManager.unsubscribe()
            CrashCatcher.unregisterUncaughtExceptionListener(crashListener)

            // A stop task is enqueued only when a visit exists. The id is cleared afterwards, so a
            // second stop enqueues nothing.
            trackingState.currentVisitId?.let {
                val stopFlowTask = stopFlowTask(it, stopFlow)
                execute { context -> taskManager.enqueueTask(context, stopFlowTask) }
                trackingState.currentVisitId = null
            }

            DTLogger.info("Session replay agent stopped.")
        }
    }

    /**
     * Does nothing before onStart. For example, a rage tap reported before start is not enqueued.
     */
    override fun execute(block: (Context) -> Unit) {
        if (this::appContext.isInitialized) block(appContext)
    }

    override fun executeWithCoroutine(block: (context: Context, coroutineScope: CoroutineScope) -> Unit) {
        if (this::appContext.isInitialized) block(appContext, this@SessionReplayManager)
    }

    /**
     * The getter builds a new Job on every access, so coroutines started through separate accesses
     * do not share a parent job.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + Job()

    internal fun setColorMasking(enabled: Boolean) {
        TrackingManager.configurationApi.setColorMaskingEnabled(enabled)
    }

    fun setMaskingConfiguration(maskingLevelConfig: MaskingLevelConfig) {
        TrackingManager.configurationApi.setNativeMaskingConfigProvider(maskingLevelConfig)
    }

    /**
     * Wraps the tap window and touch count in a task for the shared queue.
     */
    fun onRageTap(startTime: Long, endTime: Long, numOfTouches: Int) {
        val saveRageTapTask = trackRageTap(
            TrackRageTapUseCase.Params(
                startTime,
                endTime,
                numOfTouches
            )
        )
        execute { context -> taskManager.enqueueTask(context, saveRageTapTask) }
    }

    internal fun setPixelCopyEnabled(enabled: Boolean) {
        TrackingManager.configurationApi.setPixelCopyEnabled(enabled)
    }

    fun setTransmissionMode(transmissionMode: TransmissionMode) {
        // Holds the lifecycleHandler monitor while checking isStarted and enqueuing. The mode is
        // discarded, not queued, when the agent has not started.
        synchronized(lifecycleHandler) {
            if (lifecycleHandler.isStarted) {
                val saveTransmissionModeTask = saveTransmissionModeTask(SaveTransmissionModeUseCase.Params(transmissionMode))
                execute { context -> taskManager.enqueueTask(context, saveTransmissionModeTask) }
            }
        }
    }
}
