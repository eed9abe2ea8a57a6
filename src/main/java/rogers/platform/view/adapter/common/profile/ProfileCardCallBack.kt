package rogers.platform.view.adapter.common.profile

import androidx.annotation.IdRes

/**
 * Profile card callback.
 */
interface ProfileCardCallBack {
    /**
     * A profile card action is clicked.
     */
    fun onActionClicked(@IdRes id: Int)
}
