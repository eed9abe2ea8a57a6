package unnamed

/**
 * Marker for the screen state a [rogers.platform.common.base.BaseViewModel] keeps.
 */
interface UiState
