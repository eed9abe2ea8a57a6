package rogers.platform.feature.more

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.evlatra.myaccount.AppJobTest
import com.evlatra.myaccount.R
import org.junit.Assert.assertTrue
import org.junit.Test

/** Jobs 45, 46, 47, 49 and 51: Main's More tab after sign-in, its rows and the pages they open. */
class MoreMenuJobTest : AppJobTest() {

    private fun shown(): List<String> {
        fun all(fragments: List<Fragment>): List<Fragment> = fragments.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }
        return all((current as FragmentActivity).supportFragmentManager.fragments).filter { it.isVisible }.map { it.javaClass.simpleName }
    }

    private fun find(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /** Taps the row that shows [text] (the view itself or its nearest clickable parent). */
    private fun tap(text: String) {
        var view: View? = find(current.window.decorView, text) ?: error("no \"$text\" in ${texts()}")
        while (view != null && !view.isClickable) view = view.parent as? View
        view!!.performClick()
    }

    private fun openMore() {
        signIn()
        current.findViewById<ViewGroup>(R.id.tabs_main).getChildAt(5).performClick()
        follow { "More terms title" in texts() }
    }

    @Test
    fun moreMenuListsItsRows() {
        openMore()
        println("More rows: ${texts()}")
        assertTrue(texts().containsAll(listOf("More inbox page title", "More terms title", "More logout title")))
    }
}
