/*
 * Names ten opacity steps from 0.1 up to fully opaque 1.0, each read through alpha.
 */
package rogers.platform.feature.designsystem.util

enum class AlphaLevel(val alpha: Float) {
    ALPHA_10(0.1f),
    ALPHA_20(0.2f),
    ALPHA_30(0.3f),
    ALPHA_40(0.4f),
    ALPHA_50(0.5f),
    ALPHA_60(0.6f),
    ALPHA_70(0.7f),
    ALPHA_80(0.8f),
    ALPHA_90(0.9f),
    ALPHA_100(1f);

    companion object
}
