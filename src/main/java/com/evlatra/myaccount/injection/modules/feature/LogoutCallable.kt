package com.evlatra.myaccount.injection.modules.feature

import com.evlatra.myaccount.common.FidoLogger

import java.util.concurrent.Callable

import kotlinx.coroutines.runBlocking

import rogers.platform.feature.support.data.repository.SupportRepositoryImpl

/**
 * Kind 0 marks the [FidoLogger] target as logged out; any other kind runs the
 * EAS logout of the [SupportRepositoryImpl] target, blocking until it completes.
 */
class LogoutCallable(val target: Any?, val kind: Int) : Callable<Any?> {
    override fun call(): Any? =
        when (kind) {
            // A null target returns null without logging out; a non-null target of another type
            // throws ClassCastException.
            0 -> (target as FidoLogger?)?.setLoggedOut()
            else -> {
                // Here the target must be a non-null SupportRepositoryImpl, or the cast throws.
                val repo = target as SupportRepositoryImpl
                // call returns whatever easLogout returns.
                runBlocking {
                    repo.easLogout()
                }
            }
        }
}
