/*
 * Maps the five row-size choices to their item counts, one through five.
 */
package rogers.platform.feature.designsystem.util

enum class ItemsPerRow(val value: Int) {
    ONE(1),
    TWO(2),
    THREE(3),
    FOUR(4),
    FIVE(5);

    companion object
}
