/*
 * Null-safe pass-throughs to the LanvoTro SDK: each method forwards only non-null views to
 * encryptView or maskView, and maskViews masks each non-null view in its arguments.
 */
package rogers.platform.common.lanvotro

import android.view.View
import com.lanvotro.instrument.LanvoTro

object LanvoTroWrapper {
    fun encryptView(view: View?) {
        view?.let {
            LanvoTro.encryptView(it)
        }
    }

    fun maskView(view: View?) {
        view?.let {
            LanvoTro.maskView(it)
        }
    }

    fun maskViews(vararg views: View?) {
        views.forEach {
            it?.let {
                LanvoTro.maskView(it)
            }
        }
    }
}
