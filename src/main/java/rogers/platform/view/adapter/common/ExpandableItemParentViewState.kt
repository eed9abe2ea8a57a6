package rogers.platform.view.adapter.common

import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import rogers.platform.view.adapter.AdapterViewState

/**
 * A row that shows its children right below it while expanded (ViewHolderAdapter.toggleRowWithId
 * inserts and removes them). key identifies the line the row stands for.
 */
data class ExpandableItemParentViewState(
    @IdRes val id: Int,
    val style: ExpandableItemParentRowViewStyle,
    var isExpanded: Boolean,
    val primaryText: CharSequence,
    val secondaryText: CharSequence,
    val isExpandable: Boolean = true,
    val showDivider: Boolean = false,
    val key: String = "",
    val childViewStates: List<AdapterViewState> = emptyList(),
    val leftIconContentDescription: String = "",
    val toggleIconContentDescription: String = "",
    val shouldShowLeftIcon: Boolean = false
) : AdapterViewState {

    /**
     * The form the plan comparison builds: a line's name and number, shown expanded by default;
     * the row expands only when its chevron shows, and the content description names the line.
     */
    constructor(
        @IdRes id: Int,
        style: ExpandableItemParentRowViewStyle,
        defaultExpanded: Boolean,
        firstName: CharSequence,
        lineNumber: CharSequence,
        @DrawableRes carrierIcon: Int,
        chevronLayoutIsVisible: Boolean,
        @DrawableRes collapsedChevronIcon: Int,
        @DrawableRes expandedChevronIcon: Int,
        chevronIconIsVisible: Boolean,
        itemViewState: List<AdapterViewState>,
        contentDescription: String
    ) : this(
        id = id,
        style = style,
        isExpanded = defaultExpanded,
        primaryText = firstName,
        secondaryText = lineNumber,
        isExpandable = chevronLayoutIsVisible && chevronIconIsVisible,
        key = contentDescription,
        childViewStates = itemViewState,
        leftIconContentDescription = contentDescription,
        shouldShowLeftIcon = carrierIcon != 0
    )

    val children: List<AdapterViewState>
        get() = childViewStates

    val contentIdentifierKey: String
        get() = key

    /** Only an expandable row shows the expand/collapse icon. */
    val shouldShowToggleIcon: Boolean
        get() = isExpandable

    override val viewId: Int get() = id

    override val viewType: Int get() = style.adapterViewType
}
