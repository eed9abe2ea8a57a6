/*
 * Defines the two brands, ROGERS and FIDO, as a closed set of values.
 */
package rogers.platform.feature.designsystem

enum class Brand {
    ROGERS,
    FIDO;
}
