/*
 * Shows a modal loading dialog built from a fixed layout and themed by a style resource passed to
 * newInstance. Back presses and outside touches do not dismiss it.
 */
package rogers.platform.view.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.annotation.StyleRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import rogers.platform.view.R

class LoadingDialogFragment : DialogFragment() {

    @StyleRes
    private var themeId = R.style.Platform_Style_Dialog_Loading

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Setting this to false means the dialog can only be closed in code.
        isCancelable = false

        arguments?.let {
            // If no theme was stored, the default loading style is kept.
            themeId = it.getInt(Companion.theme, themeId)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
            AlertDialog.Builder(activity!!, themeId)
                    .setView(R.layout.layout_loading_dialog)
                    .create()

    companion object {
        private const val theme = "theme"

        @JvmStatic
        fun newInstance(@StyleRes styleId: Int) = LoadingDialogFragment().apply {
            arguments = Bundle().apply {
                putInt(Companion.theme, styleId)
            }
        }
    }
}
