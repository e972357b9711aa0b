/*
 * Screen that only shows the activity_demo layout on top of BaseActivity.
 */
package com.Dallaza.Callhistory;

import android.os.Bundle;

import unnamed.BaseActivity;

public class DemoActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_demo);
    }
}
