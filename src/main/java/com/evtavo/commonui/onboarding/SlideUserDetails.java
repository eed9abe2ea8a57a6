/*
 * Onboarding slide that collects a user's name, phone, email and department and shows a device
 * identifier supplied by the host, letting the intro advance only once that identifier has arrived
 * and a name is entered. When the slide starts it asks the DetailsListener to fetch the
 * identifier, and the host answers through setBrowserUuid, which unlocks the policy check. Passing
 * the check stores the fields in the "user_info" preferences, which prefill the form next time,
 * then hides the keyboard and reports the details through the listener.
 */
package com.evtavo.commonui.onboarding;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dynatrace.android.callback.Callback;
import com.github.paolorotolo.appintro.ISlidePolicy;
import com.evtavo.commonui.R;

public class SlideUserDetails extends Fragment implements ISlidePolicy {

    public static SlideUserDetails newInstance() {
        return new SlideUserDetails();
    }

    /**
     * Host-side callbacks: retrieveBrowserUUID is requested on every start and should lead to a
     * setBrowserUuid call, and logUser receives the entered details each time the policy check
     * passes.
     */
    public interface DetailsListener  {
        void  retrieveBrowserUUID();
        void logUser(String browserUUID, String email, String name, String phone, String department);
    }
    private EditText welcomeName;
    private EditText welcomePhone;
    private EditText welcomeEmail;
    private EditText welcomeDepartment;
    private TextView welcomeDeviceID;
    /**
     * Stays false until setBrowserUuid runs; isPolicyRespected and
     * onUserIllegallyRequestedNextPage both test it first.
     */
    private boolean ready = false;
    private SharedPreferences sharedPref;
    private DetailsListener mDetailsListener;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        sharedPref = getActivity().getSharedPreferences("user_info",Context.MODE_PRIVATE);
        // Without a view the fields stay unbound, so this early return also skips the prefill.
        if (getView() == null) {
            return;
        }
        welcomeName = getView().findViewById(R.id.welcomeName);
        welcomePhone = getView().findViewById(R.id.welcomePhone);
        welcomeDeviceID = getView().findViewById(R.id.welcomeDeviceID);
        welcomeEmail = getView().findViewById(R.id.welcomeEmail);
        welcomeDepartment = getView().findViewById(R.id.welcomeDepartment);
        // Placeholder text shown until setBrowserUuid replaces it with the real identifier.
        welcomeDeviceID.setText(R.string.sb_onBoarding_Retrieving);
        welcomeDeviceID.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The enter and exit calls are paired through try/finally so the exit is recorded
                // even if the copy throws.
                Callback.onClick_enter(view);
                try {
                    ClipboardManager clipboard = (ClipboardManager)
                            getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    // Copies whatever the label currently shows, so a tap before the identifier
                    // arrives copies the placeholder text.
                    ClipData clip = ClipData.newPlainText("deviceId", welcomeDeviceID.getText().toString());
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(getActivity(),R.string.sb_onBoarding_Copied,Toast.LENGTH_SHORT).show();
                } finally {
                    Callback.onClick_exit();
                }
            }
        });
        populateDefaults();
    }

    /**
     * Missing keys fall back to empty strings, so a first run shows a blank form.
     */
    private void populateDefaults(){
        welcomeName.setText(sharedPref.getString("name",""));
        welcomePhone.setText(sharedPref.getString("phone",""));
        welcomeEmail.setText(sharedPref.getString("email",""));
        welcomeDepartment.setText(sharedPref.getString("department",""));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater layoutInflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return getActivity().getLayoutInflater().inflate(R.layout.slide_user_details, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs after onActivityCreated, so the identifier label is already bound when the
        // host answers; it runs again on each restart, so the request can repeat.
        if (mDetailsListener!= null){
            mDetailsListener.retrieveBrowserUUID();
        }
    }

    @Override
    public boolean isPolicyRespected() {
        if (!ready){
            return false;
        }
        //verify name not empty
        String name = welcomeName.getText().toString();
        // Only an exactly empty name fails here; a name made of spaces passes.
        if (name.equals("")){
            return false;
        }
        // Saved on every passing check so that populateDefaults can prefill these values the next
        // time the slide is shown.
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("name",welcomeName.getText().toString());
        editor.putString("phone",welcomePhone.getText().toString());
        editor.putString("email",welcomeEmail.getText().toString());
        editor.putString("department",welcomeDepartment.getText().toString());
        editor.apply();

        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Closes the soft keyboard opened by the text fields before the slide changes.
        imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);

        if (mDetailsListener != null){
            // Read back from the label, which by now holds the value given to setBrowserUuid
            // because the check above already required ready.
            String deviceID = welcomeDeviceID.getText().toString();
            String email = welcomeEmail.getText().toString();
            String userName = welcomeName.getText().toString();
            String phone = welcomePhone.getText().toString();
            String department = welcomeDepartment.getText().toString();
            mDetailsListener.logUser(deviceID,email,userName,phone,department);
        }

        return true;
    }

    @Override
    public void onUserIllegallyRequestedNextPage() {
        // Follows the same two checks as isPolicyRespected in the same order, so the toast names
        // the first condition that blocked the move; with both met, nothing is shown.
        if (!ready){
            Toast.makeText(getActivity(),R.string.sb_onBoarding_DeviceIDWait,Toast.LENGTH_SHORT).show();
        } else {
            String name = welcomeName.getText().toString();
            if (name.equals("")){
                Toast.makeText(getActivity(),R.string.sb_onBoarding_EnterName,Toast.LENGTH_SHORT).show();
            }
        }
    }

    public void setDetailsListener(DetailsListener detailsListener){
        this.mDetailsListener = detailsListener;
    }

    /**
     * Sets the flag and then the label, which is bound in onActivityCreated, so this must be
     * called after that step.
     */
    public void setBrowserUuid(String uuid){
        ready = true;
        welcomeDeviceID.setText(uuid);
    }
}
