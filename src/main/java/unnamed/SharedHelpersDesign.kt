package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import rogers.platform.feature.designsystem.components.GenericTextView
import rogers.platform.feature.designsystem.components.TextViewConfig

// Split from SharedHelpers.kt: the helper that needs the design system's text view, so it compiles with that layer.

fun SharedHelpers.Companion.renderGenericTextView(config: TextViewConfig, composer: Composer, changed: Int): Boolean {
    // The node opened for the text view is closed right after it renders. The result only
    // reports whether composition tracing is active.
    GenericTextView(config, composer, changed)
    composer.endNode()
    return isTraceInProgress()
}
