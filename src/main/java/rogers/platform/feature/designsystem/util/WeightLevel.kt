/*
 * Lists nineteen weight fractions in 0.05 steps from 0.1 to 1.0, each read through value; for
 * example, Level0_35 carries 0.35.
 */
package rogers.platform.feature.designsystem.util

enum class WeightLevel(val value: Float) {
    Level0_1(0.1f),
    Level0_15(0.15f),
    Level0_2(0.2f),
    Level0_25(0.25f),
    Level0_3(0.3f),
    Level0_35(0.35f),
    Level0_4(0.4f),
    Level0_45(0.45f),
    Level0_5(0.5f),
    Level0_55(0.55f),
    Level0_6(0.6f),
    Level0_65(0.65f),
    Level0_7(0.7f),
    Level0_75(0.75f),
    Level0_8(0.8f),
    Level0_85(0.85f),
    Level0_9(0.9f),
    Level0_95(0.95f),
    Level1_0(1f)
}
