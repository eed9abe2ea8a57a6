/*
 * Acts as a process-wide holder of tracking helpers, each built on first access through its getter
 * and then reused. The screenshot handler's validator and masking handler share one masking
 * validator and one occlusion handler. init must set the masking configuration provider before
 * maskingValidator or screenshotHandler is first read.
 */
package com.dynatrace.android.sessionreplay.tracking

import com.dynatrace.android.sessionreplay.tracking.configuration.MaskingConfigurationProvider
import com.dynatrace.android.sessionreplay.tracking.helpers.MaskingHandler
import com.dynatrace.android.sessionreplay.tracking.helpers.OcclusionHandler
import com.dynatrace.android.sessionreplay.tracking.helpers.ScreenshotHandler
import com.dynatrace.android.sessionreplay.tracking.listeners.UIState
import com.dynatrace.android.sessionreplay.tracking.observer.ObserverHolder
import com.dynatrace.android.sessionreplay.tracking.validator.masking.MaskingValidator
import com.dynatrace.android.sessionreplay.tracking.validator.masking.rules.SecuredViewValidator
import com.dynatrace.android.sessionreplay.tracking.validator.screenshot.ScreenshotValidator

object Injection {
    /**
     * This is read only when the masking validator is first built, so calling init again later
     * does not change a validator that already exists.
     */
    private var maskingConfigurationProvider: MaskingConfigurationProvider? = null

    private val observerHolderLazy = lazy { ObserverHolder(null) }
    private val uiStateLazy = lazy { UIState() }
    private val securedViewValidatorLazy = lazy { SecuredViewValidator() }
    private val maskingValidatorLazy = lazy {
        // The !! throws NullPointerException if this is read before init. The default lazy does
        // not store the exception, so the next access tries the build again.
        MaskingValidator(maskingConfigurationProvider!!, securedViewValidator)
    }
    private val occlusionHandlerLazy = lazy { OcclusionHandler() }
    /**
     * Building this also builds the masking validator, so it has the same requirement that init
     * has run first.
     */
    private val screenshotHandlerLazy = lazy {
        ScreenshotHandler(
            ScreenshotValidator(maskingValidator, occlusionHandler),
            MaskingHandler(maskingValidator, occlusionHandler),
            occlusionHandler,
        )
    }

    val maskingValidator: MaskingValidator get() = maskingValidatorLazy.value
    val observerHolder: ObserverHolder get() = observerHolderLazy.value
    val occlusionHandler: OcclusionHandler get() = occlusionHandlerLazy.value
    val screenshotHandler: ScreenshotHandler get() = screenshotHandlerLazy.value
    val securedViewValidator: SecuredViewValidator get() = securedViewValidatorLazy.value
    val uiState: UIState get() = uiStateLazy.value

    fun init(maskingConfigurationProvider: MaskingConfigurationProvider) {
        this.maskingConfigurationProvider = maskingConfigurationProvider
    }
}
