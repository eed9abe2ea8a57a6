/*
 * Asks the user to confirm no-network mode in a dialog and, once they tap OK, tells the view to
 * enable it. The presenter keeps the context used to build the dialog and the view it reports to;
 * it never calls disableNoNetworkMode.
 */
package com.evtavo.hdmobile.presenters;

import android.content.Context;

import androidx.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.evtavo.hdmobile.R;

public class MainPresenter {

    private final Context context;
    private final IMainView view;

    public MainPresenter(Context context, IMainView view){
        this.view = view;
        this.context = context;
    }

    /**
     * The dialog has only an OK button and cannot be dismissed by back or an outside tap, so it
     * stays open until OK is tapped.
     */
    public void requestNoNetworkMode(){
        /*
         * Ask user if they want ot enable no network mode
         */
        new MaterialDialog.Builder(context)
                .title(R.string.sb_noNetworkTitle)
                .content(R.string.sb_noNetworkContent)
                .positiveText(android.R.string.ok)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // Runs from the dialog's positive-button callback, so the view switches
                        // modes only after the user confirms.
                        view.enableNoNetworkMode();
                    }
                })
                .cancelable(false)
                .show();
    }
}
