/*
 * Turns a Contentful response into the banners for one page. getBanner first asks showBanner,
 * which needs included entries and at least one resolved banner. getBannerFields then picks the
 * items whose page name matches and resolves their banner links against the included entries by
 * sys id. Each resolved entry becomes a Banner with English or French text, an image URL looked up
 * among the included assets, and its type. Missing values become empty strings.
 */
package rogers.platform.service.contentful.data

import rogers.platform.common.extensions.convertToSuperScript
import rogers.platform.service.contentful.response.ContentfulResponse
import rogers.platform.service.contentful.response.EntryFields

/**
 * Returns null when showBanner finds nothing. Otherwise it returns one Banner per resolved entry,
 * ordered by item, then link, then included entry.
 */
fun ContentfulResponse.getBanner(bannerPage: BannerWrapper.BannerPage, isEnglish: Boolean): List<BannerWrapper.Banner>? =
        if (showBanner(this, bannerPage.pageName)) {
            mutableListOf<BannerWrapper.Banner>().apply {
                val bannerFields = this@getBanner.getBannerFields(bannerPage.pageName)

                bannerFields?.forEach {
                    add(BannerWrapper.Banner(
                            title = getTextTitle(it, isEnglish),
                            description = getTextDescription(it, isEnglish).toString(),
                            linkText = getLinkTextTitle(it, isEnglish),
                            imageUrl = getBannerImageUrl(this@getBanner, it) ?: "",
                            type = it?.type?.en ?: ""))
                }
            }
        } else {
            null
        }

/**
 * A null isEnglish selects French, because only true picks English.
 */
private fun getLinkTextTitle(fields: EntryFields?, isEnglish: Boolean?) =
        if (isEnglish == true) {
            fields?.actionButtonTitle?.englishTitle ?: ""
        } else {
            fields?.actionButtonTitle?.frenchTitle ?: ""
        }

private fun getTextTitle(fields: EntryFields?, isEnglish: Boolean?) =
        if (isEnglish == true) {
            fields?.title?.englishTitle ?: ""
        } else {
            fields?.title?.frenchTitle ?: ""
        }

private fun getTextDescription(fields: EntryFields?, isEnglish: Boolean?): CharSequence =
        if (isEnglish == true) {
            // Only the first text node of the first paragraph is used. Missing or empty lists
            // give an empty description.
            fields?.description?.englishDescription?.content?.firstOrNull()?.content?.firstOrNull()?.value
                    ?: ""
        } else {
            (fields?.description?.frenchDescription?.content?.firstOrNull()?.content?.firstOrNull()?.value
                    ?: "").getFrenchSuperScriptString()
        }

private fun String.getFrenchSuperScriptString(): CharSequence {
    return this.convertToSuperScript(MD)
}

// Returns the URL of the asset linked as this banner's English image, or null if none matches.
private fun getBannerImageUrl(response: ContentfulResponse, fields: EntryFields?): String? {
    // The image id is always read from entryImageEnglish, so both languages get the same image.
    val imageId = fields?.image?.entryImageEnglish?.sys?.id ?: return null
    val url = response.includes?.asset?.firstOrNull { it.sys?.id == imageId }
            ?.fields?.file?.englishAssetFile?.url ?: return null
    return HTTP + url
}

private fun ContentfulResponse.getBannerFields(bannerPage: String): ArrayList<EntryFields?>? {
    val selectedBannerItem: ArrayList<EntryFields?> = arrayListOf()

    this.items?.forEach {
        if (it.fields?.page?.pageName == bannerPage) {
            // Each link is checked against every included entry. A link that matches several
            // entries adds each of them, and a link with no match adds nothing.
            it.fields?.banners?.englishBanner?.forEach { itemLink ->
                this.includes?.entry?.forEach { bannerType ->
                    if (itemLink.sys?.id == bannerType.sys?.id) {
                        selectedBannerItem.add(bannerType.fields)
                    }
                }
            }
        }
    }
    // An empty result becomes null, so having no matches and having no data look the same to
    // callers.
    return selectedBannerItem.takeIf { it.isNotEmpty() }
}

/**
 * Runs getBannerFields here, and getBanner then runs it a second time.
 */
private fun showBanner(response: ContentfulResponse, bannerType: String) =
        (response.includes?.entry != null) && response.getBannerFields(bannerType) != null

private const val HTTP = "https:"
private const val MD = "MD"
