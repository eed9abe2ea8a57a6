package com.evtavo.hdmeasure.components.visualtests;

import android.content.Intent;

import androidx.fragment.app.FragmentManager;

/**
 * The screen VisualTestPresenter fills: its intent names the test, its fragment manager shows it.
 */
public interface IVisualTestView {
    Intent getIntent();

    FragmentManager getSupportFragmentManager();
}
