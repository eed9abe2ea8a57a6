package unnamed

/**
 * Marker for the one-off events a [rogers.platform.common.base.BaseViewModel] publishes.
 */
interface UiEvent
