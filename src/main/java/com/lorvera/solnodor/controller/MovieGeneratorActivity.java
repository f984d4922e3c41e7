/*
 * Shows the movie generator layout when created; the activity holds no state and adds nothing
 * beyond inflating it.
 */
package com.lorvera.solnodor.controller;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import com.lorvera.solnodor.R;

public class MovieGeneratorActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_movie_generator);
    }
}
