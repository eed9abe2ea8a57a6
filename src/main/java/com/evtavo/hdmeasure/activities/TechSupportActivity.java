/*
 * Hosts a tech support fragment declared in its layout, titles the action bar and forwards back
 * presses to that fragment.
 */
package com.evtavo.hdmeasure.activities;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.evtavo.hdmeasure.R;
import com.evtavo.hdmeasure.fragments.TechSupportFragment;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class TechSupportActivity extends BaseActivity{

    private TechSupportFragment mTechSupportFragment;

    @Override
    public void attachBaseContext(Context newBase) {
       super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after the default back handling, which may already have begun finishing the
        // activity. The field must have been found in onCreate or this call throws.
        mTechSupportFragment.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tech_support);
        setupActionBar(getString(R.string.sb_TechSupport_Title));

        // Associate the fragment object
        mTechSupportFragment = (TechSupportFragment)getSupportFragmentManager().findFragmentById(R.id.tech_support_fragment);
    }
}
