/*
 * Maps each style slot the shared UI asks for (alert dialog, app theme, bottom sheet, loading
 * dialog, newer alert dialog) to this app's style resources.
 */
package com.evlatra.myaccount.injection.providers

import com.evlatra.myaccount.R
import rogers.platform.common.ui.ThemeProvider

class AppThemeProvider : ThemeProvider {
	override val style: Int
		get() = R.style.FidoAlertDialog
	override val theme: Int
		get() = R.style.FidoTheme
	override val bottomSheetStyle: Int
		get() = R.style.FidoBottomSheetDialogStyle

	override val loadingDialogTheme: Int
		get() = R.style.PlatformProgressDialog_Fido
	override val newStyle: Int
		get() = R.style.NewFidoAlertDialog
}
