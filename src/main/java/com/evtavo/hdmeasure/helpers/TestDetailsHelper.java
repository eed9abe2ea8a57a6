/*
 * Renders a JSON result object into a RelativeLayout as a heading followed by a key/value table,
 * and opens a popup with pretty-printed JSON when a value is tapped. injectData adds the heading
 * below an anchor and passes the sorted keys to injectFromIterator. That method builds the table
 * and returns it, so the caller can anchor the next section under it. Each new view's id is the
 * anchor's id + 1, and that id is what the next view is placed below. The popup open and close
 * handlers wrap their work in Callback.onClick_enter and onClick_exit.
 */
package com.evtavo.hdmeasure.helpers;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.dynatrace.android.callback.Callback;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.evtavo.hdmeasure.R;

import java.util.Iterator;
import java.util.TreeSet;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;


public class TestDetailsHelper {

    /**
     * Inflates the simple_popup layout with no parent, shows it centred over parentView and fills
     * its text view. The popup is focusable, and tapping its content dismisses it.
     */
    private static void showPopupWindow(final Context context, View parentView, String msg, View anchorView){
        LayoutInflater layoutInflater
                = (LayoutInflater)context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        @SuppressLint("InflateParams")
        View popUpView = layoutInflater.inflate(R.layout.simple_popup, null);
        final PopupWindow popupWindow = new PopupWindow(
                popUpView,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                true);

        popupWindow.showAtLocation(parentView, Gravity.CENTER, 0, 0);

        TextView textView = popUpView.findViewById(R.id.textView);
        textView.setText(msg);

        popUpView.setOnClickListener(v -> dismissPopup(popupWindow, v));
    }

    private static void dismissPopupWindow(final PopupWindow window, View view){
        window.dismiss();
    }

    public static View injectData(Context context, String label, RelativeLayout relativeLayout, View anchor, JSONObject jsonObject, View view){
        int anchorId = anchor.getId();
        // The heading takes anchorId + 1, and the table built next takes the heading's id + 1,
        // that is anchorId + 2.
        int labelAnchorId = anchorId+1;
        // Params for anchoring the heading below the previous entry
        RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        relativeParams.addRule(RelativeLayout.BELOW, anchorId);

        // Add heading to results card
        TextView labelTextView = new TextView(context);
        labelTextView.setText(label);
        labelTextView.setId(labelAnchorId);
        labelTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP,17);
        relativeLayout.addView(labelTextView, relativeParams);

        // If we have nothing left to look at, return before checking the JSONObject
        if(jsonObject == null)
            return labelTextView;
        // Copying the keys into a TreeSet makes the rows appear in alphabetical key order instead
        // of the map's own iteration order.
        TreeSet<String> keys = new TreeSet<>(jsonObject.keySet());
        return injectFromIterator(context, relativeLayout, labelTextView, keys.iterator(), jsonObject, view);
    }

    /**
     * Injects the elements from a JSONObject into the given layout as a table
     * @param relativeLayout Layout this JSONObject will be injected into
     * @param anchor starting point for this set
     * @param elements keys of the entries to inject
     * @param elements1 JSONObject holding the values
     */
    @SuppressLint("ClickableViewAccessibility")
    public static View injectFromIterator(Context context, RelativeLayout relativeLayout, View anchor, Iterator elements, JSONObject elements1, View view){
        TableLayout layout = new TableLayout(context);
        layout.setId(anchor.getId()+1);
        String key;

        while(elements.hasNext()){
            // A row that throws while being built is skipped, and the loop continues with the next
            // key.
            try {
                TableRow row = new TableRow(context);

                key = (String) elements.next();
                // Nested objects and arrays are shown as compact JSON text and Strings as they
                // are. Anything else goes through String.valueOf, so a missing or null value shows
                // as "null".
                Object nestedJSON = elements1.get(key);
                String valueString = null;
                if(nestedJSON instanceof JSONObject)
                    valueString = ((JSONObject) nestedJSON).toJSONString();
                else if(nestedJSON instanceof JSONArray)
                    valueString = ((JSONArray)nestedJSON).toJSONString();
                else if(nestedJSON instanceof String)
                    valueString = (String) nestedJSON;
                else valueString = String.valueOf(nestedJSON);

                // The popup text is the same value pretty-printed by Gson; if the value does not
                // parse as JSON, the raw string is kept.
                Gson gson = new GsonBuilder().setPrettyPrinting().create();
                JsonParser jp = new JsonParser();
                String json = valueString;
                try {
                    JsonElement je = jp.parse(json);
                    json = gson.toJson(je);
                } catch (Exception ignore) {
                    json = valueString;
                }

                TextView valueTextView = new TextView(context);
                TextView labelTextView = new TextView(context);
                valueTextView.setClickable(true);

                // Set textview ids
                labelTextView.setId(anchor.getId()+1);


                // Add contents to the text views
                labelTextView.setText(key+": ");
                valueTextView.setText(valueString);

                final String popupText = json;
                // popupText is a final local, so each click lambda captures its own row's value.
                // The popup is centred over view, not over the tapped cell.
                valueTextView.setOnClickListener(v -> showPopup(context, view, popupText, v));
                // Add views to the row
                row.addView(labelTextView);
                row.addView(valueTextView);

                layout.addView(row);
            }catch(Exception ignore){}
        }

        // The table fills the layout's width and sits below the anchor, which is the heading when
        // called from injectData.
        RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        relativeParams.addRule(RelativeLayout.BELOW, anchor.getId());
        relativeLayout.addView(layout, relativeParams);
        return layout;
    }

    /**
     * onClick_exit runs in finally, so every enter is paired with an exit even when showing the
     * popup throws.
     */
    public static void showPopup(Context context, View rl, String msg, View view){
        Callback.onClick_enter(view);
        try{
            showPopupWindow(context, rl, msg, view);
        }finally{
            Callback.onClick_exit();
        }
    }

    /**
     * The same enter and exit pairing wraps the dismissal.
     */
    public static void dismissPopup(PopupWindow infoPopUp, View view){
        Callback.onClick_enter(view);
        try{
            dismissPopupWindow(infoPopUp, view);
        }finally { Callback.onClick_exit(); }

    }
}
