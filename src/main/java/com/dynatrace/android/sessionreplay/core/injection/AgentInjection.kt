/*
 * Builds the agent's shared object graph once and hands it out through a process-wide singleton.
 * init creates a configuration controller, the database-backed repositories, two local-storage
 * image repositories, the API and network services, one SessionStopHandler and one
 * RetryManagerImpl. It then wires these into the use-case factories and a TaskExecutorImpl. Only
 * four objects are kept on the instance; the rest are reachable only through the objects that hold
 * them. get fails until init has run.
 */
package com.dynatrace.android.sessionreplay.core.injection

import android.content.Context
import com.dynatrace.android.sessionreplay.core.configuration.ConfigurationController
import com.dynatrace.android.sessionreplay.core.connection.NetworkStatusProvider
import com.dynatrace.android.sessionreplay.core.connection.NetworkStatusProviderImpl
import com.dynatrace.android.sessionreplay.core.connection.SyncDynatraceAPIService
import com.dynatrace.android.sessionreplay.core.connection.restclient.SyncRestClient
import com.dynatrace.android.sessionreplay.core.executor.TaskExecutor
import com.dynatrace.android.sessionreplay.core.executor.TaskExecutorImpl
import com.dynatrace.android.sessionreplay.core.executor.services.SessionStopHandler
import com.dynatrace.android.sessionreplay.core.manager.RetryManagerImpl
import com.dynatrace.android.sessionreplay.core.utils.SystemTimeProvider
import com.dynatrace.android.sessionreplay.data.daos.localstorage.LocalStorageImageDAO
import com.dynatrace.android.sessionreplay.data.db.DatabaseManager
import com.dynatrace.android.sessionreplay.data.repositories.DataJobRepository
import com.dynatrace.android.sessionreplay.data.repositories.EventRepository
import com.dynatrace.android.sessionreplay.data.repositories.ImageRepository
import com.dynatrace.android.sessionreplay.data.repositories.LogRepository
import com.dynatrace.android.sessionreplay.data.repositories.ScreenshotJobRepository
import com.dynatrace.android.sessionreplay.data.repositories.SelfMonitoringRepository
import com.dynatrace.android.sessionreplay.data.repositories.SessionImageRepository
import com.dynatrace.android.sessionreplay.data.repositories.SessionRepository

/**
 * A homemade ioc container, built once by [init] and read through [get].
 */
internal class AgentInjection private constructor(
    val networkStatusProvider: NetworkStatusProvider,
    val taskExecutor: TaskExecutor,
    val dataAccessUseCaseFactory: DataAccessUseCaseFactory,
    val sessionStopHandler: SessionStopHandler
) {

    companion object {
        /**
         * Stays null until the first init succeeds and is not reassigned afterwards.
         */
        private var instance: AgentInjection? = null
        fun get(): AgentInjection {
            // Throws IllegalStateException while init has not run; get takes no Context, so it
            // cannot build the graph itself.
            return instance ?: throw IllegalStateException("You should initialize injection before using it!")
        }

        fun init(appContext: Context) {
            // Later calls do nothing, so the context from the first call decides the graph; a
            // second init with another context keeps the old objects.
            if (instance == null) {
                // This one controller is passed to the API service and all three factories, so
                // they all read the same configuration object.
                val configurationController = ConfigurationController(appContext)

                // Every database repository below wraps a DAO of the DatabaseManager returned for
                // this context.
                val databaseManager = DatabaseManager.getInstance(appContext)
                val dataJobRepository = DataJobRepository(databaseManager.dataJobDAO)
                val screenshotJobRepository = ScreenshotJobRepository(databaseManager.screenshotJobDAO)
                val sessionImageRepository = SessionImageRepository(databaseManager.sessionImageDAO)
                val sessionRepository = SessionRepository(databaseManager.sessionDAO)
                val eventRepository = EventRepository(databaseManager.eventDAO)
                val logRepository = LogRepository(databaseManager.logDAO)

                // Final and Tmp are two separate local-storage image locations, each wrapped in
                // its own ImageRepository.
                val finalImageRepository = ImageRepository(LocalStorageImageDAO.Final(appContext))
                val tmpImageRepository = ImageRepository(LocalStorageImageDAO.Tmp(appContext))

                val selfMonitoringRepository = SelfMonitoringRepository(databaseManager.selfMonitoringDAO)
                val syncDynatraceAPIService = SyncDynatraceAPIService(SyncRestClient(), configurationController)
                val networkStatusProvider = NetworkStatusProviderImpl()
                // The same SessionStopHandler goes into ComplexUseCaseFactory and onto the
                // instance, so the queue service registering on it and the use cases calling
                // execute share one object.
                val sessionStopHandler = SessionStopHandler()
                // One RetryManagerImpl is shared by the data-access and complex factories.
                val retryManager = RetryManagerImpl()

                val serializationUseCaseFactory = SerializationUseCaseFactory(configurationController)

                val dataAccessUseCaseFactory = DataAccessUseCaseFactory(
                    dataJobRepository,
                    screenshotJobRepository,
                    sessionImageRepository,
                    sessionRepository,
                    eventRepository,
                    logRepository,
                    finalImageRepository,
                    tmpImageRepository,
                    selfMonitoringRepository,
                    syncDynatraceAPIService,
                    configurationController,
                    retryManager
                )

                // Built after dataAccessUseCaseFactory because it takes that factory as an input.
                val complexUseCaseFactory = ComplexUseCaseFactory(
                    dataAccessUseCaseFactory,
                    serializationUseCaseFactory,
                    configurationController,
                    networkStatusProvider,
                    sessionStopHandler,
                    retryManager,
                    SystemTimeProvider()

                )
                val taskExecutor = TaskExecutorImpl(dataAccessUseCaseFactory, complexUseCaseFactory)

                // Assigned only after every dependency is built, so an exception while building
                // leaves instance null, and a later init starts over.
                instance = AgentInjection(
                    networkStatusProvider,
                    taskExecutor,
                    dataAccessUseCaseFactory,
                    sessionStopHandler
                )
            }
        }
    }
}
