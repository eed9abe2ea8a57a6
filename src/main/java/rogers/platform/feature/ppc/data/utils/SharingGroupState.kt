/*
 * Three sharing group states named by single letters, with an empty companion object.
 */
package rogers.platform.feature.ppc.data.utils

enum class SharingGroupState {
    B,
    M,
    N;

    companion object
}
