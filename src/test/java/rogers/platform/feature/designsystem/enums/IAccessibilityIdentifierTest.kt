package rogers.platform.feature.designsystem.enums

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class IAccessibilityIdentifierTest {

    /** Two check boxes given the same constant keep their own identifiers, and the bare constant keeps its own. */
    @Test
    fun twoComponentsAppendingToOneConstantKeepTheirOwnIdentifiers() {
        val first = GenericAccessibilityIdentifiers.CHECKBOX_ID append "check1"
        val second = GenericAccessibilityIdentifiers.CHECKBOX_ID append "check2"

        assertEquals(listOf("id_checkBox_check1", "id_checkBox_check2", "id_checkBox"),
            listOf(first.getValue(), second.getValue(), GenericAccessibilityIdentifiers.CHECKBOX_ID.getValue()))
    }
}
