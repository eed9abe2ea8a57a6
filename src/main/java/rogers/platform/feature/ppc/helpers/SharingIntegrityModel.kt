/*
 * Carries whether sharing conflicts exist and the conflicting CTN values.
 */
package rogers.platform.feature.ppc.helpers

data class SharingIntegrityModel(
    val conflicts: Boolean,
    val conflictedCTNList: List<String>
)
