/*
 * Builds a step-by-step feedback form inside a DialogFragment, where a bitmask of flags chosen at
 * creation decides which of nine input components are enabled. Each component's selection reveals
 * the next enabled one, until the comments or details step, or the end of the list, shows the
 * finish section with the submit button. newInstance stores the flags, a parcelable Config of
 * option lists, a style name and a no-network flag as arguments. onCreate reads them back, and
 * onViewCreated uses them to bind and fill the components. Submit validates optional details,
 * swaps the form for a progress bar and hands control to the registered OnSubmitListener, which
 * can read getResults and then call displayFinishText or showFeedbackFutureUpload.
 */
package com.evtavo.commonui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.dynatrace.android.callback.Callback;
import com.evtavo.commonui.R;
import com.evtavo.commonui.Style;
import com.evtavo.commonui.feedback.Details;
import com.evtavo.commonui.feedback.FeedbackCommentsComponent;
import com.evtavo.commonui.feedback.FeedbackCustomComponent;
import com.evtavo.commonui.feedback.FeedbackDetailsComponent;
import com.evtavo.commonui.feedback.FeedbackDetailsMandatoryComponent;
import com.evtavo.commonui.feedback.FeedbackFrequencyComponent;
import com.evtavo.commonui.feedback.FeedbackLocaleComponent;
import com.evtavo.commonui.feedback.FeedbackServiceAffectedComponent;
import com.evtavo.commonui.feedback.FeedbackWhenComponent;
import com.evtavo.commonui.feedback.adapters.ServiceAffectedAdapter;

import java.util.Date;

public class FeedbackFragment extends DialogFragment
{
	/**
	 * Flags are distinct powers of two, so they can be OR'ed into the flags argument; for example
	 * WHEN | COMMENTS | DETAILS = 1 + 16 + 32 = 49 enables just those three steps, each tested
	 * with (mFlags & flag) > 0 in onViewCreated.
	 */
	public static final int COMPONENT_WHEN 				= 1;
	public static final int COMPONENT_SERVICE 			= 2;
	public static final int COMPONENT_FREQUENCY 		= 4;
	public static final int COMPONENT_LOCALE = 8;
	public static final int COMPONENT_COMMENTS 			= 16;
	public static final int COMPONENT_DETAILS 			= 32;
	public static final int COMPONENT_DETAILS_MANDATORY = 256;
	/**
	 * 1 << 6 is 64 and 1 << 7 is 128, filling the gap between DETAILS (32) and DETAILS_MANDATORY
	 * (256), so no two flags share a bit.
	 */
	public static final int COMPONENT_CUSTOM1 = 1 << 6;
	public static final int COMPONENT_CUSTOM2 = 1 << 7;

	/**
	 * Bundle keys written by newInstance and read back in onCreate; both sides must use the same
	 * constant.
	 */
	private static final String ARGS_FLAGS = "flags";
	private static final String ARGS_CONFIG = "config";
	private static final String ARG_STYLE = "style";
	private static final String ARG_NO_NETWORK = "no_network";

	/**
	 * Bitmask of COMPONENT_* values from the arguments; a component whose bit is clear is disabled
	 * and skipped when steps are revealed.
	 */
	private int mFlags;

	private LinearLayout mFeedbackLayout;
	private LinearLayout mFeedbackFinish;
	private ProgressBar mProgressBar;
	private TextView mFinishText;

	private FeedbackDetailsMandatoryComponent mDetailsMandatoryComponent;
	private FeedbackWhenComponent mWhenComponent;
	private FeedbackServiceAffectedComponent mServiceAffectedComponent;
	private FeedbackFrequencyComponent mFrequencyComponent;
	private FeedbackCustomComponent mCustomComponent1;
	private FeedbackLocaleComponent mLocaleComponent;
	private FeedbackCustomComponent mCustomComponent2;
	private FeedbackCommentsComponent mCommentsComponent;
	private FeedbackDetailsComponent mDetailsComponent;


	/**
	 * Components in reveal order; each listener passes next() the index of the entry after its
	 * own, so reordering this array means changing those numbers too.
	 */
	private View[] mComponentList;

	/**
	 * Index from which next() starts searching; each call leaves it one past the index it was
	 * asked to start from, not one past the component it revealed.
	 */
	private int mCurrentItem = 0;

	private ScrollView mScrollView;
	private Config mConfig;
	private Style mStyle;

	private View.OnClickListener mReportListener;
	private OnSubmitListener mSubmitListener;

	/**
	 * Passed unchanged to OnSubmitListener.onSubmit.
	 */
	private boolean mNoNetwork;


	public static class Config implements Parcelable {
		public String[] issueCategories;
		public String[][] issueSubs;
		public String[] frequencies;
		public String[] locales;
		public String[] custom1;
		public String[] custom2;
		public String custom1title;
		public String custom2title;

		public Config() {}

		/**
		 * Reads fields in exactly the order writeToParcel writes them; a stored length of zero
		 * leaves issueSubs null, so an empty issueSubs array also comes back as null.
		 */
		private Config(Parcel in) {
			issueCategories = in.createStringArray();
			int len = in.readInt();
			if (len > 0) {
				issueSubs = new String[len][];
				for (int i = 0; i < len; ++i) {
					issueSubs[i] = in.createStringArray();
				}
			}
			frequencies = in.createStringArray();
			locales = in.createStringArray();
			custom1title = in.readString();
			custom1 = in.createStringArray();
			custom2title = in.readString();
			custom2 = in.createStringArray();
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeStringArray(issueCategories);
			// A null issueSubs is written as length 0 so the reader knows how many nested arrays
			// follow.
			if (issueSubs != null) {
				dest.writeInt(issueSubs.length);
				for (String[] sub : issueSubs) {
					dest.writeStringArray(sub);
				}
			} else {
				dest.writeInt(0);
			}
			dest.writeStringArray(frequencies);
			dest.writeStringArray(locales);
			dest.writeString(custom1title);
			dest.writeStringArray(custom1);
			dest.writeString(custom2title);
			dest.writeStringArray(custom2);
		}

		public static final Parcelable.Creator<Config> CREATOR = new Parcelable.Creator<Config>() {
			public Config createFromParcel(Parcel in) {
				return new Config(in);
			}

			public Config[] newArray(int size) {
				return new Config[size];
			}
		};
	}


	/**
	 * Convenience overload that uses Style.STANDARD.
	 */
	public static FeedbackFragment newInstance(int flags, Config config, boolean noNetwork) {
		return newInstance(flags, config, Style.STANDARD, noNetwork);
	}

	/**
	 * Values go into the arguments Bundle so they are available again if the system recreates the
	 * fragment; the style is stored as its string form and restored with Style.valueOf, so that
	 * string must be the constant's name.
	 */
	public static FeedbackFragment newInstance(int flags, Config config, Style style, boolean noNetwork) {
		FeedbackFragment fragment = new FeedbackFragment();

		Bundle arguments = new Bundle();
		arguments.putInt(ARGS_FLAGS, flags);
		arguments.putParcelable(ARGS_CONFIG, config);
		arguments.putString(ARG_STYLE, style.toString());
		arguments.putBoolean(ARG_NO_NETWORK, noNetwork);
		fragment.setArguments(arguments);

		return fragment;
	}


	/**
	 * Receives the noNetwork value given to newInstance when the user submits a form that passed
	 * validation.
	 */
	public interface OnSubmitListener {
		void onSubmit(boolean noNetwork);
	}


	/**
	 * Snapshot of every component's answer, built by getResults; disabled components are read too.
	 */
	public static class Results {
		public final Date date;
		public final ServiceAffectedAdapter.Selected serviceAffected;
		public final int locale;
		public final int frequency;
		public final String comments;
		public final Details details;
		public final String custom1;
		public final String custom2;

		/**
		 * Parameters put frequency before locale, unlike the field order, so callers must pass
		 * them in that order.
		 */
		private Results(Date date, ServiceAffectedAdapter.Selected serviceAffected, int frequency, int locale, String comments, Details details, String custom1, String custom2) {
			this.date = date;
			this.serviceAffected = serviceAffected;
			this.locale = locale;
			this.frequency = frequency;
			this.comments = comments;
			this.details = details;
			this.custom1 = custom1;
			this.custom2 = custom2;
		}
	}


	/**
	 * Reveals the next enabled component at or after the given index, with -1 meaning continue
	 * from mCurrentItem. With flags WHEN | COMMENTS, next(-1) skips disabled index 0, shows WHEN
	 * at index 1 and sets mCurrentItem to 1. WHEN's listener then calls next(2), which skips
	 * indexes 2 to 6, shows COMMENTS at 7 plus the finish section, and leaves mCurrentItem at 3.
	 */
	private void next(int item) {
		// user selected earlier menu item, ignore
		if (mCurrentItem > item && item != -1) return;

		// Only an explicit index moves the start point; -1 keeps the current one.
		if (item != -1) {
			mCurrentItem = item;
		}

		// Once mCurrentItem is past the end there is nothing left to reveal, so only the finish
		// section is shown.
		if (mCurrentItem < mComponentList.length) {

			for (int i = mCurrentItem; i < mComponentList.length; ++i) {
				if (mComponentList[i].isEnabled()) {
					mComponentList[i].setVisibility(View.VISIBLE);

					// Comments and details are the last steps, so reaching either also shows the
					// finish section with the submit button, and details is shown with comments
					// when enabled.
					if (mComponentList[i] instanceof FeedbackCommentsComponent || mComponentList[i] == mDetailsComponent) {
						mFeedbackFinish.setVisibility(View.VISIBLE);
						if (mDetailsComponent.isEnabled()) mDetailsComponent.setVisibility(View.VISIBLE);
					}

					break;
				} else if (i == mComponentList.length - 1) {
					// Reached only when no enabled component was found and the last one is
					// disabled, so the form goes straight to the finish section.
					mFeedbackFinish.setVisibility(View.VISIBLE);
				}
			}
		} else {
			mFeedbackFinish.setVisibility(View.VISIBLE);
		}

		// Increments from the start index, not from the revealed index i.
		mCurrentItem++;

		scroll();
	}


	/**
	 * Posting defers the scroll until after the pending layout pass, so the views just made
	 * visible have their size and fullScroll(FOCUS_DOWN) reaches the real bottom.
	 */
	private void scroll() {
		mFeedbackLayout.post(new Runnable() {
			public void run() {
				getScrollView(FeedbackFragment.this).fullScroll(View.FOCUS_DOWN);
			}
		});

	}


	/**
	 * Static entry points that the anonymous listeners in onViewCreated use to reach next,
	 * mScrollView and submitFeedback.
	 */
	public static void advanceTo(FeedbackFragment fragment, int to) {
		fragment.next(to);
	}


	public static ScrollView getScrollView(FeedbackFragment fragment) {
		return fragment.mScrollView;
	}


	public static void triggerSubmit(FeedbackFragment fragment) {
		fragment.submitFeedback();
	}


	/**
	 * Precondition: setOnSubmitListener must have been called, as the listener is invoked without
	 * a null check.
	 */
	private void submitFeedback() {

		// Hides the soft keyboard using the view's window token; skipped when the fragment has no
		// view.
		if (getView() != null) {
			InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
		}

		// Only the optional details component is validated here; when it is invalid, a toast is
		// shown, the form stays as it is and the listener is not called.
		if (mDetailsComponent.isEnabled() && !mDetailsComponent.isValid()) {
			Toast.makeText(getContext(), "Please correct user details", Toast.LENGTH_SHORT).show();
			return;
		}

		// The form stays hidden and the progress bar stays until displayFinishText or
		// showFeedbackFutureUpload hides it.
		mFeedbackLayout.setVisibility(View.GONE);
		mProgressBar.setVisibility(View.VISIBLE);

		mSubmitListener.onSubmit(mNoNetwork);
	}


	/**
	 * With isHTML the message is parsed as HTML and LinkMovementMethod makes its anchors
	 * clickable; otherwise Linkify.ALL turns web addresses, email addresses and phone numbers in
	 * the plain text into links. Either way the progress bar shown by submitFeedback is hidden.
	 */
	public void displayFinishText(String message, boolean isHTML) {

		if (isHTML) {
			mFinishText.setText(Html.fromHtml(message));
			mFinishText.setMovementMethod(LinkMovementMethod.getInstance());
		} else {
			mFinishText.setText(message);
			Linkify.addLinks(mFinishText, Linkify.ALL);
		}

		mProgressBar.setVisibility(View.GONE);
	}


	/**
	 * Shows the message as plain text with no link detection and hides the progress bar.
	 */
	public void showFeedbackFutureUpload(String message) {
		mFinishText.setText(message);
		mProgressBar.setVisibility(View.GONE);
	}


	/**
	 * Reads every component whatever its enabled flag; details come from the mandatory component
	 * when it is enabled, otherwise from the optional one. Needs onViewCreated to have bound the
	 * components first.
	 */
	public Results getResults() {
		Details details = mDetailsMandatoryComponent.isEnabled() ? mDetailsMandatoryComponent.getDetails() : mDetailsComponent.getDetails();
		return new Results(
				mWhenComponent.getSelectedDate(), mServiceAffectedComponent.getSelected(), mFrequencyComponent.getSelected(),
				mLocaleComponent.getSelected(), mCommentsComponent.getComments(), details,
				mCustomComponent1.getSelected(), mCustomComponent2.getSelected()
		);
	}


	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// getArguments() must hold the Bundle built by newInstance; a fragment created another way
		// fails here.
		mConfig = getArguments().getParcelable(ARGS_CONFIG);
		mFlags = getArguments().getInt(ARGS_FLAGS);
		mStyle = Style.valueOf(getArguments().getString(ARG_STYLE));
		mNoNetwork = getArguments().getBoolean(ARG_NO_NETWORK);

		// ADJUST_RESIZE lets the activity window shrink when the keyboard opens, so the scroll
		// view can still reach the text fields.
		getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
	}


	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		return inflater.inflate(R.layout.component_feedback, container, false);
	}


	@Override
	public void onDestroy() {
		super.onDestroy();
		// Switches the activity window to ADJUST_PAN once the fragment is destroyed, replacing the
		// resize mode set in onCreate.
		getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
	}


	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		if (view == null) return;

		mFeedbackLayout = (LinearLayout) view.findViewById(R.id.sb_feedbackLayout);

		mScrollView = (ScrollView) view.findViewById(R.id.sb_scrollView);
		mProgressBar = (ProgressBar) view.findViewById(R.id.sb_progress);
		mFinishText = (TextView) view.findViewById(R.id.sb_feedbackUpdateText);

		mDetailsMandatoryComponent = (FeedbackDetailsMandatoryComponent) view.findViewById(R.id.sb_feedbackComponentMandatoryDetails);
		// Each component is enabled only when its flag bit is set; next() skips disabled
		// components.
		mDetailsMandatoryComponent.setEnabled((mFlags & COMPONENT_DETAILS_MANDATORY) > 0);

		mWhenComponent = (FeedbackWhenComponent) view.findViewById(R.id.sb_feedbackComponentWhen);
		mWhenComponent.setEnabled((mFlags & COMPONENT_WHEN) > 0);

		mServiceAffectedComponent = (FeedbackServiceAffectedComponent) view.findViewById(R.id.sb_feedbackComponentServiceAffected);
		mServiceAffectedComponent.setStyle(mStyle);
		// Option lists come straight from Config, so mConfig must not be null here.
		mServiceAffectedComponent.setItems(mConfig.issueCategories, mConfig.issueSubs);
		mServiceAffectedComponent.setEnabled((mFlags & COMPONENT_SERVICE) > 0);

		mFrequencyComponent = (FeedbackFrequencyComponent) view.findViewById(R.id.sb_feedbackComponentFrequency);
		mFrequencyComponent.setItems(mConfig.frequencies);
		mFrequencyComponent.setEnabled((mFlags & COMPONENT_FREQUENCY) > 0);

		mCustomComponent1 = (FeedbackCustomComponent) view.findViewById(R.id.sb_feedbackComponentCustom1);
		mCustomComponent1.setTitle(mConfig.custom1title);
		mCustomComponent1.setItems(mConfig.custom1);
		mCustomComponent1.setEnabled((mFlags & COMPONENT_CUSTOM1) > 0);

		mLocaleComponent = (FeedbackLocaleComponent) view.findViewById(R.id.sb_feedbackComponentLocale);
		mLocaleComponent.setItems(mConfig.locales);
		mLocaleComponent.setEnabled((mFlags & COMPONENT_LOCALE) > 0);

		mCustomComponent2 = (FeedbackCustomComponent) view.findViewById(R.id.sb_feedbackComponentCustom2);
		mCustomComponent2.setTitle(mConfig.custom2title);
		mCustomComponent2.setItems(mConfig.custom2);
		mCustomComponent2.setEnabled((mFlags & COMPONENT_CUSTOM2) > 0);

		mCommentsComponent = (FeedbackCommentsComponent) view.findViewById(R.id.sb_feedbackComponentComments);
		mCommentsComponent.setEnabled((mFlags & COMPONENT_COMMENTS) > 0);

		mDetailsComponent = (FeedbackDetailsComponent) view.findViewById(R.id.sb_feedbackComponentDetails);
		mDetailsComponent.setEnabled((mFlags & COMPONENT_DETAILS) > 0);

		// Order fixes the indexes used by next() and the listeners below: 0 mandatory details, 1
		// when, 2 service, 3 frequency, 4 custom1, 5 locale, 6 custom2, 7 comments, 8 details.
		mComponentList = new View[] {
				mDetailsMandatoryComponent, mWhenComponent, mServiceAffectedComponent, mFrequencyComponent,
				mCustomComponent1, mLocaleComponent, mCustomComponent2, mCommentsComponent, mDetailsComponent
		};

		mFeedbackFinish = (LinearLayout)view.findViewById(R.id.sb_feedbackFinish);

		Button button = (Button) view.findViewById(R.id.sb_feedbackSubmitButton);

		// each selection advances to the next index in mComponentList
		mDetailsMandatoryComponent.setSelectionListener(new FeedbackDetailsMandatoryComponent.SelectionListener() {
			@Override
			public void onSelected() {
				FeedbackFragment.advanceTo(FeedbackFragment.this, 1);
			}
		});
		mWhenComponent.setSelectionListener(new FeedbackWhenComponent.SelectionListener() {
			@Override
			public void onSelected() {
				FeedbackFragment.advanceTo(FeedbackFragment.this, 2);
			}
		});
		mServiceAffectedComponent.setSelectionListener(new FeedbackServiceAffectedComponent.SelectionListener() {
			@Override
			public void onSelected() {
				FeedbackFragment.advanceTo(FeedbackFragment.this, 3);
			}
		});
		mFrequencyComponent.setSelectionListener(new FeedbackFrequencyComponent.SelectionListener() {
			@Override
			public void onSelected() {
				FeedbackFragment.advanceTo(FeedbackFragment.this, 4);
			}
		});
		mCustomComponent1.setSelectionListener(new FeedbackCustomComponent.SelectionListener() {
			@Override
			public void onSelected() {
				FeedbackFragment.advanceTo(FeedbackFragment.this, 5);
			}
		});
		mLocaleComponent.setSelectionListener(new FeedbackLocaleComponent.SelectionListener() {
			@Override
			public void onSelected() {
				FeedbackFragment.advanceTo(FeedbackFragment.this, 6);
			}
		});
		mCustomComponent2.setSelectionListener(new FeedbackCustomComponent.SelectionListener() {
			@Override
			public void onSelected() {
				FeedbackFragment.advanceTo(FeedbackFragment.this, 7);
			}
		});
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Dynatrace Callback enter and exit bracket the click; the finally block makes
				// exit run even if submitting throws.
				Callback.onClick_enter(v);
				try {
					FeedbackFragment.triggerSubmit(FeedbackFragment.this);
				} finally {
					Callback.onClick_exit();
				}
			}
		});

		// Reveals the first enabled component once all components and listeners are in place.
		next(-1);
	}


	/**
	 * Must be set before the user can press submit, because submitFeedback calls it without a null
	 * check.
	 */
	public void setOnSubmitListener(OnSubmitListener listener) {
		mSubmitListener = listener;
	}


	public void setReportHistoryListener(View.OnClickListener listener) {
		mReportListener = listener;
	}
}
