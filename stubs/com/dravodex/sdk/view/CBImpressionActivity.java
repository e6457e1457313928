// Stand-in for the Chartboost-derived ad SDK (com.dravodex): CBImpressionActivity, the screen a
// full-screen impression is shown in. Nothing in the tree starts it; it is a plain activity host.
package com.dravodex.sdk.view;

import android.app.Activity;

public class CBImpressionActivity extends Activity {
}
