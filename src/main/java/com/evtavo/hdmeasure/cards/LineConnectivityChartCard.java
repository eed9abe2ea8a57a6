/*
 * Loads recent connectivity test results from the local database on a background task and draws
 * their average ping times as a line chart split by network type, with summary statistics beside
 * it. The constructor takes views from the holder and calls init, which configures the chart and
 * starts the first load; onTimeUpdate and refresh start later loads through setData. Each load
 * runs UpdateChart: onPreExecute fixes the x-axis range and title for the chosen period,
 * doInBackground computes the window start, statistics and line segments, and onPostExecute
 * installs the data and legend. Every x value is milliseconds after mRefTime, which the axis
 * formatter adds back to print dates.
 */
package com.evtavo.hdmeasure.cards;

import android.content.Context;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.evtavo.hdmeasure.Enums;
import com.evtavo.hdmeasure.R;
import com.evtavo.hdmeasure.adapters.CardViewAdapter;
import com.evtavo.hdmeasure.cards.types.CardTime;
import com.evtavo.hdmeasure.helpers.BearerHelper;
import com.evtavo.hdmeasure.helpers.StatisticsHelper;
import com.evtavo.hdmeasure.results.ResultManager;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;


public class LineConnectivityChartCard extends CardTime {
	private static final String TAG = LineConnectivityChartCard.class.getSimpleName();
	/**
	 * Static, so one period choice is shared by every instance of this card and read by both the
	 * background query and the axis formatter.
	 */
	private static Enums.TimePeriod sTimePeriod = Enums.TimePeriod.ONE_WEEK;
	/**
	 * Columns read from test_result; doInBackground looks each one up by name with getColumnIndex.
	 */
	private final String[] columns = {"timestamp", "ping_avg_ms", "bearer"};
	private final LineChart mLineChart;
	private final TextView mTitle;
	private final TextView mStd;
	private final TextView mMean;
	private final TextView mMax;
	private final TextView mMin;
	private final TextView m95th;
	private final Context mContext;
	private final ResultManager mResultManager;
	private Legend mLegend;
	/**
	 * Epoch milliseconds of the start of the charted window; every chart x value is an offset from
	 * it. Set in doInBackground and read by the axis formatter, so labels follow the latest load.
	 */
	private long mRefTime = -1;
	/**
	 * Latest load task, kept so setData can cancel it before starting another.
	 */
	private UpdateChart mUpdateTask;
	/**
	 * Durations in milliseconds; the largest, ONE_WEEK, is 604,800,000 and still fits in an int.
	 */
	private final int ONE_MINUTE = 1000 * 60;
	private final int ONE_HOUR = ONE_MINUTE * 60;
	private final int ONE_DAY = ONE_HOUR * 24;
	private final int ONE_WEEK = ONE_DAY * 7;

	public LineConnectivityChartCard(Context c, CardViewAdapter.ConnectivityTimeHolder holder) {
		mContext = c;
		mResultManager = new ResultManager(mContext);
		mLineChart = holder.lineChart;
		mTitle = holder.title;
		mStd = holder.std;
		mMean = holder.mean;
		mMax = holder.max;
		mMin = holder.min;
		m95th = holder.pct95;
		// setupMenu comes from CardTime; init then configures the chart and starts the first load,
		// so every holder view must be assigned before it.
		setupMenu(c, holder.menu, true);
		init();
	}

	/**
	 * Linear scan used to match a bearer code against the bearer groups of BearerHelper; an empty
	 * array gives false.
	 */
	private static boolean arrayContains(int[] a, int i) {
		for (int el : a) {
			if (el == i) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Turns off tap and drag highlighting and the right axis before the first load, so only the
	 * left ping axis and the time axis are shown.
	 */
	private void init() {
		mLineChart.getDescription().setEnabled(false);

		mLineChart.setHighlightPerDragEnabled(false);
		mLineChart.setHighlightPerTapEnabled(false);

		final XAxis x = mLineChart.getXAxis();
		x.setDrawAxisLine(true);
		x.setDrawGridLines(true);
		x.setPosition(XAxis.XAxisPosition.BOTTOM);
		// Converts an x offset back to wall-clock time in the default time zone, floored to ten
		// minutes (600000 ms), printing weekday and time for TODAY and only the weekday otherwise.
		// For example, an epoch time of 1,000,250,000 has remainder 50,000 and is printed as
		// 1,000,200,000.
		x.setValueFormatter(new ValueFormatter() {
			@Override
			public String getFormattedValue(float value) {
				DateFormat sdf;
				if (sTimePeriod == Enums.TimePeriod.TODAY) {
					sdf = new SimpleDateFormat("E HH:mm", Locale.ENGLISH);
				} else {
					sdf = new SimpleDateFormat("E", Locale.ENGLISH);
				}
				sdf.setTimeZone(TimeZone.getDefault());
				long offset = (mRefTime + (long) value);
				offset -= (offset % 600000);
				return sdf.format(new Date(offset));
			}
		});

		mLineChart.getAxisRight().setEnabled(false);
		final AxisBase y = mLineChart.getAxisLeft();
		y.setDrawAxisLine(true);
		y.setDrawGridLines(true);
		y.setDrawLabels(true);
		// Ping times are not negative here, so the axis starts at zero; granularity 1 keeps labels
		// on whole milliseconds.
		y.setAxisMinimum(0);
		y.setGranularity(1);

		// Kept so onPostExecute can replace its entries with one per network.
		mLegend = mLineChart.getLegend();
		setData();
	}

	/**
	 * synchronized only guards starting the task. Each call cancels the previous task and queues a
	 * new one on the serial executor, so tasks run one at a time and only the latest sets the chart.
	 */
	private synchronized void setData() {
		if (mUpdateTask != null) {
			mUpdateTask.cancel(false);
		}
		mUpdateTask = new UpdateChart();
		mUpdateTask.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
	}

	@Override
	public void onTimeUpdate(Enums.TimePeriod tp) {
		// Stored before setData so the new task's onPreExecute and query both see the new period.
		sTimePeriod = tp;
		LineConnectivityChartCard.this.setData();
	}

	@Override
	public void refresh() {
		setData();
	}

	/**
	 * Runs one chart load: onPreExecute on the UI thread sets axes and title, doInBackground
	 * builds the data off the UI thread, and onPostExecute applies it. mLegendEntries carries the
	 * legend from the background step to onPostExecute.
	 */
	public class UpdateChart extends AsyncTask<Void, Void, LineData> {
		private ArrayList<LegendEntry> mLegendEntries;

		private UpdateChart() {
		}

		@Override
		public LineData doInBackground(Void... voids) {
			double stddeviation = 0;
			double mean = 0;
			double max;
			double min;
			double pct95;
			final ArrayList<ArrayList<Entry>> s2g = new ArrayList<>();
			final ArrayList<ArrayList<Entry>> s3g = new ArrayList<>();
			final ArrayList<ArrayList<Entry>> s4g = new ArrayList<>();
			final ArrayList<ArrayList<Entry>> swifi = new ArrayList<>();
			// Tracking starts as WiFi with an empty set, so if the first kept row is not WiFi,
			// that empty list is filed under WiFi at the first network change.
			NetworkEnum currentNetwork = NetworkEnum.WIFI;
			ArrayList<Entry> currentSet = new ArrayList<>();
			// Database timestamps are compared and parsed as UTC text in this fixed-width pattern,
			// which makes text order in the query match time order.
			final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
			sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
			Cursor c = null;
			double[] data;
			if (sTimePeriod == Enums.TimePeriod.TODAY) {
				// Window start for TODAY: now minus 23 hours, floored to a whole hour of epoch
				// time, so the current hour lies inside the 24-hour axis. At 14:37 UTC the start
				// is 15:00 UTC the day before.
				mRefTime = new Date().getTime() - (ONE_HOUR * 23);
				mRefTime -= (mRefTime % ONE_HOUR);
				c = mResultManager.getDb().query(
						"test_result",
						columns,
						"timestamp > ? AND test_type = ?",
						new String[]{sdf.format(new Date(mRefTime)), "connectivity"},
						null,
						null,
						"timestamp ASC");
			} else {
				// Otherwise now minus six days, floored to UTC midnight, giving the start of a
				// seven-day axis that includes today.
				mRefTime = new Date().getTime() - (ONE_DAY * 6);
				mRefTime -= (mRefTime % ONE_DAY);
				c = mResultManager.getDb().query(
						"test_result",
						columns,
						"timestamp > ? AND test_type = ?",
						new String[]{sdf.format(new Date(mRefTime)), "connectivity"},
						null,
						null,
						"timestamp ASC");
			}

			// No rows: return null so onPostExecute leaves the current chart unchanged.
			if (c.getCount() == 0) {
				c.close();
				return null;
			}
			// Sized for every row, but only rows with a ping are stored; correctCount counts them
			// and data2 is the trimmed copy given to StatisticsHelper. getInt drops any fractional
			// part of a ping.
			data = new double[c.getCount()];
			int correctCount = 0;
			while (c.moveToNext()) {
				if (!c.isNull(c.getColumnIndex("ping_avg_ms"))) {
					data[correctCount] = c.getInt(c.getColumnIndex("ping_avg_ms"));
					correctCount++;
				}
			}
			final double[] data2 = new double[correctCount];

			if (correctCount > 0) {
				System.arraycopy(data, 0, data2, 0, correctCount);
				final StatisticsHelper sh = new StatisticsHelper(data2);
				stddeviation = sh.getStdDev();
				mean = sh.getMean();
				max = sh.getMax();
				min = sh.getMin();
				pct95 = sh.get95Pct();
				// TextViews may only be touched on the UI thread, so the values are copied into
				// finals and posted to the main looper, shown truncated to whole milliseconds.
				// With no pings the texts are left as they were.
				Handler mainHandler = new Handler(Looper.getMainLooper());
				final double finalStd = stddeviation;
				final double finalMean = mean;
				final double finalMax = max;
				final double finalMin = min;
				final double final95 = pct95;
				mainHandler.post(new Runnable() {
					@Override
					public void run() {
						mMean.setText(((int) finalMean) + "ms");
						mStd.setText(((int) finalStd) + "ms");
						mMax.setText(((int) finalMax) + "ms");
						mMin.setText(((int) finalMin) + "ms");
						m95th.setText(((int) final95) + "ms");
					}
				});
			}
			// Rewind before the first row so the loop below visits every row
			c.moveToPosition(-1);
			try {
				while (c.moveToNext()) {
					try {
						final String ts = c.getString(c.getColumnIndex("timestamp"));
						// A timestamp that cannot be parsed throws here, and the catch below skips
						// that row.
						final long offset = sdf.parse(ts).getTime();
						if (mRefTime == -1) {
							mRefTime = offset;
						}
						final int bearer = c.getInt(c.getColumnIndex("bearer"));
						if (!c.isNull(c.getColumnIndex("ping_avg_ms"))) {
							int pingTime = c.getInt(c.getColumnIndex("ping_avg_ms"));
							// Keeps only pings within one standard deviation of the mean: with
							// mean 50 and deviation 10, a ping of 65 is dropped and 45 is kept.
							// Rows with a null ping never reach the segmentation.
							if (pingTime > (mean + stddeviation) || pingTime < (mean - stddeviation)) {
								continue;
							}
							// X value in milliseconds since mRefTime; gapms (30 minutes) is the
							// longest spacing still drawn as one connected line.
							long built = offset - mRefTime;
							int gapms = 1000 * 60 * 30;
							// Handle 4G values
							if (arrayContains(BearerHelper.NETWORKS_4G, bearer)) {
								// A change of network files the open set under the network it
								// belongs to, then opens a new set that starts at the old set's
								// last point when that point is within gapms, so the line
								// continues across the change.
								if (currentNetwork != NetworkEnum.NETWORK_4G) {
									if (currentNetwork == NetworkEnum.NETWORK_2G) {
										s2g.add(currentSet);
									} else if (currentNetwork == NetworkEnum.NETWORK_3G) {
										s3g.add(currentSet);
									} else if (currentNetwork == NetworkEnum.WIFI) {
										swifi.add(currentSet);
									}
									final Entry entry = getEntry(currentSet, built, gapms);
									currentNetwork = NetworkEnum.NETWORK_4G;
									currentSet = createNewSet(entry, built, pingTime);
								} else {
									// Same network: add the point, starting a new segment if it
									// came more than gapms after the previous one.
									currentSet = processAddToCurrentSet(s4g, currentSet, built, pingTime, gapms);
								}
							}
							// Handle 3g ping values
							else if (arrayContains(BearerHelper.NETWORKS_3G, bearer)) {
								if (currentNetwork != NetworkEnum.NETWORK_3G) {
									if (currentNetwork == NetworkEnum.NETWORK_2G) {
										s2g.add(currentSet);
									} else if (currentNetwork == NetworkEnum.NETWORK_4G) {
										s4g.add(currentSet);
									} else if (currentNetwork == NetworkEnum.WIFI) {
										swifi.add(currentSet);
									}
									currentNetwork = NetworkEnum.NETWORK_3G;
									Entry entry = getEntry(currentSet, built, gapms);
									currentSet = createNewSet(entry, built, pingTime);
								} else {
									currentSet = processAddToCurrentSet(s3g, currentSet, built, pingTime, gapms);
								}
							}
							// Handle 2g ping values
							else if (arrayContains(BearerHelper.NETWORKS_2G, bearer)) {
								if (currentNetwork != NetworkEnum.NETWORK_2G) {
									if (currentNetwork == NetworkEnum.NETWORK_3G) {
										s3g.add(currentSet);
									} else if (currentNetwork == NetworkEnum.NETWORK_4G) {
										s4g.add(currentSet);
									} else if (currentNetwork == NetworkEnum.WIFI) {
										swifi.add(currentSet);
									}
									currentNetwork = NetworkEnum.NETWORK_2G;
									Entry entry = getEntry(currentSet, built, gapms);
									currentSet = createNewSet(entry, built, pingTime);
								} else {
									currentSet = processAddToCurrentSet(s2g, currentSet, built, pingTime, gapms);
								}
							}
							// Handle WiFi ping values
							else if (bearer == 10) {
								if (currentNetwork != NetworkEnum.WIFI) {
									if (currentNetwork == NetworkEnum.NETWORK_2G) {
										s2g.add(currentSet);
									} else if (currentNetwork == NetworkEnum.NETWORK_4G) {
										s4g.add(currentSet);
									} else if (currentNetwork == NetworkEnum.NETWORK_3G) {
										s3g.add(currentSet);
									}
									Entry entry = getEntry(currentSet, built, gapms);
									currentNetwork = NetworkEnum.WIFI;
									currentSet = createNewSet(entry, built, pingTime);
								} else {
									currentSet = processAddToCurrentSet(swifi, currentSet, built, pingTime, gapms);
								}
							} else {
								// Unknown bearer: file the open set, then no current network
								if (currentNetwork == NetworkEnum.NETWORK_2G) {
									s2g.add(currentSet);
								} else if (currentNetwork == NetworkEnum.NETWORK_3G) {
									s3g.add(currentSet);
								} else if (currentNetwork == NetworkEnum.NETWORK_4G) {
									s4g.add(currentSet);
								} else if (currentNetwork == NetworkEnum.WIFI) {
									swifi.add(currentSet);
								}
								// With no current network, the next known bearer files nothing,
								// but getEntry still reads the set filed here, so its last point
								// can start the next segment. A second unknown bearer in a row
								// files nothing again.
								currentNetwork = null;
								continue;
							}
						}
					} catch (Exception ignored) {
						// Skip rows that cannot be read
					}
				}
				// Store the last open set
				if (currentNetwork == NetworkEnum.NETWORK_2G) {
					s2g.add(currentSet);
				} else if (currentNetwork == NetworkEnum.NETWORK_3G) {
					s3g.add(currentSet);
				} else if (currentNetwork == NetworkEnum.NETWORK_4G) {
					s4g.add(currentSet);
				} else if (currentNetwork == NetworkEnum.WIFI) {
					swifi.add(currentSet);
				}
			} finally {
				// Closes the cursor whether or not the loop finishes.
				c.close();
			}
			// Legend entries are built by hand, one per network in fixed order, and added even
			// when that network has no sets, because many data sets share each label.
			ArrayList<LegendEntry> legendEntries = new ArrayList<>();
			// Create ArrayList(s)
			ArrayList<LineDataSet> wifiDataSets = new ArrayList<>();
			ArrayList<LineDataSet> cellular2gDataSets = new ArrayList<>();
			ArrayList<LineDataSet> cellular3gDataSets = new ArrayList<>();
			ArrayList<LineDataSet> cellular4gDataSets = new ArrayList<>();

			// Add WiFi
			for (int i = 0; i < swifi.size(); i++) {
				List<Entry> sdata = swifi.get(i);
				if (sdata == null) {
					return null;
				}
				final LineDataSet aSet = new LineDataSet(sdata, "WiFi");
				aSet.setColor(ColorTemplate.MATERIAL_COLORS[3]);
				aSet.setFillColor(ColorTemplate.MATERIAL_COLORS[3]);
				aSet.setDrawFilled(true);
				aSet.setDrawValues(false);
				// A one-point WiFi set has no line to draw, so only then is its point shown as a
				// circle.
				aSet.setDrawCircles(sdata.size() == 1);
				aSet.setCircleColor(ColorTemplate.MATERIAL_COLORS[3]);
				aSet.setCircleHoleColor(ColorTemplate.MATERIAL_COLORS[3]);
				aSet.setCircleRadius(1f);
				aSet.setLineWidth(2);
				wifiDataSets.add(aSet);
			}
			legendEntries.add(new LegendEntry("WiFi", Legend.LegendForm.DEFAULT, Float.NaN, Float.NaN, null, ColorTemplate.MATERIAL_COLORS[3]));

			// Add 2G values
			for (int i = 0; i < s2g.size(); i++) {
				List<Entry> sdata = s2g.get(i);
				if (sdata == null) {
					return null;
				}
				final LineDataSet aSet = new LineDataSet(sdata, "2G");
				aSet.setColor(ColorTemplate.MATERIAL_COLORS[0]);
				aSet.setFillColor(ColorTemplate.MATERIAL_COLORS[0]);
				aSet.setDrawFilled(true);
				aSet.setDrawValues(false);
				aSet.setDrawCircles(false);
				aSet.setLineWidth(2);
				cellular2gDataSets.add(aSet);
			}
			legendEntries.add(new LegendEntry("2G", Legend.LegendForm.DEFAULT, Float.NaN, Float.NaN, null, ColorTemplate.MATERIAL_COLORS[0]));

			// Add 3G values
			for (int i = 0; i < s3g.size(); i++) {
				List<Entry> sdata = s3g.get(i);
				if (sdata == null) {
					return null;
				}
				final LineDataSet aSet = new LineDataSet(sdata, "3G");
				aSet.setColor(ColorTemplate.MATERIAL_COLORS[1]);
				aSet.setFillColor(ColorTemplate.MATERIAL_COLORS[1]);
				aSet.setDrawFilled(true);
				aSet.setDrawValues(false);
				aSet.setDrawCircles(false);
				aSet.setLineWidth(2);
				cellular3gDataSets.add(aSet);
			}
			legendEntries.add(new LegendEntry("3G", Legend.LegendForm.DEFAULT, Float.NaN, Float.NaN, null, ColorTemplate.MATERIAL_COLORS[1]));

			// Add 4G values
			for (int i = 0; i < s4g.size(); i++) {
				List<Entry> sdata = s4g.get(i);
				if (sdata == null) {
					return null;
				}
				final LineDataSet aSet = new LineDataSet(sdata, "4G");
				aSet.setColor(ColorTemplate.MATERIAL_COLORS[2]);
				aSet.setFillColor(ColorTemplate.MATERIAL_COLORS[2]);
				aSet.setDrawFilled(true);
				aSet.setDrawValues(false);
				aSet.setDrawCircles(false);
				aSet.setLineWidth(2);
				cellular4gDataSets.add(aSet);
			}
			legendEntries.add(new LegendEntry("4G", Legend.LegendForm.DEFAULT, Float.NaN, Float.NaN, null, ColorTemplate.MATERIAL_COLORS[2]));

			mLegendEntries = legendEntries;

			ArrayList<ILineDataSet> dataSets = new ArrayList<>();

			// Cellular sets come first and WiFi sets last in the chart data.
			dataSets.addAll(cellular2gDataSets);
			dataSets.addAll(cellular3gDataSets);
			dataSets.addAll(cellular4gDataSets);
			dataSets.addAll(wifiDataSets);

			// Each segment is its own data set, which is what breaks the line at outages and
			// network changes.
			return new LineData(dataSets);
		}

		@Override
		public void onPostExecute(@Nullable LineData result) {
			// A null result keeps whatever the chart showed before. A task cancelled by setData
			// does not reach here, since AsyncTask calls onCancelled instead.
			if (result != null) {
				mLegend.setCustom(mLegendEntries);
				mLineChart.setData(result);
				mLineChart.invalidate();
			}
		}

		/**
		 * Appends to the current set unless the new point is more than gapms after its last point;
		 * then the current set is filed into the given list and a fresh one started. E.g. last x
		 * 1,000,000 and built 3,000,000 differ by 2,000,000, above 1,800,000, so a new segment
		 * begins.
		 */
		private ArrayList<Entry> processAddToCurrentSet(ArrayList<ArrayList<Entry>> entry, ArrayList<Entry> currentSet, long built, int pingTime, int gapms) {
			// Check to see if we have an outage condition
			if (currentSet != null) {
				if (currentSet.size() > 0) {
					if ((built - ((Entry) currentSet.get(currentSet.size() - 1)).getX()) > gapms) {
						entry.add(currentSet);
						currentSet = new ArrayList<>();
					}
				}
			}
			currentSet.add(new Entry(built, pingTime));
			return currentSet;
		}

		/**
		 * Builds a segment whose first point is a copy of lastEntry when one is given, followed by
		 * the new point.
		 */
		public ArrayList<Entry> createNewSet(Entry lastEntry, long x, int y) {
			ArrayList<Entry> newSet = new ArrayList<>();
			if (lastEntry != null) {
				// Carry over the previous point so the line chart stays connected
				newSet.add(new Entry(lastEntry.getX(), lastEntry.getY()));
			}
			newSet.add(new Entry(x, y));
			return newSet;
		}

		/**
		 * Returns the set's last point when the new x is at most gapms after it, or null for an
		 * empty set or a longer gap, so createNewSet only bridges short changes.
		 */
		public Entry getEntry(ArrayList<Entry> currentSet, long x, int gapms) {
			Entry lastEntry = null;
			if (currentSet.size() > 0) {
				// Only reuse the last entry if it lies within the gap
				Entry e = (Entry) currentSet.get(currentSet.size() - 1);
				if (!((x - e.getX()) > gapms)) {
					lastEntry = e;
				}
			}
			return lastEntry;
		}

		@Override
		public void onPreExecute() {
			// Runs on the UI thread before the background step. The x range matches the window
			// doInBackground queries: 0 to 24 hours in hourly steps for TODAY, else 0 to 7 days in
			// daily steps, with forced label counts of 5 and 8 so labels fall evenly. The title is
			// the card title plus the period text.
			if (sTimePeriod == Enums.TimePeriod.TODAY) {
				final AxisBase xAxis = mLineChart.getXAxis();
				xAxis.setAxisMinimum(0);
				xAxis.setLabelCount(5, true);
				xAxis.setGranularity(ONE_HOUR);
				xAxis.setAxisMaximum(ONE_DAY);
				final StringBuilder sb = new StringBuilder();
				sb.append(mContext.getString(R.string.sb_cardTitleConnectivityTime)).append(" ");
				mTitle.setText(sb.append(mContext.getString(R.string.sb_pastDay)).toString());
			} else {
				final AxisBase xAxis = mLineChart.getXAxis();
				xAxis.setAxisMinimum(0);
				xAxis.setLabelCount(8, true);
				xAxis.setGranularity(ONE_DAY);
				xAxis.setAxisMaximum(ONE_WEEK);
				final StringBuilder sb = new StringBuilder();
				sb.append(mContext.getString(R.string.sb_cardTitleConnectivityTime)).append(" ");
				mTitle.setText(sb.append(mContext.getString(R.string.sb_pastWeek)).toString());
			}
		}
	}

	/**
	 * Network group of the segment being built; doInBackground sets it to null after an unknown
	 * bearer.
	 */
	public enum NetworkEnum {
		NETWORK_2G, NETWORK_3G, NETWORK_4G, WIFI,
	}
}
