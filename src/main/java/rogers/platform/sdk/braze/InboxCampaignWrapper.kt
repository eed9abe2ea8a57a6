/*
 * Wraps a Braze content card as an inbox item. Each property is read from the card on every
 * access, and missing text falls back to an empty string.
 */
package rogers.platform.sdk.braze

import com.braze.models.cards.Card

data class InboxCampaignWrapper(
    val card: Card,
) {
    val cta: String
        get() = getCTA(card) ?: ""

    /**
     * A card id that is not numeric maps to 0.
     */
    val id: Long
        get() = card.id.toLongOrNull() ?: 0

    val ratio: Float?
        get() = getRatio(card)

    val summary: String
        get() = getSummery(card) ?: ""

    val thumbnailUri: String?
        get() = getThumbnail(card)

    val title: String
        get() = getTitle(card) ?: ""

    val url: String?
        get() = card.url

    fun setRead(isRead: Boolean) {
        card.viewed = isRead
    }
}
