package com.evtavo.hdmeasure.adapters;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.cursoradapter.widget.CursorAdapter;

import com.evtavo.hdauthenticate.HDAuthenticate;
import com.evtavo.hdmeasure.R;
import com.evtavo.hdmeasure.activities.TestHistoryAdvancedDetailActivity;
import com.evtavo.hdmeasure.content.AlarmEntry;
import com.evtavo.hdmeasure.content.TestResultEntry;
import com.evtavo.hdmeasure.results.ResultManager;

import java.text.DecimalFormat;

/**
 * Shows one alarm history row per cursor row, colouring the difference between expected and actual
 * trigger times.
 */
public class AlarmListAdapter extends CursorAdapter{

    public AlarmListAdapter(Context context, Cursor c) {
        // Flags 0 mean no automatic requery and no content observer.
        super(context, c, 0);
    }

    // The newView method is used to inflate a new view and return it,
    // you don't bind any data to the view at this point.
    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(R.layout.alarm_history_item, parent, false);
    }

    // The bindView method is used to bind all data to a given view
    // such as setting the text on a TextView.
    @Override
    public void bindView(View view, final Context context, Cursor cursor) {
        // Find fields to populate in inflated template
        TextView tvCreated = (TextView) view.findViewById(R.id.alarmHistoryCreated);
        TextView tvExpected = (TextView) view.findViewById(R.id.alarmHistoryExpected);
        TextView tvActual = (TextView) view.findViewById(R.id.alarmHistoryActual);
        TextView tvReason = (TextView) view.findViewById(R.id.alarmHistoryReason);
        TextView tvDiff = (TextView) view.findViewById(R.id.alarmHistoryDifferent);

        TextView tvTestLink = (TextView) view.findViewById(R.id.alarmTestLink);

        final TableRow trActual = (TableRow) view.findViewById(R.id.alarmActualRow);
        final TableRow trOverdue = (TableRow) view.findViewById(R.id.alarmOverdueRow);

        // Views are recycled, so rows hidden by an earlier bind must be shown again first.
        trActual.setVisibility(View.VISIBLE);
        trOverdue.setVisibility(View.VISIBLE);
        if (tvActual.getTag() == null) tvActual.setTag(tvActual.getTextColors());
        tvActual.setTextColor((ColorStateList) tvActual.getTag());

        // Any exception while binding is swallowed, leaving the row partly filled.
        try {
            final AlarmEntry alarmEntry = AlarmEntry.getAlarmEntryFromCursor(cursor);

            String dateStringCreated = alarmEntry.getCreatedDateString();
            tvCreated.setText(dateStringCreated);

            String dateStringExpected = alarmEntry.getExpectedDateString();
            tvExpected.setText(dateStringExpected);

            String dateStringActual = alarmEntry.getActualDateString();
            tvActual.setText(dateStringActual);

            String reason = alarmEntry.getReason();
            tvReason.setText(reason);

            // A test id of 0 means the alarm has no linked test, so the link is hidden.
            if(alarmEntry.getTestId() != 0){
                tvTestLink.setVisibility(View.VISIBLE);
                tvTestLink.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Open alarm test in advanced view
                        final Context context2 = context;
                        String browserUUID = HDAuthenticate.getInstance(context2).getSessionManager().getMeasSession().getBrowserUuid();
                        ResultManager mResultManager = new ResultManager(context, browserUUID);

                        // Scans every stored result to find the row whose _id matches the alarm's
                        // test.
                        Cursor cursor = mResultManager.queryAllCursor();

                        try {
                            // The loop does not stop at a match, so it reads the whole cursor.
                            while(cursor.moveToNext()){
                                int testId = cursor.getInt(cursor.getColumnIndex("_id"));
                                if(testId == alarmEntry.getTestId()){
                                    //this is the test we want
                                    TestResultEntry results = TestResultEntry.getEntryFromCursor(cursor);

                                    // Launch new activity to show graphed test
                                    Context context1 = context;
                                    Intent i = new Intent(context1, TestHistoryAdvancedDetailActivity.class);
                                    // Passes the test's id, which the details query by.
                                    i.putExtra("com.evtavo.hdmeasure.TestHistoryAdvancedDetailActivity.EXTRA_ID",testId);
                                    context.startActivity(i);
                                }
                            }
                        }catch(Exception ex){

                        }finally {
                            // Closed even if reading or launching throws.
                            cursor.close();
                        }


                    }
                });
            }else{
                tvTestLink.setVisibility(View.GONE);
            }


            long differentialMilis = alarmEntry.getDateDiff();

            DecimalFormat df = new DecimalFormat("#.##");
            // Milliseconds shown as minutes with up to two decimals, e.g. 100000 ms becomes "1.67
            // mins".
            String differentialString = df.format(differentialMilis / 60000.0f) + " mins";

            // Set colors (if not triggered, green or red, else orange)
            int greenColor = Color.rgb(0, 204, 0);
            int orangeColor = Color.rgb(255, 128, 0);
            int redColor = Color.rgb(204, 0, 0);

            int diffColor;

            // No actual date means the alarm never fired: green while the expected time is still
            // ahead, red once it has passed. Fired alarms default to orange.
            if(alarmEntry.getActualDateString() == null){
                differentialString = "Not triggered";
                diffColor = alarmEntry.isInFuture() ? greenColor : redColor;

            }else{
                diffColor = orangeColor;
            }
            tvDiff.setText(differentialString);
            // For fired alarms, the checks below change this: 10 ms or less turns the actual time
            // green and hides the overdue row, and 1,800,000 ms (30 min) or more turns the
            // difference red.
            tvDiff.setTextColor(diffColor);

            // Show red warning if overdue
            if(alarmEntry.getActualDateString() == null){
                // Never triggered
                // Hide actual row
                trActual.setVisibility(View.GONE);

            }else if (differentialMilis <= 10){
                // Not overdue
                // If no exception thrown by here, then actualDate must be set
                tvActual.setTextColor(Color.rgb(0, 204, 0));

                //Hide overdue row
                trOverdue.setVisibility(View.GONE);
            }else if (differentialMilis >= 1.8e6f){
                //Did not trigger within 30 mins of expected
                tvDiff.setTextColor(Color.rgb(204, 0, 0));
            }

        } catch (Exception ex) {
        }
    }
}
