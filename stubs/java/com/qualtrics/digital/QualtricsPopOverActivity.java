// Stand-in for the Qualtrics Digital SDK's survey pop-over screen (vendor repository, not on Maven Central).
package com.qualtrics.digital;

import android.app.Activity;

public class QualtricsPopOverActivity extends Activity {
}
