/*
 * Builds a LifecycleStateMachine by running the given block on a fresh Builder and then calling
 * build.
 */
@file:JvmName("LifecycleHandlerKt")

package com.dynatrace.android.sessionreplay.core.manager

internal fun lifecycleStateMachine(init: LifecycleStateMachineBuilder.() -> Unit): LifecycleStateMachine {
    var builder = LifecycleStateMachine.builder()
    builder.init()
    return builder.build()
}
