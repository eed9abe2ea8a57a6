/*
 * Exposes two flags for EAS authentication: whether ConfigManager's current feature map turns the
 * EAS authentication feature on, and whether the stored EAS tokens count as empty, an answer that
 * demo mode overrides.
 */
package rogers.platform.service.akamai.manager.config

import rogers.platform.common.utils.DemoModeFacade
import rogers.platform.common.utils.PreferenceFacade

class ConfigEasFacade(
    private val configManager: ConfigManager,
    private val preferenceFacade: PreferenceFacade,
    private val demoModeFacade: DemoModeFacade
) {
    /**
     * Computed again on every read, so it only reflects remote config after
     * ConfigManager.initialize has replaced the feature map; until then the key is absent and this
     * is false.
     */
    val isEnabled: Boolean
        get() = configManager.featureEnabled("Show EAS Authentication")

    // In EAS demo mode the tokens are never reported as empty.
    fun isEasEmptyTokens(): Boolean {
        // takeIf yields false in demo mode and null otherwise, and the null falls through the
        // elvis to the stored preference.
        return false.takeIf { demoModeFacade.isEasDemoMode } ?: preferenceFacade.isEasEmptyTokens
    }
}
