package com.evtavo.hdmeasure.techsupport

import com.evtavo.hdmeasure.R
import com.evtavo.hdmeasure.config.ConfigHandler
import com.evtavo.hdmeasure.techsupport.TechSupportManagerImpl.PinConfirmState

/**
 * Maps a [PinConfirmState] result into the matching [TechSupportLifecycle] callback:
 *   - `INCORRECT`             → `onPinError(pinIncorrect, false)`
 *   - `PIN_EXPIRED`           → `onPinError(codeExpired, true)`
 *   - `CORRECT`               → config update "tech support mode enabled", then `onTechSupportEnabled()`
 *   - `PIN_TOO_MANY_FAILURES` → `onPinError(pinFailed, true)`
 *   - `FAIL`                  → `onPinError(authFail, false)`
 */
internal fun TechSupportManagerImpl.confirmPin(state: PinConfirmState) {
    // Every branch does nothing when mLifecycle is null, and states not listed fall to the empty
    // else.
    when (state) {
        PinConfirmState.INCORRECT -> {
            // The second argument is false here and for FAIL, and true for PIN_EXPIRED and
            // PIN_TOO_MANY_FAILURES.
            mLifecycle?.onPinError(mContext.getString(R.string.sb_TechSupport_Error_PIN), false)
        }
        PinConfirmState.PIN_EXPIRED -> {
            mLifecycle?.onPinError(mContext.getString(R.string.sb_TechSupport_Error_Code_Expired), true)
        }
        PinConfirmState.CORRECT -> {
            // The config update is issued before the lifecycle hears that tech support is enabled.
            // The empty map means no extra values are sent with it.
            ConfigHandler(mContext).asyncUpdateConfig(
                "tech support mode enabled",
                HashMap<String, Any>(),
            )
            mLifecycle?.onTechSupportEnabled()
        }
        PinConfirmState.PIN_TOO_MANY_FAILURES -> {
            mLifecycle?.onPinError(mContext.getString(R.string.sb_TechSupport_Error_PIN_Failed), true)
        }
        PinConfirmState.FAIL -> {
            mLifecycle?.onPinError(mContext.getString(R.string.sb_TechSupport_Error_Auth), false)
        }
        else -> {}
    }
}
