package rogers.platform.common.resources

import android.app.Application
import android.graphics.Typeface
import android.text.style.StyleSpan
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SpannableFacadeTest {

    private val facade = SpannableFacade(ApplicationProvider.getApplicationContext<Application>())

    /** A typed bracket is searched as text: the matching part of the name is bolded. */
    @Test
    fun searchTextWithBracketBoldsTheLiteralMatch() {
        val fullText = "Lac-Megantic (Frontenac)"
        val spannable = facade.getSearchTextBoldSpannable("(front", fullText)

        val spans = spannable.getSpans(0, fullText.length, StyleSpan::class.java)
        assertEquals(1, spans.size)
        assertEquals(Typeface.BOLD, spans[0].style)
        assertEquals(13, spannable.getSpanStart(spans[0]))
        assertEquals(19, spannable.getSpanEnd(spans[0]))
    }
}
