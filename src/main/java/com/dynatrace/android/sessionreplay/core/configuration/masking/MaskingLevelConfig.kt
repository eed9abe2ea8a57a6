/*
 * Provides two preset masking levels, each a single shared instance that supplies a fixed set of
 * View classes to mask and reports no masked or non-masked view ids. The lighter level masks only
 * EditText, while the stricter level also covers RadioGroup, CompoundButton, TextView, ImageView
 * and WebView. Both sets are then extended with TextInputLayout and ComposeView, but only when
 * those classes can be loaded.
 */
package com.dynatrace.android.sessionreplay.core.configuration.masking

import android.view.View
import android.webkit.WebView
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView

import androidx.compose.ui.platform.ComposeView

import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.tracking.configuration.NativeMaskingConfigurationProvider
import com.google.android.material.textfield.TextInputLayout

@Suppress("UNCHECKED_CAST")
sealed class MaskingLevelConfig(
    override val maskedViews: Set<Class<out View>>,
) : NativeMaskingConfigurationProvider {

    /**
     * Both id sets are empty for every level, so masking here is decided only by view class.
     */
    override val maskedIds: Set<Int> get() = setOf()
    override val nonMaskedIds: Set<Int> get() = setOf()
    class SafeMaskingLevel private constructor(
    ) : MaskingLevelConfig(safeMaskedViews()) {

        companion object {
            val instance = SafeMaskingLevel()
        }
    }

    class SafestMaskingLevel private constructor(
    ) : MaskingLevelConfig(safestMaskedViews()) {
        companion object {
            val instance = SafestMaskingLevel()
        }
    }

    companion object {
        private fun safeMaskedViews(): Set<Class<out View>> {
            return mutableSetOf<Class<out View>>(
                EditText::class.java,
            ).also { views ->
                addOptionalMaskedViews(views)
            }
        }

        private fun safestMaskedViews(): Set<Class<out View>> {
            return mutableSetOf<Class<out View>>(
                EditText::class.java,
                RadioGroup::class.java,
                CompoundButton::class.java,
                TextView::class.java,
                ImageView::class.java,
                WebView::class.java,
            ).also { views ->
                addOptionalMaskedViews(views)
            }
        }

        /**
         * Each optional class is added in its own runCatching, so if one library is absent at run
         * time the other is still added; the failure is only logged, and that view type is left
         * out of the set.
         */
        private fun addOptionalMaskedViews(views: MutableSet<Class<out View>>) {
            runCatching {
                views += TextInputLayout::class.java
            }.onFailure {
                DTLogger.info("Class not found with error: ${it.localizedMessage}")
            }
            runCatching {
                views += ComposeView::class.java
            }.onFailure {
                DTLogger.info("Class not found with error: ${it.localizedMessage}")
            }
        }
    }
}
