package rogers.platform.feature.w.ui.adapter

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import rogers.platform.feature.w.R
import rogers.platform.view.adapter.common.TextViewTextStyle

class WDataStateTest {

    private fun state(overageSelected: Boolean, overageEnabled: Boolean, addData: Boolean): WDataState {
        val text = TextViewTextStyle(0, 0, 0, 1f, 0, false, 0)
        val style = WDataStyle(0f, 0f, 0f, 0f, 0, text, BlockedImageIconStyle(0, 0, 0, -1), text, 0,
            WOverageBackgroundStyle(-1), WAlertIconStyle(-1), WChevronIconStyle(-1), WLineBackgroundStyle(-1), text, text)
        return WDataState("title", "text", true, overageSelected, overageEnabled, "overage", 1, addData, "unblock", 2,
            style, R.id.adapter_view_type_w_data)
    }

    @Test
    fun overageButtonShowsUntilSelectedAndTakesTapsOnlyWhenEnabled() {
        val open = state(overageSelected = false, overageEnabled = false, addData = false)
        assertTrue(open.showOverage)
        assertFalse(open.isOverageClickable)
        assertFalse(state(overageSelected = true, overageEnabled = true, addData = false).showOverage)
    }

    @Test
    fun unblockButtonFollowsAddDataAndRowRegistersAsWDataType() {
        val row = state(overageSelected = false, overageEnabled = true, addData = true)
        assertTrue(row.showUnblockedButton)
        assertEquals(2, row.unblockedButtonId)
        assertEquals(1, row.overageButtonId)
        assertEquals(R.id.adapter_view_type_w_data, row.viewType)
    }
}
