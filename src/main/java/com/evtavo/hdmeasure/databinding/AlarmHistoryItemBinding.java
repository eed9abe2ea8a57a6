/*
 * Binds the alarm_history_item layout, rooted at a RelativeLayout, to typed fields for two
 * TableRows and six TextViews, so code that fills one history entry can reach them without
 * repeated lookups. Inflation always goes through bind, which checks all eight ids in a fixed
 * order and throws naming the first one that is absent. Only after every lookup succeeds does the
 * private constructor store the views, so each field is non-null on any instance.
 */
package com.evtavo.hdmeasure.databinding;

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

import com.evtavo.hdmeasure.R;

public final class AlarmHistoryItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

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
   * The constructor is private and reached only from bind after all eight lookups succeed.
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
    // This is the parentless overload: the returned root has no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlarmHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the RelativeLayout itself instead of parent, which bind
    // needs for its cast; parent still supplies the layout params.
    View root = inflater.inflate(R.layout.alarm_history_item, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlarmHistoryItemBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view; id then names it in the error.
    int id;
    missingId: {
      // Check order only affects which view the error names. If alarmHistoryReason and
      // alarmTestLink are both missing, the message names alarmHistoryReason because it is checked
      // first.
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

      // Casting assumes the layout root is a RelativeLayout; any other root fails here with a
      // ClassCastException.
      return new AlarmHistoryItemBinding((RelativeLayout) rootView, alarmActualRow,
          alarmHistoryActual, alarmHistoryCreated, alarmHistoryDifferent, alarmHistoryExpected,
          alarmHistoryReason, alarmOverdueRow, alarmTestLink);
    }
    // id still holds the id from the lookup that broke out, so the message names exactly that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
