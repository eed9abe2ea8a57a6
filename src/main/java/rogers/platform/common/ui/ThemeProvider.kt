/*
 * Exposes integer theme and style values chosen by each implementation.
 */
package rogers.platform.common.ui

interface ThemeProvider {
    val theme: Int
    val style: Int
    val newStyle: Int
    val bottomSheetStyle: Int
    val loadingDialogTheme: Int
}
