package com.elnevan.Riyadu_Saliheen;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The menu's exit: closes every screen of the app's task, which ends the app.
 */
public class Finish extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finishAffinity();
    }
}
