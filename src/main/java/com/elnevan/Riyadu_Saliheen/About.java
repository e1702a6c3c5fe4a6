/*
 * Fills the shared text_page layout's text view with the about string.
 */
package com.elnevan.Riyadu_Saliheen;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the app's about text.
 */
public class About extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before findViewById, which finds R.id.text only once this layout is set.
        setContentView(R.layout.text_page);
        ((TextView) findViewById(R.id.text)).setText(R.string.about_text);
    }
}
