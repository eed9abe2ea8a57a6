package rogers.platform.feature.usage.common

/**
 * Process-wide mutable flags with no synchronization, readable and writable from anywhere.
 */
object UsagePagerNavigationHelper {
    /**
     * Whether the platform fragment should be refreshed.
     */
    var refreshPlatformFragment = false

    /**
     * Whether only the current tab should be updated.
     */
    var updateOnlyCurrentTab = false
}
