/*
 * Turns a list of integer card-type codes into a scrolling list of chart and map cards.
 * RecyclerView reads the count and each item's type from the code array. onCreateViewHolder picks
 * a layout and holder class for the code, and each holder looks up its views by id.
 * onBindViewHolder builds a Card over those views and records it in mCardList and mHolderCards,
 * which together keep one card per bound holder. refresh() later walks mCardList to update the
 * time-based cards.
 */
package com.evtavo.hdmeasure.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.gms.maps.SupportMapFragment;
import com.evtavo.hdmeasure.R;
import com.evtavo.hdmeasure.cards.BarConnectionTimeSplitCard;
import com.evtavo.hdmeasure.cards.BarSignalCard;
import com.evtavo.hdmeasure.cards.BarThroughputCard;
import com.evtavo.hdmeasure.cards.LineBatteryCard;
import com.evtavo.hdmeasure.cards.LineConnectivityChartCard;
import com.evtavo.hdmeasure.cards.LineLoadCard;
import com.evtavo.hdmeasure.cards.LineSignalTimeCard;
import com.evtavo.hdmeasure.cards.MapCard;
import com.evtavo.hdmeasure.cards.PieBearerCard;
import com.evtavo.hdmeasure.cards.PieConnectionTimeCard;
import com.evtavo.hdmeasure.cards.PieDataUsageCard;
import com.evtavo.hdmeasure.cards.PieDeviceDataUsageCard;
import com.evtavo.hdmeasure.cards.PieRadioBearerCard;
import com.evtavo.hdmeasure.cards.types.Card;
import com.evtavo.hdmeasure.cards.types.CardTime;
import com.evtavo.hdmeasure.fragments.components.TestHistoryAdvancedDetailFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * CardViewAdapter handles configuration for cards when displaying a list of cards, with
 * one card being created for each bound item.
 */
public class CardViewAdapter extends RecyclerView.Adapter {

    /**
     * These codes are the values expected in the constructor's array and double as RecyclerView
     * view types, so each value picks both a layout in onCreateViewHolder and a card class in
     * onBindViewHolder.
     */
    public static final int CARD_SIGNAL = 0;
    public static final int CARD_DATA = 1;
    /**
     * There is no explicit layout branch for this code; onCreateViewHolder's final else gives it
     * the bearer layout and BearerViewHolder, the same as CARD_BEARER.
     */
    public static final int CARD_RADIO_BEARER = 2;
    public static final int CARD_THROUGHPUT = 3;
    public static final int CARD_SIGNAL_TIME = 4;
    public static final int CARD_MAP = 5;
    /**
     * Shares the card_data layout and DataViewHolder with CARD_DATA; only the card built in
     * onBindViewHolder differs (PieDeviceDataUsageCard instead of PieDataUsageCard).
     */
    public static final int CARD_DEVICE_DATA = 6;
    public static final int CARD_BEARER = 7;
    public static final int CARD_CONNECTIVITY_TIME = 8;
    public static final int CARD_CONNECTIVITY_TIME_PIE = 9;
    public static final int CARD_CONNECTIVITY_TIME_PIE_SPLIT = 10;
    public static final int CARD_LOAD = 11;
    /**
     * Inflates the same card_load layout as CARD_LOAD, and BatteryHolder reads the same view ids
     * as LoadHolder, so the two differ only in the card class bound to them.
     */
    public static final int CARD_BATTERY = 12;

    // context that created the adapter
    private final FragmentActivity mContext;
    // recycler view linked to the adapter
    private final RecyclerView mRecyclerView;
    // data not used.  Just card types to increase the item count and allow for all cards to be
    // presorted before display.
    private final int[] mDataSetTypes;
    // List of all cards configured.
    private final List<Card> mCardList = new ArrayList<>();
    // Card currently built over each holder's views.
    private final Map<RecyclerView.ViewHolder, Card> mHolderCards = new HashMap<>();

    /**
     * Create the card view adapter
     * @param context context that was used to create this adapter
     * @param recyclerView recyclerView that was used to create this adapter
     * @param cardIncluded Data not used.  Just card types to increase the item count and allow for
     *                     all cards to be presorted before display.
     */
    public CardViewAdapter(FragmentActivity context, RecyclerView recyclerView, int[] cardIncluded) {
        mContext = context;
        mRecyclerView = recyclerView;
        // The array is stored as given, and getItemCount and getItemViewType read it on every
        // call, so its length and contents decide the list.
        mDataSetTypes = cardIncluded;
    }

    /**
     * Create the number of cards included in this adapter
     * @return number of cards that must be created for this adapter
     */
    @Override
    public int getItemCount() {
        // One item per code in the array; an empty array shows an empty list, and a null array
        // throws here.
        return mDataSetTypes.length;
    }

    /**
     * Get the type of data represented by the specified position
     * @param position position in the adapter
     * @return integer describing the data type
     */
    @Override
    public int getItemViewType(int position) {
        // RecyclerView passes positions from 0 to getItemCount() - 1, so the index stays inside
        // the array.
        return mDataSetTypes[position];
    }

    /**
     * Create the ViewHolder matching the card type
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each branch pairs a layout with the holder that knows its view ids; a holder given a
        // layout without those ids gets null fields.
        if (viewType==CARD_SIGNAL) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_signal, parent, false);
            return new CardViewAdapter.SignalViewHolder(v);
        } else if ((viewType==CARD_DATA)||(viewType==CARD_DEVICE_DATA)) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_data, parent, false);
            return new CardViewAdapter.DataViewHolder(v);
        } else if (viewType==CARD_THROUGHPUT) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_throughput, parent, false);
            return new CardViewAdapter.ThroughputViewHolder(v);
        } else if (viewType==CARD_SIGNAL_TIME) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_signal_time, parent, false);
            return new CardViewAdapter.SignalTimeHolder(v);
        }  else if (viewType==CARD_MAP) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_map, parent, false);
            return new CardViewAdapter.MapHolder(v);
        } else if (viewType==CARD_CONNECTIVITY_TIME) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_connectivity_time, parent, false);
            return new CardViewAdapter.ConnectivityTimeHolder(v);
        } else if (viewType==CARD_CONNECTIVITY_TIME_PIE) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_connectivity_time_pie, parent, false);
            return new CardViewAdapter.ConnectivityTimePieHolder(v);
        } else if (viewType==CARD_CONNECTIVITY_TIME_PIE_SPLIT) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_connectivity_time_pie_split, parent, false);
            return new CardViewAdapter.ConnectivityTimePieSplitHolder(v);
        } else if (viewType==CARD_LOAD) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_load, parent, false);
            return new CardViewAdapter.LoadHolder(v);
        } else if (viewType==CARD_BATTERY) {
            // Battery reuses the load layout, which is why BatteryHolder looks up card_title,
            // card_menu and card_chart exactly as LoadHolder does.
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_load, parent, false);
            return new CardViewAdapter.BatteryHolder(v);
        } else {
            // defaults to bearer holder
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_bearer, parent, false);
            // Reached by CARD_RADIO_BEARER, CARD_BEARER and any code not listed above.
            return new CardViewAdapter.BearerViewHolder(v);
        }
    }

    /**
     * setup each holder
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every bind builds a new card over the holder's views and keeps it in mCardList, in place
        // of the card the holder carried before, so refresh() can reach it later.
        Card previous = mHolderCards.remove(holder);
        // Without this removal a recycled holder would leave its old card in mCardList, and
        // refresh() would keep updating a card whose views now belong to a newer card.
        if (previous != null) {
            mCardList.remove(previous);
        }
        // Size before adding; compared at the end to tell whether any branch built a card.
        int count = mCardList.size();
        // The casts below rely on onCreateViewHolder having made the matching holder class for the
        // same view type; a mismatch throws ClassCastException.
        if (holder.getItemViewType()==CARD_SIGNAL) {
            SignalViewHolder signalViewHolder = (SignalViewHolder)holder;
            mCardList.add(new BarSignalCard(mContext, signalViewHolder));
        } else if ((holder.getItemViewType()==CARD_DATA)||(holder.getItemViewType()==CARD_DEVICE_DATA)) {
            DataViewHolder dataViewHolder = (DataViewHolder)holder;
            if (holder.getItemViewType() == CARD_DATA) {
                mCardList.add(new PieDataUsageCard(mContext, dataViewHolder.title, dataViewHolder.chart, dataViewHolder.menu));
            } else  if (holder.getItemViewType() == CARD_DEVICE_DATA) {
                mCardList.add(new PieDeviceDataUsageCard(mContext, dataViewHolder.title, dataViewHolder.chart, dataViewHolder.menu));
            }
        } else if (holder.getItemViewType()==CARD_THROUGHPUT) {
            ThroughputViewHolder throughputViewHolder = (ThroughputViewHolder)holder;
            mCardList.add(new BarThroughputCard(mContext, throughputViewHolder.title, throughputViewHolder.chartDownload, throughputViewHolder.chartUpload, throughputViewHolder.menu));
        } else if (holder.getItemViewType()==CARD_SIGNAL_TIME) {
            SignalTimeHolder signalTimeHolder = (SignalTimeHolder)holder;
            mCardList.add(new LineSignalTimeCard(mContext, signalTimeHolder.title, signalTimeHolder.barChart, signalTimeHolder.menu));
        } else if ((holder.getItemViewType()==CARD_RADIO_BEARER) || (holder.getItemViewType()==CARD_BEARER)) {
            BearerViewHolder bearerViewHolder = (BearerViewHolder)holder;
            if (holder.getItemViewType()==CARD_RADIO_BEARER) {
                mCardList.add(new PieRadioBearerCard(mContext, bearerViewHolder.title, bearerViewHolder.chart, bearerViewHolder.menu));
            } else {
                mCardList.add(new PieBearerCard(mContext, bearerViewHolder.title, bearerViewHolder.chart, bearerViewHolder.menu));
            }
        } else if (holder.getItemViewType()==CARD_MAP) {
            MapHolder mapHolder = (MapHolder)holder;
            mCardList.add(new MapCard(mContext, mapHolder.title, mapHolder.mapFragment, mapHolder.menu));
        } else if (holder.getItemViewType() == CARD_CONNECTIVITY_TIME) {
            ConnectivityTimeHolder connectivityViewHolder = (ConnectivityTimeHolder)holder;
            mCardList.add(new LineConnectivityChartCard(mContext, connectivityViewHolder));
        } else if (holder.getItemViewType() == CARD_CONNECTIVITY_TIME_PIE) {
            ConnectivityTimePieHolder connectivityViewHolder = (ConnectivityTimePieHolder)holder;
            mCardList.add(new PieConnectionTimeCard(mContext, connectivityViewHolder.title, connectivityViewHolder.pieChart, connectivityViewHolder.menu));
        } else if (holder.getItemViewType() == CARD_CONNECTIVITY_TIME_PIE_SPLIT) {
            ConnectivityTimePieSplitHolder connectivityViewHolder = (ConnectivityTimePieSplitHolder)holder;
            mCardList.add(new BarConnectionTimeSplitCard(mContext, connectivityViewHolder.title, connectivityViewHolder.barChart, connectivityViewHolder.menu));
        } else  if (holder.getItemViewType() == CARD_LOAD) {
            LoadHolder loadHolder = (LoadHolder)holder;
            mCardList.add(new LineLoadCard(mContext, loadHolder.title, loadHolder.lineChart, loadHolder.menu));
        } else if (holder.getItemViewType() == CARD_BATTERY) {
            BatteryHolder loadHolder = (BatteryHolder)holder;
            mCardList.add(new LineBatteryCard(mContext, loadHolder.title, loadHolder.lineChart, loadHolder.menu));
        }
        // For example, with 3 cards listed, count is 3; a branch adds one, size becomes 4, and the
        // card at index 3 is recorded for this holder. A code with no branch here, such as 13,
        // still gets a bearer holder but adds nothing, so no card is recorded.
        if (mCardList.size() > count) {
            mHolderCards.put(holder, mCardList.get(mCardList.size() - 1));
        }
    }


    /**
     * Call to refresh time based cards when the time base is updated.
     */
    public void refresh() {
        // mCardList holds the last card built for each holder bound so far, so every card on
        // screen is reached, along with cards of holders that are waiting to be reused.
        for (Card card : mCardList) {
            // Only cards implementing CardTime react to a time-base change; the others are
            // skipped.
            if (card instanceof CardTime) {
                ((CardTime)card).refresh();
            }
        }
    }

    /**
     * Base ViewHolder for cards.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Common base for the holders below; it adds nothing to RecyclerView.ViewHolder.
         */
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }


    /**
     * Signal holder
     */
    public class SignalViewHolder extends ViewHolder {
        /**
         * One bar chart per network generation; the whole holder is handed to BarSignalCard, which
         * reads these public fields itself.
         */
        public BarChart barChart2G;
        public BarChart barChart3G;
        public BarChart barChart4G;
        public BarChart barChart5G;
        public TextView title;
        public View menu;

        public SignalViewHolder(View v) {
            super(v);
            // findViewById searches the inflated card_signal layout, so the ids must exist there
            // or the fields stay null.
            barChart2G = (BarChart)v.findViewById(R.id.cardSignalChart2G);
            barChart3G = (BarChart)v.findViewById(R.id.cardSignalChart3G);
            barChart4G = (BarChart)v.findViewById(R.id.cardSignalChart4G);
            barChart5G = (BarChart)v.findViewById(R.id.cardSignalChart5G);
            menu = v.findViewById(R.id.card_menu);
            title = (TextView)v.findViewById(R.id.card_signal_title);
        }
    }

    /**
     * Data Holder
     */
    public class DataViewHolder extends ViewHolder {
        /**
         * Private fields are still readable from onBindViewHolder, since Java lets the outer class
         * access members of its nested classes.
         */
        private final PieChart chart;
        private final TextView title;
        private final View menu;

        public DataViewHolder(View v) {
            super(v);
            // Without a cast, the generic findViewById infers the field's type as the target.
            chart = v.findViewById(R.id.card_chart_data_usage);
            menu = v.findViewById(R.id.card_menu);
            title = v.findViewById(R.id.card_data_title);
        }
    }

    /**
     * Throughput holder
     */
    public class ThroughputViewHolder extends ViewHolder {
        /**
         * Download and upload get separate charts; both go to BarThroughputCard in that order.
         */
        private final BarChart chartDownload;
        private final BarChart chartUpload;
        private final TextView title;
        private final View menu;
        public ThroughputViewHolder(View v) {
            super(v);
            chartDownload = v.findViewById(R.id.card_chart_throughput_download);
            chartUpload = v.findViewById(R.id.card_chart_throughput_upload);
            title = v.findViewById(R.id.card_chart_throughput_title);
            menu = v.findViewById(R.id.card_menu);
        }
    }

    /**
     * Signal Time holder
     */
    public class SignalTimeHolder extends ViewHolder {
        /**
         * Holds a LineChart despite its field name; onBindViewHolder passes it as the chart of
         * LineSignalTimeCard.
         */
        public LineChart barChart;
        public TextView title;
        public View menu;
        public SignalTimeHolder(View v) {
            super(v);
            barChart = (LineChart)v.findViewById(R.id.card_chart_signal_time);
            title = (TextView)v.findViewById(R.id.card_chart_signal_time_title);
            menu = v.findViewById(R.id.card_menu);
        }
    }

    /**
     * Map holder
     */
    public class MapHolder extends ViewHolder {
        /**
         * Unlike the other holders' fields, this is a fragment found through the activity, not a
         * view inside v.
         */
        public SupportMapFragment mapFragment;
        public TextView title;
        public View menu;
        public MapHolder(View v) {
            super(v);
            title = (TextView)v.findViewById(R.id.card_map_title);
            menu = v.findViewById(R.id.card_menu);
            // The lookup uses the activity's support fragment manager rather than the inflated
            // view, so a fragment with id card_map_frame must already be registered there.
            mapFragment = (SupportMapFragment)mContext.getSupportFragmentManager()
                    .findFragmentById(R.id.card_map_frame);

            // The same fragment is fetched again and cast to ScrollableMap; the cast throws if it
            // is another fragment type, and a missing fragment makes setListener throw
            // NullPointerException.
            TestHistoryAdvancedDetailFragment.ScrollableMap mapWrapperLayout =
                    (TestHistoryAdvancedDetailFragment.ScrollableMap) mContext.getSupportFragmentManager()
                            .findFragmentById(R.id.card_map_frame);
            // stop the recycler view from stealing touch events while the map is being moved
            mapWrapperLayout.setListener(new TestHistoryAdvancedDetailFragment.ScrollableMap.OnTouchListener() {
                @Override
                public void onTouch() {
                    // The request tells RecyclerView and its ancestors not to intercept the rest
                    // of the current touch gesture; Android clears it when the gesture ends, so
                    // each new touch on the map sets it again.
                    mRecyclerView.requestDisallowInterceptTouchEvent(true);
                }
            });
        }
    }


    /**
     * Connectivity Time holder
     */
    public class ConnectivityTimeHolder extends ViewHolder {
        /**
         * The whole holder goes to LineConnectivityChartCard, which fills the chart and the five
         * statistic text views below.
         */
        public LineChart lineChart;
        public TextView title;
        public View menu;
        public TextView mean;
        public TextView std;
        public TextView pct95;
        public TextView min;
        public TextView max;

        public ConnectivityTimeHolder(View v) {
            super(v);
            lineChart = (LineChart)v.findViewById(R.id.card_chart_connectivity_time);
            title = (TextView)v.findViewById(R.id.card_chart_connectivity_time_title);
            menu = v.findViewById(R.id.card_menu);
            // The text views for mean, standard deviation, max, min and 95th percentile each come
            // from their own id in card_connectivity_time.
            mean = (TextView)v.findViewById(R.id.card_chart_connectivity_time_mean);
            std = (TextView)v.findViewById(R.id.card_chart_connectivity_time_std);
            max = (TextView)v.findViewById(R.id.card_chart_connectivity_time_max);
            min = (TextView)v.findViewById(R.id.card_chart_connectivity_time_min);
            pct95 = (TextView)v.findViewById(R.id.card_chart_connectivity_time_95th);
        }
    }

    /**
     * Connectivity Time Pie holder
     */
    public class ConnectivityTimePieHolder extends ViewHolder {
        /**
         * Its chart, title and menu go to PieConnectionTimeCard in onBindViewHolder.
         */
        private final PieChart pieChart;
        private final TextView title;
        private final View menu;

        public ConnectivityTimePieHolder(View v) {
            super(v);
            pieChart = (PieChart)v.findViewById(R.id.card_chart_connectivity_time_pie);
            title = (TextView)v.findViewById(R.id.card_chart_connectivity_time_pie_title);
            menu = v.findViewById(R.id.card_menu);
        }
    }

    /**
     * Connectivity Time Pie Split holder
     */
    public class ConnectivityTimePieSplitHolder extends ViewHolder {
        /**
         * Despite the pie-split layout name, the chart here is a BarChart, passed to
         * BarConnectionTimeSplitCard.
         */
        private final BarChart barChart;
        private final TextView title;
        private final View menu;

        public ConnectivityTimePieSplitHolder(View v) {
            super(v);
            barChart = (BarChart)v.findViewById(R.id.card_chart_connectivity_time_bar);
            title = (TextView)v.findViewById(R.id.card_chart_connectivity_time_pie_split_title);
            menu = v.findViewById(R.id.card_menu);
        }
    }

    /**
     * Holder for the card_load layout; its chart, title and menu are passed to LineLoadCard.
     */
    public class LoadHolder extends ViewHolder {
        private final LineChart lineChart;
        public TextView title;
        public View menu;

        public LoadHolder(View v) {
            super(v);
            title = v.findViewById(R.id.card_title);
            menu = v.findViewById(R.id.card_menu);
            lineChart = v.findViewById(R.id.card_chart);
        }
    }

    /**
     * Same layout and ids as LoadHolder, kept as its own class so onBindViewHolder can build
     * LineBatteryCard from the holder's type.
     */
    public class BatteryHolder extends ViewHolder {
        private final LineChart lineChart;
        public TextView title;
        public View menu;

        public BatteryHolder(View v) {
            super(v);
            title = v.findViewById(R.id.card_title);
            menu = v.findViewById(R.id.card_menu);
            lineChart = v.findViewById(R.id.card_chart);
        }
    }

    /**
     * Bearer Holder
     */
    public class BearerViewHolder extends ViewHolder {
        /**
         * Serves both bearer codes; onBindViewHolder builds a PieRadioBearerCard or a
         * PieBearerCard over the same views.
         */
        private final PieChart chart;
        private final TextView title;
        private final View menu;

        public BearerViewHolder(View v) {
            super(v);
            // The ids come from the card_bearer layout that the default branch of
            // onCreateViewHolder inflates.
            chart = (PieChart)v.findViewById(R.id.card_chart_bearer);
            menu = v.findViewById(R.id.card_menu);
            title = (TextView)v.findViewById(R.id.card_chart_bearer_title);
        }
    }
}
