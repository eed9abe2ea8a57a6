/*
 * Replaces an AppCompat activity's action bar title with a custom view that shows the title in
 * upper case, and turns on the up and home buttons. The overload taking a string resource id
 * resolves it and delegates to the String overload.
 */
package com.evtavo.hdmobile.helpers;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.evtavo.hdmeasure.R;

public class ActvitiyHelper {

    public static void setupActionBar(AppCompatActivity activity, int titleStringResId) {
        setupActionBar(activity, activity.getString(titleStringResId));
    }

    public static void setupActionBar(AppCompatActivity activity, String title) {
        final ActionBar actionBar = activity.getSupportActionBar();
        // The view is inflated with no parent; the LayoutParams below make it fill the bar's
        // height, sized to its text and left-aligned.
        View view = activity.getLayoutInflater().inflate(R.layout.sb_view_custom_title_bar, null);

        ActionBar.LayoutParams params = new ActionBar.LayoutParams(ActionBar.LayoutParams.WRAP_CONTENT,
                ActionBar.LayoutParams.MATCH_PARENT,
                Gravity.LEFT);
        TextView textView = view.findViewById(R.id.text1);

        // toUpperCase uses the default locale, so the casing can differ by device language.
        textView.setText(title.toUpperCase());

        // Without a support action bar, the method returns after inflating the view and changes
        // nothing.
        if (actionBar == null)
            return;

        actionBar.setElevation(0);
        actionBar.setCustomView(view, params);
        actionBar.setDisplayShowCustomEnabled(true);//enable it to display a
        // custom view in the action bar.
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(true);

        actionBar.setIcon(R.color.transparent);
        actionBar.setHomeButtonEnabled(true);

    }
}
