/*
 * Builds and shows an AlertDialogFragment from MainActivity, where each text slot can be given
 * either as literal text or as a string resource id. showAlertDialog resolves every text slot
 * through charSequenceValue, packs the results together with content descriptions, parcels and
 * list items into a DialogConfig, and shows the dialog on the activity's supportFragmentManager.
 */
package com.evlatra.myaccount.ui.main

import android.os.Parcelable

import androidx.annotation.StringRes
import androidx.annotation.StyleRes

import com.evlatra.myaccount.R

import rogers.platform.common.resources.StringProvider
import rogers.platform.view.dialog.AlertDialogFragment

/**
 * Title, message and each button have a literal and a resource variant. When both are passed, the
 * literal wins, and when neither is passed, that slot is null in the config. Content descriptions,
 * parcels and items have no resource variant and are passed through as given.
 */
fun MainActivity.showAlertDialog(
    stringProvider: StringProvider,
    action: String = "",
    @StyleRes theme: Int = R.style.FidoTheme,
    @StyleRes dialogTheme: Int = R.style.FidoAlertDialog,
    cancelable: Boolean = true,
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
    itemParcels: List<Parcelable>? = null
) {
    val dialog = AlertDialogFragment.newInstance(
        AlertDialogFragment.DialogConfig(
            action = action,
            theme = theme,
            style = dialogTheme,
            cancelable = cancelable,
            title = charSequenceValue(stringProvider, title, titleRes),
            message = charSequenceValue(stringProvider, message, messageRes),
            positiveButton = charSequenceValue(stringProvider, positiveButton, positiveButtonRes),
            positiveContentDescription = positiveContentDescription,
            positiveParcel = positiveParcel,
            negativeButton = charSequenceValue(stringProvider, negativeButton, negativeButtonRes),
            negativeContentDescription = negativeContentDescription,
            negativeParcel = negativeParcel,
            neutralButton = charSequenceValue(stringProvider, neutralButton, neutralButtonRes),
            neutralContentDescription = neutralContentDescription,
            neutralParcel = neutralParcel,
            items = items,
            itemParcels = itemParcels
        )
    )
    // The dialog class name is used as the fragment tag in the activity's supportFragmentManager.
    dialog.show(supportFragmentManager, AlertDialogFragment::class.java.name)
}

/**
 * Returns value when it is non-null, otherwise looks res up through stringProvider. For example,
 * value = null with a resource id yields the provider's text for that id, and both null yields
 * null. An empty value is still non-null, so it wins over res.
 */
fun charSequenceValue(
    stringProvider: StringProvider,
    value: CharSequence?,
    @StringRes res: Int?
): CharSequence? = value ?: res?.let { stringProvider.getString(it) }
