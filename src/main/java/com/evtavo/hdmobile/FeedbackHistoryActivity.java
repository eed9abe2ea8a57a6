package com.evtavo.hdmobile;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dynatrace.android.callback.Callback;
import com.evtavo.hdfeedback.HDFeedback;
import com.evtavo.hdfeedback.HDFeedbackCallBack;
import com.evtavo.hdfeedback.HDFeedbackImpl;
import com.evtavo.hdmeasure.activities.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;

/**
 * Lists the stored feedback history newest first, with an icon per entry state and a count of
 * unread replies. It also receives history refreshes from HDFeedback, so feedbackHistoryUpdate can
 * redraw the list while the screen is shown.
 */
public class FeedbackHistoryActivity extends BaseActivity implements HDFeedbackCallBack {

    private TextView newResponseLabel;

    /**
     * Display strings in reverse history order. Each is "label\ndate" + "feedback_flag=" + flag,
     * which the adapter splits apart again.
     */
    String[] feedbackItems;

    @Override
    public void startedUploadingFeedback() {

    }

    @Override
    public void finishedUploadingFeedback() {
    }


    @Override
    public void feedbackHistoryUpdate(JSONArray hdFeedbackHistoryArray) {
        // The array goes into the shared static field before the list is rebuilt, because row
        // clicks read their entry back from that field, not from this parameter.
        HDMobileStartFragment.hdFeedbackHistoryArray = hdFeedbackHistoryArray;
        populateHistoryList(hdFeedbackHistoryArray);
        updateUnreadLabel(HDMobileStartFragment.hdFeedbackHistoryArray);
    }

    @Override
    public void feedbackDetailsUpdate(JSONObject hdFeedbackDetails) {

    }

    @Override
    public void finishedRegisteringIDisagreeOrKMP(boolean didRetryFalseKMP, String status) {

    }

    /**
     * Binds the strings in feedbackItems to rows. A click opens FeedbackDetailsActivity for the
     * matching history entry.
     */
    public class CustomArrayAdapter extends RecyclerView.Adapter<CustomArrayAdapter.ViewHolder> {

        private final String[] items;
        private final Context context;


        public class ViewHolder extends RecyclerView.ViewHolder {

            private TextView label;
            private ImageView serviceIcon;

            public ViewHolder(View itemView) {
                super(itemView);

                label = itemView.findViewById(R.id.label);
                serviceIcon = itemView.findViewById(R.id.service);

                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Callback.onClick_enter(v);
                        try {
                            int position = getAdapterPosition();
                            String issueIndex = "";
                            // Rows are in reverse order, so the history index is
                            // length-1-position. With 5 items, row 0 maps to history entry 4 and
                            // row 4 to entry 0.
                            JSONObject currentObject = (JSONObject) HDMobileStartFragment.hdFeedbackHistoryArray.get(feedbackItems.length-1-position);

                            // A missing or non-object entry leaves issueIndex empty; the details
                            // screen is opened anyway.
                            try {
                                if (currentObject != null) {
                                    if (currentObject.get("index") != null) {
                                        issueIndex = currentObject.get("index").toString();
                                    }
                                }
                            } catch (Exception ignored) {}

                            Intent intent = new Intent(FeedbackHistoryActivity.this,
                                    FeedbackDetailsActivity.class);

                            Bundle b = new Bundle();
                            b.putInt("Index", feedbackItems.length-1-position);
                            b.putString("IID", issueIndex);
                            intent.putExtras(b);

                            startActivityForResult(intent, 1);
                        } finally {
                            Callback.onClick_exit();
                        }

                    }});
            }

        }

        public CustomArrayAdapter(Context context, String[] items) {
            this.context = context;
            this.items = items;
        }

        @Override
        public CustomArrayAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            LayoutInflater inflater = LayoutInflater.from(parent.getContext());

            View contactView = inflater.inflate(R.layout.historyrowlayout, parent, false);

            CustomArrayAdapter.ViewHolder viewHolder = new CustomArrayAdapter.ViewHolder(contactView);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(CustomArrayAdapter.ViewHolder holder, int position) {

            final String item = items[position];

            // Splits off the flag appended in populateHistoryList. parts[0] is the visible label
            // and parts[1] the entry's flag.
            String[] parts = item.split("feedback_flag=");
            String flag = parts[1];

            holder.label.setText(parts[0]);

            // "unsent", "sent" and "unread" get their own icons. Any other flag value is shown
            // with the already-read icon.
            if (flag.equals("unsent")) {
                holder.serviceIcon.setImageResource(R.drawable.mailnotsent);
            } else if (flag.equals("sent")) {
                holder.serviceIcon.setImageResource(R.drawable.mailsent);
            } else {
                if (flag.equals("unread")) {
                    holder.serviceIcon.setImageResource(R.drawable.mailnew);
                } else {
                    holder.serviceIcon.setImageResource(R.drawable.mailold);
                }
            }
        }

        @Override
        public int getItemCount() {
            return items.length;
        }
    }


    /**
     * The unread label stays hidden here; onResume counts unread entries and shows it when needed.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.sb_hdmobile_history);

        setupActionBar(getString(R.string.sb_feedbackHistoryTitle));

        Typeface face = Typeface.createFromAsset(getAssets(), "Inconsolata-Bold.ttf");

        newResponseLabel = (TextView) findViewById(R.id.sb_historywaiting);
        newResponseLabel.setTypeface(face);

        newResponseLabel.setText("");
        newResponseLabel.setVisibility(View.GONE);

        return;

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Callback.onOptionsItemSelected_enter(item);
        try {
            // Handle item selection
            switch (item.getItemId()) {
                case android.R.id.home:
                    finish();
                    return true;
                default:
                    return super.onOptionsItemSelected(item);
            }
        } finally {
            Callback.onOptionsItemSelected_exit();
        }
    }

    @Override
    public void onResume() {

        super.onResume();

        // Registering makes this activity receive feedbackHistoryUpdate when the history changes
        // while it is shown.
        HDFeedback hdFeedback = HDFeedbackImpl.getInstance(getApplicationContext());

        hdFeedback.registerForCallback(this);

        HDMobileStartFragment.hdFeedbackHistoryArray = hdFeedback.getHistory();

        // An empty history leaves nothing to list, so the screen closes.
        if (HDMobileStartFragment.hdFeedbackHistoryArray.size()==0) {
            finish();
        }

        populateHistoryList(HDMobileStartFragment.hdFeedbackHistoryArray);
        updateUnreadLabel(HDMobileStartFragment.hdFeedbackHistoryArray);

        return;

    }

    /**
     * Counts entries whose flag is "unread". Zero hides the label, one uses the singular string,
     * and two or more use the plural, e.g. "3 " + sb_newresponses.
     */
    private void updateUnreadLabel(JSONArray hdFeedbackHistoryArray) {

        int unreadCount = 0;

        for (int i = 0; i < hdFeedbackHistoryArray.size(); i++) {
            JSONObject currentObject = (JSONObject)hdFeedbackHistoryArray.get(i);
            if (currentObject.get("flag") != null) {
                if (currentObject.get("flag").toString().equals("unread")) {
                    unreadCount++;
                }
            }
        }
        if (unreadCount <= 1) {
            if (unreadCount == 1) {
                newResponseLabel.setText("1 "+getResources().getString(R.string.sb_newresponse));
                newResponseLabel.setVisibility(View.VISIBLE);
            } else {
                newResponseLabel.setText("");
                newResponseLabel.setVisibility(View.GONE);
            }
        } else {
            String left = ""+unreadCount+" "+getResources().getString(R.string.sb_newresponses);
            newResponseLabel.setText(left);
            newResponseLabel.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Builds one display string per history entry and attaches a fresh adapter. An entry without a
     * "flag" or with a non-String date, index or description throws and is left out of the list.
     */
    private void populateHistoryList(JSONArray hdFeedbackHistoryArray) {

        List<String> feedbackItemsList =new ArrayList<String>();

        for (int i = 0; i < hdFeedbackHistoryArray.size(); i++) {

            String thisItem;

            JSONObject currentObject = (JSONObject)hdFeedbackHistoryArray.get(i);

            try {

                String thisDate = (String) currentObject.get("feedback_date");
                String thisIndex =  (String)currentObject.get("index");
                String thisFlag = currentObject.get("flag").toString();

                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.UK);
                simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                try {
                    // The stored date is UTC and is shown in the local zone. If parsing fails, the
                    // raw string is kept.
                    Date utcDate = simpleDateFormat.parse(thisDate);
                    simpleDateFormat.setTimeZone(TimeZone.getDefault());
                    thisDate = simpleDateFormat.format(utcDate);
                } catch (Exception e) {}

                // An empty issue description marks a keep-me-posted entry, which gets that title
                // instead of the issue text.
                if (((String)currentObject.get("issuedescription")).equals("")) {
                    thisItem = getString(R.string.sb_keepMePosted) + "\n" + thisDate + "feedback_flag=" + thisFlag;
                } else {
                    thisItem = getResources().getString(R.string.sb_issue) + " " + (String) currentObject.get("issuedescription") + "\n" + thisDate + "feedback_flag=" + thisFlag;
                }

                feedbackItemsList.add(thisItem);

            } catch (Exception e) {}

        }

        int n = feedbackItemsList.size();

        feedbackItems = new String[n];

        int j=0;
        // Reverses the list so the last history entry is shown first.
        for (int i = feedbackItemsList.size() - 1; i >= 0; i--) {
            feedbackItems[j++] = feedbackItemsList.get(i);
        }

        RecyclerView listView = (RecyclerView) findViewById(R.id.listView);

        // use a linear layout manager
        listView.setLayoutManager(new LinearLayoutManager(this));

        // specify an adapter
        CustomArrayAdapter adapter = new CustomArrayAdapter(this, feedbackItems);
        listView.setAdapter(adapter);

    }

}
