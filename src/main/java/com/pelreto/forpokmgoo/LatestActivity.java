/*
 * Shows the final screen, inflating its layout and holding no state or logic of its own.
 */
package com.pelreto.forpokmgoo;

import android.app.Activity;
import android.os.Bundle;

public class LatestActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.latest_activity);
    }

}
