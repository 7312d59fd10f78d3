package com.selvevex.chamber.activities;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The base of the tabbed home screen; it adds nothing to AppCompatActivity.
 */
public abstract class AbstractActivity extends AppCompatActivity {
}
