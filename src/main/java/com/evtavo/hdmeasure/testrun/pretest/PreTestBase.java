/*
 * Base for checks run before a test: each holds a name and the trigger codes it responds to,
 * isEnabled tests membership in that list, and subclasses decide in preTest whether the test
 * should run.
 */
package com.evtavo.hdmeasure.testrun.pretest;

import java.util.ArrayList;
import java.util.List;

public abstract class PreTestBase {

    private final List<Integer> mTriggerList = new ArrayList<>();
    private final String mName;

    public PreTestBase(int[] triggers, String name) {
        for(int i : triggers) {
            mTriggerList.add(i);
        }
        this.mName = name;
    }

    public String getName() {
        return mName;
    }

    public boolean isEnabled(int trigger) {
        return mTriggerList.contains(trigger);
    }

    public abstract boolean preTest(int trigger);
}
