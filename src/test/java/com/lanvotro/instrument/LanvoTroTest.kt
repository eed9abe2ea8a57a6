package com.lanvotro.instrument

import android.view.View
import android.widget.FrameLayout
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LanvoTroTest {

    @Test
    fun markCoversTheViewAndItsChildrenOnly() {
        val context = RuntimeEnvironment.getApplication()
        val screen = FrameLayout(context)
        val list = FrameLayout(context)
        val row = View(context)
        val title = View(context)
        list.addView(row)
        screen.addView(list)
        screen.addView(title)

        LanvoTro.encryptView(list)
        LanvoTro.maskView(title)

        assertTrue(LanvoTro.isEncrypted(row))
        assertFalse(LanvoTro.isEncrypted(screen))
        assertFalse(LanvoTro.isEncrypted(title))
        assertTrue(LanvoTro.isMasked(title))
        assertFalse(LanvoTro.isMasked(row))
    }
}
