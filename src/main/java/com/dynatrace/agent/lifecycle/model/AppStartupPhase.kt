package com.dynatrace.agent.lifecycle.model

/**
 * Phases of an app start, in the order they are passed.
 */
internal enum class AppStartupPhase {
    ACTIVITY_CREATE,
    ACTIVITY_START,
    ACTIVITY_RESUMED,
}
