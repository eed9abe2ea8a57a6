/*
 * Builds and shows alert dialogs from a FragmentManager, taking each text either as a ready
 * CharSequence or as a string resource. resolveText chooses between those two inputs.
 * showAlertDialog resolves the texts, packs every option into an AlertDialogFragment.DialogConfig
 * and shows the result. showInfoAlertDialog narrows this to a non-cancelable dialog with a title,
 * a message and a single OK button.
 */
package com.evlatra.myaccount.ui.common

import android.os.Parcelable
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentManager
import com.evlatra.myaccount.R
import rogers.platform.common.resources.StringProvider
import rogers.platform.view.dialog.AlertDialogFragment

/**
 * Explicit text wins over the resource: when both are given, textRes is ignored. When neither is
 * given, the result is null.
 */
fun StringProvider.resolveText(text: CharSequence?, @StringRes textRes: Int?) =
    text ?: textRes?.let { getString(it) }

/**
 * The theme and dialog style default to the app's Fido styles. Content descriptions, parcels and
 * items pass through unchanged, and only the title, message and button labels go through
 * resolveText.
 */
fun FragmentManager.showAlertDialog(
    stringProvider: StringProvider,
    action: String = "",
    theme: Int = R.style.FidoTheme,
    alertDialogTheme: Int = R.style.FidoAlertDialog,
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
    val fragment = AlertDialogFragment.newInstance(AlertDialogFragment.DialogConfig(
        action = action,
        theme = theme,
        style = alertDialogTheme,
        cancelable = cancelable,
        title = stringProvider.resolveText(title, titleRes),
        message = stringProvider.resolveText(message, messageRes),
        positiveButton = stringProvider.resolveText(positiveButton, positiveButtonRes),
        positiveContentDescription = positiveContentDescription,
        positiveParcel = positiveParcel,
        negativeButton = stringProvider.resolveText(negativeButton, negativeButtonRes),
        negativeContentDescription = negativeContentDescription,
        negativeParcel = negativeParcel,
        neutralButton = stringProvider.resolveText(neutralButton, neutralButtonRes),
        neutralContentDescription = neutralContentDescription,
        neutralParcel = neutralParcel,
        items = items,
        itemParcels = itemParcels
    ))
    fragment.show(this, fragment.tag)
}

/**
 * The texts are resolved here, and showAlertDialog resolves them again. The second pass gets a
 * CharSequence or null with no resource id, so the values do not change. Action, parcels, items
 * and themes keep their defaults, and the only button is the positive one, labelled with
 * dialog_ok_button.
 */
fun FragmentManager.showInfoAlertDialog(
    stringProvider: StringProvider,
    @StringRes titleRes: Int? = null,
    title: CharSequence? = null,
    @StringRes messageRes: Int? = null,
    message: CharSequence? = null
) = showAlertDialog(
    stringProvider = stringProvider,
    cancelable = false,
    title = stringProvider.resolveText(title, titleRes),
    message = stringProvider.resolveText(message, messageRes),
    positiveButton = stringProvider.resolveText(null, R.string.dialog_ok_button)
)
