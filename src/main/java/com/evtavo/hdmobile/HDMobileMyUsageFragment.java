/*
 * Reuses MyUsageFragment unchanged, giving it a type in this package.
 */
package com.evtavo.hdmobile;

import com.evtavo.hdmeasure.fragments.MyUsageFragment;

public class HDMobileMyUsageFragment extends MyUsageFragment {

}
