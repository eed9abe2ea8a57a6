/*
 * Returns displayNameFR when French is requested and it is present; otherwise displayNameEN, else
 * an empty string.
 */
package rogers.platform.feature.offercentral.models.response

fun AutoDeploySoc.localizedText(isFrench: Boolean): String {
    return (if (isFrench) displayNameFR else null) ?: displayNameEN ?: ""
}
