package rogers.platform.feature.designsystem.components

/**
 * Defines the possible ways a component can be dismissed.
 */
enum class DismissType {
    /**
     * The dismissal was triggered by a drag gesture or a tap outside the component.
     */
    DRAG_OR_OUTSIDE,

    /**
     * The dismissal was triggered by an explicit close action.
     */
    CLOSE
}
