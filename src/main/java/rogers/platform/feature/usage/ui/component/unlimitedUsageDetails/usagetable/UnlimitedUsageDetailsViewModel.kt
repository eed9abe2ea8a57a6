/*
 * Builds a fixed usage table state for an unlimited plan from a set of localized strings: a header
 * with an icon and three titles, plus exactly two rows, data and talk & text. The init block
 * assembles the whole state once and writes it into a Compose MutableState. The state getter reads
 * that holder, and no shown code writes to it afterwards.
 */
package rogers.platform.feature.usage.ui.component.unlimitedUsageDetails.usagetable

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import rogers.platform.feature.designsystem.components.componentstate.ImageUIState
import rogers.platform.feature.designsystem.components.componentstate.TextUIState
import rogers.platform.feature.usage.R

class UnlimitedUsageDetailsViewModel(localizedStrings: LocalizedStrings) {
    /**
     * Starts with empty defaults that init replaces at once. It must stay declared above init,
     * because Kotlin runs property initializers and init blocks in declaration order.
     */
    private val stateHolder: MutableState<UnlimitedUsageDetailsState> =
        mutableStateOf(UnlimitedUsageDetailsState())

    init {
        // Each column title is taken straight from the matching LocalizedStrings field; only the
        // icon is a fixed drawable resource.
        val header =  UsageTableHeaderState(
            leadingIcon = ImageUIState(image = R.drawable.ic_data_unlimited_usage_icon),
            title = TextUIState(text = localizedStrings.title),
            planIncludesTitle = TextUIState(text = localizedStrings.planIncludesTitle),
            totalUsedTitle = TextUIState(text = localizedStrings.totalUsedTitle)
        )
        // Row order here becomes the order of usageItems: data first, then talk & text, each with
        // its label, plan value and used value.
        val usageItems = listOf(
            UsageItemState(
                usageTitle = TextUIState(text = localizedStrings.dataLabel),
                planIncludesValue = TextUIState(text = localizedStrings.dataPlanValue),
                totalUsedValue = TextUIState(text = localizedStrings.dataUsedValue)
            ),
            UsageItemState(
                usageTitle = TextUIState(text = localizedStrings.talkTextLabel),
                planIncludesValue = TextUIState(text = localizedStrings.talkTextPlanValue),
                totalUsedValue = TextUIState(text = localizedStrings.talkTextUsedValue)
            )
        )
        // Replaces the whole holder value in one write rather than mutating parts, so readers see
        // either the empty default or the complete table.
        stateHolder.value = UnlimitedUsageDetailsState(
            header = header,
            usageItems = usageItems
        )
    }

    /**
     * Reads stateHolder.value on every access, so a read inside composition is tracked as a
     * snapshot state read.
     */
    val state: UnlimitedUsageDetailsState
        get() = stateHolder.value

    data class LocalizedStrings(
        val title: String,
        val planIncludesTitle: String,
        val totalUsedTitle: String,
        val dataLabel: String,
        val dataPlanValue: String,
        val dataUsedValue: String,
        val talkTextLabel: String,
        val talkTextPlanValue: String,
        val talkTextUsedValue: String
    ) {
        companion object {
            /**
             * Supplies English sample text; with it the data row reads Data, 10 GB, 4 GB.
             */
            fun getDefault(): LocalizedStrings {
                return LocalizedStrings(
                    title = "Your Usage",
                    planIncludesTitle = "Plan Includes",
                    totalUsedTitle = "Total Used",
                    dataLabel = "Data",
                    dataPlanValue = "10 GB",
                    dataUsedValue = "4 GB",
                    talkTextLabel = "Talk & Text",
                    talkTextPlanValue = "Unlimited",
                    talkTextUsedValue = "300 mins / 100 texts"
                )
            }
        }
    }

    /**
     * The empty defaults are what the holder carries before init assigns the built table.
     */
    data class UnlimitedUsageDetailsState(
        val header: UsageTableHeaderState = UsageTableHeaderState(),
        val usageItems: List<UsageItemState> = emptyList()
    )

    data class UsageItemState(
        val usageTitle: TextUIState = TextUIState(text = ""),
        val planIncludesValue: TextUIState = TextUIState(text = ""),
        val totalUsedValue: TextUIState = TextUIState(text = "")
    )

    data class UsageTableHeaderState(
        val leadingIcon: ImageUIState = ImageUIState(image = ""),
        val title: TextUIState = TextUIState(text = ""),
        val planIncludesTitle: TextUIState = TextUIState(text = ""),
        val totalUsedTitle: TextUIState = TextUIState(text = "")
    )
}
