/*
 * Function that ignores the given Throwable and always returns false.
 */
package com.evlatra.myaccount.injection.modules.feature

internal object JanrainAuthFailureFalse : (Throwable) -> Boolean {
  override fun invoke(error: Throwable): Boolean = false
}
