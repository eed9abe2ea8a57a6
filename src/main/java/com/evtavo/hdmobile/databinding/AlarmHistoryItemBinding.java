/*
 * Binds the alarm_history_item layout, a RelativeLayout root holding two TableRows and six
 * TextViews, so callers can reach each part of one history entry through typed fields. inflate
 * always inflates detached and then calls bind, which looks up all eight children in field order
 * and builds the binding only when each is present with the expected type.
 */
package com.evtavo.hdmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavo.hdmobile.R;

public final class AlarmHistoryItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound as TableRow, not TextView; a view with this id of another class makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final TableRow alarmActualRow;

  @NonNull
  public final TextView alarmHistoryActual;

  @NonNull
  public final TextView alarmHistoryCreated;

  @NonNull
  public final TextView alarmHistoryDifferent;

  @NonNull
  public final TextView alarmHistoryExpected;

  @NonNull
  public final TextView alarmHistoryReason;

  @NonNull
  public final TableRow alarmOverdueRow;

  @NonNull
  public final TextView alarmTestLink;

  /**
   * Private, so every instance comes from bind with all eight references already checked for null.
   */
  private AlarmHistoryItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TableRow alarmActualRow, @NonNull TextView alarmHistoryActual,
      @NonNull TextView alarmHistoryCreated, @NonNull TextView alarmHistoryDifferent,
      @NonNull TextView alarmHistoryExpected, @NonNull TextView alarmHistoryReason,
      @NonNull TableRow alarmOverdueRow, @NonNull TextView alarmTestLink) {
    this.rootView = rootView;
    this.alarmActualRow = alarmActualRow;
    this.alarmHistoryActual = alarmHistoryActual;
    this.alarmHistoryCreated = alarmHistoryCreated;
    this.alarmHistoryDifferent = alarmHistoryDifferent;
    this.alarmHistoryExpected = alarmHistoryExpected;
    this.alarmHistoryReason = alarmHistoryReason;
    this.alarmOverdueRow = alarmOverdueRow;
    this.alarmTestLink = alarmTestLink;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlarmHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlarmHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false even when attachToParent is true, which lets the
    // parent supply layout params while the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.alarm_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlarmHistoryItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    // Lookups run in field order, alarmActualRow first and alarmTestLink last, and each sets id
    // before searching, so id names the view that failed. Example: if alarmHistoryExpected and
    // alarmTestLink are both absent, the first four lookups succeed, the fifth breaks out with id
    // equal to R.id.alarmHistoryExpected, and alarmTestLink is never searched, so only the first
    // missing view appears in the message.
    missingId: {
      id = R.id.alarmActualRow;
      TableRow alarmActualRow = ViewBindings.findChildViewById(rootView, id);
      if (alarmActualRow == null) {
        break missingId;
      }

      id = R.id.alarmHistoryActual;
      TextView alarmHistoryActual = ViewBindings.findChildViewById(rootView, id);
      if (alarmHistoryActual == null) {
        break missingId;
      }

      id = R.id.alarmHistoryCreated;
      TextView alarmHistoryCreated = ViewBindings.findChildViewById(rootView, id);
      if (alarmHistoryCreated == null) {
        break missingId;
      }

      id = R.id.alarmHistoryDifferent;
      TextView alarmHistoryDifferent = ViewBindings.findChildViewById(rootView, id);
      if (alarmHistoryDifferent == null) {
        break missingId;
      }

      id = R.id.alarmHistoryExpected;
      TextView alarmHistoryExpected = ViewBindings.findChildViewById(rootView, id);
      if (alarmHistoryExpected == null) {
        break missingId;
      }

      id = R.id.alarmHistoryReason;
      TextView alarmHistoryReason = ViewBindings.findChildViewById(rootView, id);
      if (alarmHistoryReason == null) {
        break missingId;
      }

      id = R.id.alarmOverdueRow;
      TableRow alarmOverdueRow = ViewBindings.findChildViewById(rootView, id);
      if (alarmOverdueRow == null) {
        break missingId;
      }

      id = R.id.alarmTestLink;
      TextView alarmTestLink = ViewBindings.findChildViewById(rootView, id);
      if (alarmTestLink == null) {
        break missingId;
      }

      // Reached only after all eight lookups return non-null; the cast requires the root itself to
      // be a RelativeLayout.
      return new AlarmHistoryItemBinding((RelativeLayout) rootView, alarmActualRow,
          alarmHistoryActual, alarmHistoryCreated, alarmHistoryDifferent, alarmHistoryExpected,
          alarmHistoryReason, alarmOverdueRow, alarmTestLink);
    }
    // A NullPointerException is thrown rather than returning null, so the non-null return holds on
    // every path out of bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
