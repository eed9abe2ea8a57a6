// Stand-in for com.afollestad.materialdialogs.Theme: the served material-dialogs 0.9 needs the Android support library, which no registry serves.
package com.afollestad.materialdialogs;

public enum Theme {
    LIGHT,
    DARK
}
