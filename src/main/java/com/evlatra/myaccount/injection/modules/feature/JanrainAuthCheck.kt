/*
 * Predicate that is true when the auth source equals JANRAIN, ignoring case.
 */
package com.evlatra.myaccount.injection.modules.feature

internal object JanrainAuthCheck : (String) -> Boolean {
  override fun invoke(authSource: String): Boolean = (authSource)
      .equals("JANRAIN", ignoreCase = true)
}
