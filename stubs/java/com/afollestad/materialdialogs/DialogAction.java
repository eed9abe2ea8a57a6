// Stand-in for com.afollestad.materialdialogs.DialogAction: the served material-dialogs 0.9 needs the Android support library, which no registry serves.
package com.afollestad.materialdialogs;

/** The button of a dialog that was pressed. */
public enum DialogAction {
    POSITIVE,
    NEUTRAL,
    NEGATIVE
}
