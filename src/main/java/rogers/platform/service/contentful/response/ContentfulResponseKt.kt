/*
 * Shared JSON key names; EN and FR pick the per-locale fields elsewhere.
 */
@file:JvmName("ContentfulResponseKt")

package rogers.platform.service.contentful.response

private const val SYS = "sys"
const val EN = "en"
const val FR = "fr"
private const val ASSET = "Asset"
private const val ENTRY = "Entry"
