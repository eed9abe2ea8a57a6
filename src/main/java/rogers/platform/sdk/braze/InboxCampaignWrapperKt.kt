@file:JvmName("InboxCampaignWrapperKt")

package rogers.platform.sdk.braze

import com.braze.models.cards.CaptionedImageCard
import com.braze.models.cards.Card
import com.braze.models.cards.ImageOnlyCard
import com.braze.models.cards.ShortNewsCard
import com.braze.models.cards.TextAnnouncementCard

/**
 * Function which will extract [String] from specific [Card].
 *
 * @return [String] or null.
 */
val getTitle: (Card) -> String? = { card ->
    when (card) {
        is TextAnnouncementCard -> card.title
        is CaptionedImageCard -> card.title
        is ShortNewsCard -> card.title
        else -> null
    }
}

/**
 * Function which will extract [String] from specific [Card].
 *
 * @return [String] or null.
 */
val getSummery: (Card) -> String? = { card ->
    when (card) {
        is TextAnnouncementCard -> card.description
        is CaptionedImageCard -> card.description
        is ShortNewsCard -> card.description
        else -> null
    }
}

/**
 * Function which will extract [String] from specific [Card].
 *
 * @return [String] or null.
 */
val getThumbnail: (Card) -> String? = { card ->
    when (card) {
        is CaptionedImageCard -> card.imageUrl
        is ShortNewsCard -> card.imageUrl
        is ImageOnlyCard -> card.imageUrl
        else -> null
    }
}

/**
 * Function which will extract [Float] from specific [Card].
 *
 * @return [Float] or null.
 */
val getRatio: (Card) -> Float? = { card ->
    when (card) {
        is CaptionedImageCard -> card.aspectRatio
        is ImageOnlyCard -> card.aspectRatio
        else -> null
    }
}

/**
 * Function which will extract [String] from specific [Card].
 *
 * @return [String] or null.
 */
val getCTA: (Card) -> String? = { card ->
    when (card) {
        is CaptionedImageCard -> card.domain
        is ShortNewsCard -> card.domain
        is ImageOnlyCard -> card.domain
        is TextAnnouncementCard -> card.domain
        else -> null
    }
}
