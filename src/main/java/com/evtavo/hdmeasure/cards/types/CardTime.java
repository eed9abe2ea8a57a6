/*
 * Abstract card that lets the user pick a time period from a popup menu opened by tapping an
 * anchor view; setupMenu must be called first to install the tap listener. Each tap inflates a
 * fresh menu and passes the chosen Enums.TimePeriod to the subclass's onTimeUpdate.
 */
package com.evtavo.hdmeasure.cards.types;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.PopupMenu;

import com.dynatrace.android.callback.Callback;
import com.evtavo.hdmeasure.Enums;
import com.evtavo.hdmeasure.R;

public abstract class CardTime extends Card {
    public abstract void onTimeUpdate(Enums.TimePeriod timePeriod);
    public abstract void refresh();

    /**
     * Hides the all-time entry by default.
     */
    public void setupMenu(final Context context, final View anchorView) {
        setupMenu(context, anchorView, true);
    }

    public void setupMenu(final Context context, final View anchorView, final boolean hideAllTime) {
        anchorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The finally block makes onClick_exit run even if inflating or showing the menu
                // throws.
                Callback.onClick_enter(view);
                try {
                    PopupMenu popup = new PopupMenu(context, anchorView);
                    popup.inflate(R.menu.card_time_menu);

                    // Must follow inflate, since findItem only sees items once the menu resource
                    // is loaded.
                    if (hideAllTime) {
                        popup.getMenu().findItem(R.id.card_time_menu_alltime).setVisible(false);
                    }
                    popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem item) {
                            Enums.TimePeriod timePeriod;
                            if (item.getItemId() == R.id.card_time_menu_today) {
                                timePeriod = Enums.TimePeriod.TODAY;
                            } else if (item.getItemId() == R.id.card_time_menu_oneweek) {
                                timePeriod = Enums.TimePeriod.ONE_WEEK;
                            } else if (item.getItemId() == R.id.card_time_menu_alltime) {
                                timePeriod = Enums.TimePeriod.ALL_TIME;
                            } else {
                                // Unrecognised items report unhandled, and onTimeUpdate is not
                                // called.
                                return false;
                            }
                            onTimeUpdate(timePeriod);
                            return true;
                        }
                    });
                    // The cast relies on the AppCompat PopupMenu's menu being a MenuBuilder.
                    new MenuPopupHelper(context, (MenuBuilder) popup.getMenu(), anchorView).show();
                } finally {
                    Callback.onClick_exit();
                }
            }
        });
    }

}
