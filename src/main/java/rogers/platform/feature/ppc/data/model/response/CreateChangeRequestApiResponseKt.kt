/*
 * Returns the French text when requested and non-null, else the English text, else an empty
 * string.
 */
@file:JvmName("CreateChangeRequestApiResponseKt")

package rogers.platform.feature.ppc.data.model.response

fun LocalizedName?.localizedText(isFrench: Boolean): String {
    val text = if (isFrench) this?.fr else null
    return text ?: this?.en ?: ""
}
