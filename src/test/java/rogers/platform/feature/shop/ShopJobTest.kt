package rogers.platform.feature.shop

import android.view.ViewGroup
import com.evlatra.myaccount.AppJobTest
import com.evlatra.myaccount.R
import org.junit.Assert.assertTrue
import org.junit.Test

/** Main's Shop tab paints (its Compose placeholders are vectors) the line's top-ups and add-ons from the stand-in. */
class ShopJobTest : AppJobTest() {

    @Test
    fun shopTabShowsTheLinesTopUpsAndAddOns() {
        signIn()
        current.findViewById<ViewGroup>(R.id.tabs_main).getChildAt(3).performClick()
        follow { "Call display" in Screen.composeTexts(current.window.decorView) }
        val shown = Screen.composeTexts(current.window.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf("Shop top ups title 1GB", "15.00", "International text pack", "$10.00", "Call display")))
    }
}
