package rogers.platform.view.adapter

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import rogers.platform.view.adapter.common.ExpandableItemParentRowViewStyle
import rogers.platform.view.adapter.common.ExpandableItemParentViewState
import rogers.platform.view.adapter.common.PrimaryTextViewStyle
import rogers.platform.view.adapter.common.SecondaryTextViewStyle
import rogers.platform.view.adapter.common.SpaceViewState
import rogers.platform.view.adapter.common.SpaceViewStyle

@RunWith(RobolectricTestRunner::class)
class ExpandableRowTest {

    private val space = SpaceViewStyle(1, 8)
    private val rowStyle = ExpandableItemParentRowViewStyle(
        2,
        PrimaryTextViewStyle(0, 0, 0, 0, 0, -1, 0, 1f, 1f, 0),
        SecondaryTextViewStyle(0, 0, 0, 0, 0, 0, -1, 0, 1f, 1f, 0)
    )

    @Test
    fun togglingARowInsertsItsChildrenRightAfterItThenRemovesThem() {
        val children = listOf(SpaceViewState(space, 11), SpaceViewState(space, 12))
        val row = ExpandableItemParentViewState(10, rowStyle, false, "Line", "416-555-0100", key = "4165550100", childViewStates = children)
        val adapter = ViewHolderAdapter()
        adapter.addViewStates(listOf(SpaceViewState(space, 1), row, SpaceViewState(space, 2)))

        adapter.toggleRowWithId(10)
        assertEquals(listOf(1, 10, 11, 12, 2), adapter.viewHolderList.map { it.viewId })
        assertEquals(true, row.isExpanded)

        adapter.toggleRowWithId(10)
        assertEquals(listOf(1, 10, 2), adapter.viewHolderList.map { it.viewId })
        assertEquals(false, row.isExpanded)
    }
}
