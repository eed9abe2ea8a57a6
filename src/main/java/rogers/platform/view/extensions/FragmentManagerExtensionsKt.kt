/*
 * Builds and shows an AlertDialogFragment from literal text or string resources. Each text slot
 * takes its CharSequence argument when present and otherwise resolves the resource id through
 * StringProvider. If both are null, the slot stays null. showAlertDialog packs the resolved values
 * into a DialogConfig and shows the fragment on the receiving manager. showLeavingAppDialog is a
 * narrower entry point: it resolves title, message, positive and negative text itself, then
 * delegates. Nothing is shown once the manager has saved its state.
 */
package rogers.platform.view.extensions

import android.os.Parcelable

import androidx.annotation.StringRes
import androidx.fragment.app.FragmentManager

import rogers.platform.common.resources.StringProvider
import rogers.platform.view.dialog.AlertDialogFragment

// Prefers the given text; otherwise resolves the string resource, if any.
private fun charSequenceValue(stringProvider: StringProvider, value: CharSequence?, @StringRes res: Int?) =
    value ?: res?.let { stringProvider.getString(it) }

fun FragmentManager.showAlertDialog(
    stringProvider: StringProvider,
    action: String = "",
    theme: Int,
    style: Int,
    cancelable: Boolean = true,
    spanTextClickable: Boolean = false,
    @StringRes titleRes: Int? = null,
    title: CharSequence? = null,
    @StringRes messageRes: Int? = null,
    message: CharSequence? = null,
    @StringRes positiveButtonRes: Int? = null,
    positiveButton: CharSequence? = null,
    positiveContentDescription: CharSequence? = null,
    positiveParcel: Parcelable? = null,
    @StringRes negativeButtonRes: Int? = null,
    negativeButton: CharSequence? = null,
    negativeContentDescription: CharSequence? = null,
    negativeParcel: Parcelable? = null,
    @StringRes neutralButtonRes: Int? = null,
    neutralButton: CharSequence? = null,
    neutralContentDescription: CharSequence? = null,
    neutralParcel: Parcelable? = null,
    items: List<CharSequence>? = null,
    itemParcels: List<Parcelable>? = null,
) {
    // A FragmentManager that has saved its state rejects the commit that show performs. Returning
    // here drops the dialog silently instead of throwing.
    if (isStateSaved) return
    // The DialogConfig arguments before items are positional, so they must follow the
    // constructor's parameter order. For example, title "Hi" with a titleRes yields "Hi", while a
    // null title with a titleRes yields that resource's string.
    with(
        AlertDialogFragment.newInstance(
            AlertDialogFragment.DialogConfig(
                action, theme, style, cancelable, spanTextClickable,
                charSequenceValue(stringProvider, title, titleRes),
                charSequenceValue(stringProvider, message, messageRes),
                charSequenceValue(stringProvider, positiveButton, positiveButtonRes),
                positiveContentDescription,
                positiveParcel,
                charSequenceValue(stringProvider, negativeButton, negativeButtonRes),
                negativeContentDescription,
                negativeParcel,
                charSequenceValue(stringProvider, neutralButton, neutralButtonRes),
                neutralContentDescription,
                neutralParcel,
                items = items,
                itemParcels = itemParcels
            )
        )
    ) {
        // Inside with, this is the new dialog fragment and this@showAlertDialog is the receiving
        // FragmentManager.
        show(this@showAlertDialog, this.tag)
    }
}

/**
 * The text it passes is already resolved and the resource ids stay null, so the second resolution
 * in showAlertDialog returns each value unchanged. spanTextClickable stays false, and the neutral
 * button, items and item parcels stay null.
 */
fun FragmentManager.showLeavingAppDialog(
    stringProvider: StringProvider,
    action: String = "",
    theme: Int,
    style: Int,
    cancelable: Boolean = true,
    @StringRes titleRes: Int? = null,
    title: CharSequence? = null,
    @StringRes messageRes: Int? = null,
    message: CharSequence? = null,
    @StringRes negativeButtonRes: Int? = null,
    negativeButton: CharSequence? = null,
    negativeContentDescription: CharSequence? = null,
    negativeParcel: Parcelable? = null,
    @StringRes positiveButtonRes: Int? = null,
    positiveButton: CharSequence? = null,
    positiveContentDescription: CharSequence? = null,
    positiveParcel: Parcelable? = null,
) = showAlertDialog(
    stringProvider,
    action,
    theme,
    style,
    cancelable,
    title = charSequenceValue(stringProvider, title, titleRes),
    message = charSequenceValue(stringProvider, message, messageRes),
    positiveButton = charSequenceValue(stringProvider, positiveButton, positiveButtonRes),
    positiveContentDescription = positiveContentDescription,
    positiveParcel = positiveParcel,
    negativeButton = charSequenceValue(stringProvider, negativeButton, negativeButtonRes),
    negativeContentDescription = negativeContentDescription,
    negativeParcel = negativeParcel,
)
