/*
 * Shows a status card as a DialogFragment. It opens either on a list of services built from the
 * values and strings arguments or, when either array is missing, on a progress bar while status
 * index 0 is requested from the listener. The host answers through updateStatusWithTitle, which
 * picks a blue, green, amber or red presentation from the index and outage flag, then reveals the
 * card and hides the progress bar. User actions such as picking a service, speed test, report,
 * KMP, contact submit and link taps are only forwarded to the single StatusListener. The host
 * replies through notifyComplete and setNotifyResponse. The listener must be set before
 * onViewCreated to get the first automatic check, and the public view methods use fields that are
 * only assigned in onViewCreated.
 */
package com.evtavo.commonui.fragments;

import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.dd.CircularProgressButton;
import com.evtavo.commonui.CommonUI;
import com.evtavo.commonui.R;
import com.evtavo.commonui.Style;
import com.evtavo.commonui.status.StatusServiceComponent;
import com.evtavo.commonui.status.StatusView;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;


/**
 * Keeps every view reference in fields filled by onViewCreated. Its arguments bundle, set by
 * newInstance, drives the style, the optional speed test button and the mobile contact flow.
 */
public class StatusFragment extends DialogFragment {

    /**
     * Bundle keys shared by newInstance and the getArguments reads in onViewCreated, the KMP click
     * handler, notifyComplete and updateStatusWithTitle.
     */
    private static final String ARG_VALUES = "values";
    private static final String ARG_STRINGS = "strings";
    private static final String ARG_SPEED_TEST_BTN = "speedtestbtn";
    private static final String ARG_SHOW_MOBILE = "showmobile";
    private static final String ARG_STYLE = "style";

    private View mStatusContactButtons;
    private RelativeLayout mStatusContactContainer;
    private EditText mStatusContactEditText;
    private Button mStatusContactEmail;
    private Button mStatusContactPhone;
    private Button mStatusContactSubmit;
    private TextView mStatusContactMethod;
    /**
     * Stays -1 until updateStatusWithTitle stores the first index, so getStatusIndex returns -1
     * before any status arrives.
     */
    private int mStatusIndex = -1;
    private CircularProgressButton mStatus_Btn_KMP;
    private Button mStatus_Btn_Report;
    private Button mStatus_Btn_SpeedTest;
    private ImageView mStatus_Image;
    private RelativeLayout mStatus_Layout;
    private TextView mStatus_OutsideText;
    private MaterialProgressBar mStatus_Progress;
    private StatusServiceComponent mStatus_Services;
    private TextView mStatus_TextOne;
    private TextView mStatus_TextTwo;
    private StatusView mStatus_View;
    private Style mStyle;
    /**
     * Null until setStatusListener is called. Every callback site checks it, so events raised
     * before then are dropped.
     */
    @Nullable
    private StatusListener mStatusListener;

    /**
     * The style is stored as its string and read back with Style.valueOf, so it must not be null
     * and its string form must match a constant name. Null arrays are allowed and select the
     * loading path in onViewCreated.
     */
    public static StatusFragment newInstance(String[] values, String[] strings,
                                             Style style, boolean speedTestButton,
                                             boolean isMobileApp) {
        StatusFragment fragment = new StatusFragment();
        Bundle bundle = new Bundle();
        bundle.putStringArray(ARG_VALUES, values);
        bundle.putStringArray(ARG_STRINGS, strings);
        bundle.putString(ARG_STYLE, style.toString());
        bundle.putBoolean(ARG_SPEED_TEST_BTN, speedTestButton);
        bundle.putBoolean(ARG_SHOW_MOBILE, isMobileApp);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static StatusFragment newInstance(String[] values, String[] strings,
                                             boolean speedTestButton, boolean isMobileApp) {
        return StatusFragment.newInstance(values, strings, Style.STANDARD, speedTestButton, isMobileApp);
    }

    /**
     * With no arrays the fragment opens on the progress bar and asks for status index 0, with the
     * speed test button allowed and the mobile flow off.
     */
    public static StatusFragment newInstance(Style style) {
        return newInstance(null, null, style, true, false);
    }

    public static StatusFragment newInstance() {
        return newInstance(null, null, Style.STANDARD, true, false);
    }

    /**
     * Converts the HTML to plain text, then splits off the last line as the "updated" note unless
     * the message version in the shared params is 1.
     */
    private OutageMessage getOutageMessage(String startingHTML) {
        Spanned spanned = Html.fromHtml(startingHTML, Html.FROM_HTML_MODE_COMPACT);

        int messageVersion = CommonUI.sParams.mStatusOutageMessageVersion;
        String text = "";
        String updated = "";

        // Version 1 shows the whole message; otherwise the last line is shown separately
        if (messageVersion == 1) {
            text = spanned.toString();
        }
        else {
            // For example, "A\nB\nC" gives updated "C" and text "A\n\nB\n\n". "A\nB" gives text
            // "A" and updated "B". A single line gives that line as text with updated left empty.
            String[] lines = spanned.toString().split("\\n");

            if(lines.length >= 2)
                updated = lines[lines.length-1];

            // Every line except the last is followed by a blank line, so multi-line outages keep
            // visible paragraph gaps.
            if (lines.length > 2) {
                for (int i = 0; i < lines.length - 1; i++) {

                    text = new StringBuilder(text).append(lines[i]).append("\n\n").toString()
                            ;
                }
            } else {
                text = lines[0];
            }
        }

        return new OutageMessage(text, updated);
    }

    /**
     * Runs once at the end of onViewCreated, after all view fields are found, because every
     * handler here reads those fields.
     */
    private void setupListeners() {
        mStatus_Services.setOnClickListener(new StatusServiceComponent.OnClickListener() {
            @Override
            public void onClick(int index) {
                // Swaps the service list for an indeterminate progress bar. A later
                // updateStatusWithTitle hides the bar again and shows the status layout.
                mStatus_Services.setVisibility(View.GONE);
                mStatus_Progress.setVisibility(View.VISIBLE);
                mStatus_Progress.setIndeterminate(true);
                mStatus_Progress.setProgress(50);
                if (mStatusListener != null) {
                    mStatusListener.onCheckStatus(index);
                }
            }
        });

        mStatus_Btn_SpeedTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mStatusListener != null) {
                    mStatusListener.onSpeedTestPressed();
                }
            }
        });
        mStatus_Btn_Report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mStatusListener != null) {
                    mStatusListener.onReportPressed();
                }
            }
        });
        mStatus_Btn_KMP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping KMP takes one of three paths. The BUTTONS style opens the contact form
                // with email or phone choice. The mobile flag opens a phone-only form and clears
                // the card colour. Otherwise the button shows progress and the listener is told.
                mStatus_Btn_Report.setVisibility(View.GONE);
                if (mStyle == Style.BUTTONS) {
                    mStatus_TextOne.setText(R.string.sb_Status_GetUpdated);
                    mStatus_TextTwo.setText("");
                    mStatus_Image.setImageResource(R.drawable.ledinfo);
                    mStatusContactContainer.setVisibility(View.VISIBLE);
                    mStatus_Btn_KMP.setVisibility(View.GONE);
                } else if (getArguments().getBoolean(ARG_SHOW_MOBILE)) {
                    mStatus_OutsideText.setVisibility(View.GONE);
                    mStatus_TextOne.setVisibility(View.GONE);
                    mStatus_TextTwo.setVisibility(View.GONE);
                    mStatusContactContainer.setVisibility(View.VISIBLE);
                    mStatusContactPhone.setTextColor(ContextCompat.getColor(getContext(), R.color.feedback_button_select_text));
                    mStatusContactPhone.setBackgroundResource(R.drawable.sb_rounded_button_primary);
                    mStatusContactEmail.setVisibility(View.GONE);
                    mStatusContactEditText.setHint(R.string.sb_Status_Contact_Phone);
                    mStatusContactEditText.setInputType(InputType.TYPE_CLASS_PHONE);
                    mStatusContactButtons.setVisibility(View.GONE);
                    mStatus_Btn_KMP.setVisibility(View.GONE);
                    mStatusContactMethod.setText("Please enter your mobile number");
                    mStatus_Btn_SpeedTest.setVisibility(View.GONE);
                    mStatus_View.colour = ContextCompat.getColor(getContext(), android.R.color.transparent);
                } else {
                    // Progress 100 is set by notifyComplete, so taps after completion are ignored.
                    // Progress 50 with indeterminate mode shows a spinner while waiting.
                    if (mStatus_Btn_KMP.getProgress() == 100) return;
                    mStatus_Btn_KMP.setProgress(50);
                    mStatus_Btn_KMP.setIndeterminateProgressMode(true);
                    if (mStatusListener != null) {
                        mStatusListener.onKmpPressed();
                    }
                }
            }
        });
        mStatusContactPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The phone and email handlers mirror each other. The selected button gets the
                // filled background and select text colour, and the hint is switched, which the
                // submit handler later reads back.
                mStatusContactPhone.setTextColor(ContextCompat.getColor(getContext(), R.color.feedback_button_select_text));
                mStatusContactEmail.setTextColor(ContextCompat.getColor(getContext(), R.color.feedback_button_text));
                mStatusContactPhone.setBackgroundResource(R.drawable.sb_rounded_button_primary);
                mStatusContactEmail.setBackgroundResource(R.drawable.sb_rounded_button_primary_ol);
                mStatusContactEditText.setHint(R.string.sb_Status_Contact_Phone);
            }
        });
        mStatusContactEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mStatusContactPhone.setTextColor(ContextCompat.getColor(getContext(), R.color.feedback_button_text));
                mStatusContactEmail.setTextColor(ContextCompat.getColor(getContext(), R.color.feedback_button_select_text));
                mStatusContactEmail.setBackgroundResource(R.drawable.sb_rounded_button_primary);
                mStatusContactPhone.setBackgroundResource(R.drawable.sb_rounded_button_primary_ol);
                mStatusContactEditText.setHint(R.string.sb_Status_Contact_Email);
            }
        });
        mStatusContactSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty field shows a toast and sends nothing to the listener.
                if (mStatusContactEditText.getText().length() == 0) {
                    Toast.makeText(getContext(), "Please enter details", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (mStatusListener != null) {
                    // The hint is the only record of the chosen method: an email hint means EMAIL,
                    // and any other hint, including the layout default, means PHONE.
                    KmpType kmpType = mStatusContactEditText.getHint().equals(getString(R.string.sb_Status_Contact_Email)) ?
                            KmpType.EMAIL : KmpType.PHONE;
                    mStatusListener.onKmpSubmit(mStatusContactEditText.getText().toString(), kmpType);
                }
            }
        });
    }

    public int getStatusIndex() {
        return mStatusIndex;
    }

    public TextView getStatus_TextTwo() {
        return this.mStatus_TextTwo;
    }

    /**
     * Called by the host once a KMP request succeeds. In the mobile flow it replaces the contact
     * form with a green confirmation. Otherwise it marks the progress button complete and hides it
     * one second later.
     */
    public void notifyComplete() {
        if (getArguments().getBoolean(ARG_SHOW_MOBILE)) {
            mStatusContactContainer.setVisibility(View.GONE);
            mStatus_TextOne.setText("Notification Registered. Thank you.");
            mStatus_TextTwo.setText("We'll keep you posted of our progress with this issue by sending you text messages.");
            mStatus_TextOne.setVisibility(View.VISIBLE);
            mStatus_TextTwo.setVisibility(View.VISIBLE);
            mStatus_View.colour = ContextCompat.getColor(getContext(), R.color.status_green_bg);
            mStatus_TextOne.setTextColor(ContextCompat.getColor(getContext(), R.color.status_green_text));
            mStatus_TextTwo.setTextColor(ContextCompat.getColor(getContext(), R.color.status_green_text));
        } else {
            // Returns quietly if onViewCreated has not yet assigned the button.
            if (mStatus_Btn_KMP == null) return;
            mStatus_Btn_KMP.setProgress(100);
            // The Handler binds to the calling thread's looper, so this must be called on a looper
            // thread such as the main thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mStatus_Btn_KMP.setVisibility(View.GONE);
                }
            }, 1000);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.component_status_view, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Parses the string stored by newInstance. The style must be known before the status view
        // and image visibility are set up below.
        mStyle = Style.valueOf(getArguments().getString(ARG_STYLE));

        mStatus_Layout = view.findViewById(R.id.sb_Status_Layout);
        mStatus_View = view.findViewById(R.id.sb_Status_View);
        mStatus_View.setStyle(mStyle);

        mStatusContactButtons = view.findViewById(R.id.sb_Status_ContactButtons);
        mStatusContactMethod = view.findViewById(R.id.sb_Status_ContactMethod);
        mStatus_Image = view.findViewById(R.id.sb_Status_Image);
        mStatus_TextOne = view.findViewById(R.id.sb_Status_TextOne);
        mStatus_TextTwo = view.findViewById(R.id.sb_Status_TextTwo);

        // show / hide image
        if (mStyle == Style.BUTTONS || mStyle == Style.SQUARE) {
            mStatus_Image.setVisibility(View.VISIBLE);
        } else {
            mStatus_Image.setVisibility(View.GONE);
        }
        // If square - adjust padding
        if (mStyle == Style.SQUARE) {
            mStatus_View.setPadding(0, 0, 0, 0);

            // setMargins takes pixels, so these 15 values are raw pixels, not dp.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mStatus_TextOne.getLayoutParams();
            params.setMargins(0, 15, 0, 0);
            mStatus_TextOne.setLayoutParams(params);

            params = (RelativeLayout.LayoutParams) mStatus_TextTwo.getLayoutParams();
            params.setMargins(15, 15, 0, 15);
            mStatus_TextTwo.setLayoutParams(params);
        }
        mStatus_OutsideText = view.findViewById(R.id.sb_Status_OutsideText);
        mStatus_Progress = view.findViewById(R.id.sb_Status_Progress);
        mStatus_Btn_KMP = view.findViewById(R.id.sb_Status_KMPButton);
        mStatus_Btn_Report = view.findViewById(R.id.sb_Status_ReportButton);
        mStatus_Btn_SpeedTest = view.findViewById(R.id.sb_Status_SpeedTestButton);

        // contact buttons
        mStatusContactEmail = view.findViewById(R.id.sb_Status_Email);
        mStatusContactPhone = view.findViewById(R.id.sb_Status_Phone);
        mStatusContactEditText = view.findViewById(R.id.sb_Status_Contact_EditText);
        mStatusContactSubmit = view.findViewById(R.id.sb_Status_ContactSubmit);
        mStatusContactContainer = view.findViewById(R.id.sb_Status_Contact_Container);

        // All three action buttons start hidden. updateStatusWithTitle later reveals the ones the
        // status index and params allow.
        mStatus_Btn_KMP.setVisibility(View.GONE);
        mStatus_Btn_Report.setVisibility(View.GONE);
        mStatus_Btn_SpeedTest.setVisibility(View.GONE);

        mStatus_Services = view.findViewById(R.id.sb_Status_Component);

        String[] values = getArguments().getStringArray(ARG_VALUES);
        String[] strings = getArguments().getStringArray(ARG_STRINGS);

        // The layout and progress bar are both hidden first, and exactly one of the two paths
        // below decides what is shown while loading.
        mStatus_Layout.setVisibility(View.GONE);
        mStatus_Progress.setVisibility(View.GONE);

        // Without both arrays there is no service list to pick from, so the check for index 0
        // starts at once.
        if (values == null || strings == null) {
            mStatus_Services.setVisibility(View.GONE);
            mStatus_Progress.setVisibility(View.VISIBLE);
            mStatus_Progress.setIndeterminate(true);
            mStatus_Progress.setProgress(50);
            // The listener is read here, inside onViewCreated, so one set after the view is
            // created misses this first onCheckStatus call.
            StatusListener listener = mStatusListener;
            if (listener != null) {
                listener.onCheckStatus(0);
            }
        } else {
            // With both arrays present nothing is requested until the user taps a service, which
            // triggers onCheckStatus through setupListeners.
            mStatus_Services.setServices(values, strings);
        }

        setupListeners();
    }

    /**
     * Sets the response text, then fades the status view out over 300 ms. Only when the fade ends
     * is the view removed and the outside text shown, so the text appears after the card
     * disappears.
     */
    public void setNotifyResponse(String response) {
        mStatus_OutsideText.setText(response);
        Animation fadeOut = new AlphaAnimation(1, 0);
        fadeOut.setDuration(300);
        fadeOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mStatus_View.setVisibility(View.GONE);
                mStatus_OutsideText.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        mStatus_View.startAnimation(fadeOut);
    }

    public void setStatusListener(@NonNull StatusListener listener) {
        mStatusListener = listener;
    }

    /**
     * Uses the no-coverage string resource as the title for the blue case and otherwise delegates
     * unchanged.
     */
    public void updateStatusWithTitle(String title,
                                      String outage,
                                      int statusIndex,
                                      boolean outageStatus,
                                      String blueStatusMessage) {
        String defaultToNoCoverage =
                (getResources().getString(R.string.sb_Status_NoCoverage));
        updateStatusWithTitle(title, outage, statusIndex, outageStatus,
                defaultToNoCoverage,
                blueStatusMessage);
    }

    /**
     * Stores the index and reports it to the listener before touching any views. It then picks the
     * blue informational look or a green, amber or red outage look, and finally reveals the layout
     * and hides the progress bar.
     */
    public void updateStatusWithTitle(String title,
                                      String outage,
                                      int statusIndex,
                                      boolean outageStatus,
                                      String blueStatusTitle,
                                      String blueStatusMessage) {
        mStatusIndex = statusIndex;
        StatusListener listener = mStatusListener;
        if (listener != null) {
            listener.onStatusIndexUpdate(statusIndex);
        }

        // A link movement method is needed for spans in the second text view to receive taps.
        mStatus_TextTwo.setMovementMethod(LinkMovementMethod.getInstance());

        // The blue look is used whenever there is no outage, and also for indices 3 and 4 even
        // when outageStatus is true. For example, index 3 with outageStatus true still shows the
        // blue title and message.
        if (!outageStatus || statusIndex == 3 || statusIndex == 4) {

            mStatus_View.colour = ContextCompat.getColor(getContext(), R.color.status_blue_bg);
            mStatus_TextOne.setText(blueStatusTitle);
            mStatus_TextOne.setTextColor(ContextCompat.getColor(getContext(), R.color.status_blue_text));

            Spanned spanned = Html.fromHtml(blueStatusMessage);
            mStatus_TextTwo.setText(spanned);
            mStatus_TextTwo.setMovementMethod(LinkMovementMethod.getInstance());

            // Replaces each URLSpan with a MyUrlSpan over the same start and end. Link taps then
            // go to onStatusLinkClick instead of URLSpan's default handling. The listener is
            // captured now, so a later setStatusListener does not change these spans.
            SpannableString spannableString = (SpannableString) mStatus_TextTwo.getText();
            URLSpan[] spans = spannableString.getSpans(0, spannableString.length(), URLSpan.class);
            for (URLSpan span : spans) {
                int start = spannableString.getSpanStart(span);
                int end = spannableString.getSpanEnd(span);
                spannableString.removeSpan(span);
                spannableString.setSpan(new MyUrlSpan(span.getURL(), mStatusListener), start, end, 0);
            }

        } else {

            // Indices 0, 1 and 2 mean green, amber and red. Any other index with an outage, such
            // as 5, sets no text or colour here but still reveals the layout below.
            if (statusIndex == 0 || statusIndex == 1 || statusIndex == 2) {

                mStatus_TextOne.setText(title);
                mStatus_TextOne.setTypeface(null, Typeface.BOLD);

                // The last HTML line, if there are two or more lines, becomes the outside text
                // shown under the card, and the rest fills the second text view.
                OutageMessage messageObject = getOutageMessage(outage);
                mStatus_TextTwo.setText(messageObject.text);
                String outsideText = messageObject.updated;

                if (!(outsideText == null || outsideText.equals(""))) {
                    mStatus_OutsideText.setText(outsideText);
                    mStatus_OutsideText.setVisibility(View.VISIBLE);
                }

                // The speed test button appears for any of the three outage colours when the
                // argument allows it. With feedback disabled its bottom margin becomes 5 and its
                // other margins 0.
                if (getArguments().getBoolean(ARG_SPEED_TEST_BTN)) {
                    mStatus_Btn_SpeedTest.setVisibility(View.VISIBLE);
                    if (! CommonUI.sParams.mEnableFeedback) {
                        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mStatus_Btn_SpeedTest.getLayoutParams();
                        params.setMargins(0, 0, 0, 5);
                    }
                }

                // Report button visibility depends on a separate shared flag per colour:
                // mEnableFeedback for green, mShowFeedbackAmber for amber and mShowFeedbackRed for
                // red.
                if (statusIndex == 0) {

                    mStatus_Image.setImageResource(R.drawable.ledgreen);
                    mStatus_TextOne.setTextColor(ContextCompat.getColor(getContext(), R.color.status_green_text));
                    mStatus_TextTwo.setTextColor(ContextCompat.getColor(getContext(), R.color.status_green_text));
                    mStatus_View.colour = ContextCompat.getColor(getContext(), R.color.status_green_bg);

                    if (CommonUI.sParams.mEnableFeedback)
                        mStatus_Btn_Report.setVisibility(View.VISIBLE);

                } else if (statusIndex == 1) {

                    // set colours for amber - note there are no amber icons
                    mStatus_Image.setImageResource(R.drawable.ledred);
                    mStatus_TextOne.setTextColor(ContextCompat.getColor(getContext(), R.color.status_amber_text));
                    mStatus_TextTwo.setTextColor(ContextCompat.getColor(getContext(), R.color.status_amber_text));
                    mStatus_View.colour = ContextCompat.getColor(getContext(), R.color.status_amber_bg);

                    if (CommonUI.sParams.mShowFeedbackAmber)
                        mStatus_Btn_Report.setVisibility(View.VISIBLE);
                } else {
                    mStatus_Image.setImageResource(R.drawable.ledred);
                    mStatus_TextOne.setTextColor(ContextCompat.getColor(getContext(), R.color.status_red_text));
                    mStatus_TextTwo.setTextColor(ContextCompat.getColor(getContext(), R.color.status_red_text));
                    mStatus_View.colour = ContextCompat.getColor(getContext(), R.color.status_red_bg);

                    // The KMP button is only ever made visible for the red case.
                    mStatus_Btn_KMP.setVisibility(View.VISIBLE);

                    if (CommonUI.sParams.mShowFeedbackRed)
                        mStatus_Btn_Report.setVisibility(View.VISIBLE);

                }
            }

        }
        // Reached on every path, so the progress bar shown by a service tap or the initial check
        // is always replaced by the layout.
        mStatus_Layout.setVisibility(View.VISIBLE);
        mStatus_Progress.setVisibility(View.GONE);
    }

    /**
     * Link span that hands the tapped address to the listener it was built with, and does nothing
     * if that listener was null.
     */
    public static class MyUrlSpan extends URLSpan {

        @Nullable
        private final StatusListener listener;

        public MyUrlSpan(String str, @Nullable StatusListener l) {
            super(str);
            listener = l;
        }

        @Override
        public void onClick(@NonNull View widget) {
            String url = getURL();
            // The URL is parsed into a Uri and passed on in its string form.
            Uri uri = Uri.parse(url);
            uri.toString();

            if (listener != null) {
                listener.onStatusLinkClick(uri.toString());
            }

        }
    }

    /**
     * Callbacks the host implements. Most are raised from click handlers; onStatusIndexUpdate is
     * raised from updateStatusWithTitle, and onCheckStatus also comes from onViewCreated when no
     * service arrays were given.
     */
    public interface StatusListener {
        void onStatusIndexUpdate(int statusIndex);

        void onStatusLinkClick(String url);

        void onCheckStatus(int index);

        void onSpeedTestPressed();

        /**
         * data is the non-empty text from the contact field, and type comes from the hint
         * comparison in the submit handler.
         */
        void onKmpSubmit(String data, KmpType type);

        void onReportPressed();

        void onKmpPressed();
    }


    /**
     * Result of getOutageMessage. text fills the second text view and updated, which may be empty,
     * becomes the outside text.
     */
    public class OutageMessage {
        private final String text;
        private final String updated;

        private OutageMessage(String x, String y) {
            this.text = x;
            this.updated = y;
        }
    }

    /**
     * Contact method chosen in the contact form and passed to onKmpSubmit.
     */
    public enum KmpType

    {PHONE, EMAIL}
}
