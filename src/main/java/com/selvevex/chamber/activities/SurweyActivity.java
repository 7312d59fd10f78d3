/*
 * Opens a screen that shows the activity_surwey layout and adds no behaviour of its own.
 */
package com.selvevex.chamber.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.selvevex.chamber.R;

public class SurweyActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_surwey);
    }
}
