/*
 * Answers each account alias request with a new Single that at once emits an empty string.
 */
package com.evlatra.myaccount.injection.providers.ppc

import androidx.compose.runtime.internal.StabilityInferred
import io.reactivex.Single
import rogers.platform.feature.usage.api.cache.SubmitMultilineOrder

class SubmitMultilineOrderProvider : SubmitMultilineOrder.Provider {
    override val accountAlias: Single<String>
        get() = Single.just("")
}
