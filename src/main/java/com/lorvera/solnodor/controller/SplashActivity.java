/*
 * Shows a splash screen and, half a second after each resume, opens MainActivity with a fade and
 * finishes itself. One runnable is posted on a Handler created in onCreate. Each resume first
 * removes any pending copy, and stop or back press removes it as well, so navigation only fires
 * while the screen stays in front.
 */
package com.lorvera.solnodor.controller;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.lorvera.solnodor.R;

public class SplashActivity extends AppCompatActivity {
    private Handler handler;
    private final Runnable navigateRunnable = () -> goToMain();

    private void goToMain() {
        startActivity(new Intent(this, MainActivity.class));
        overridePendingTransition(R.anim.anim_fade_in, R.anim.anim_hold);
        finish();
    }

    private void cancelNavigation() {
        if (handler != null) {
            handler.removeCallbacks(navigateRunnable);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        cancelNavigation();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        com.jaeger.library.StatusBarUtil.setColor(this, androidx.core.content.ContextCompat.getColor(this, R.color.primaryColor), 0);
        handler = new Handler();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Removing before posting keeps at most one navigation pending if onResume runs again
        // within the 500 ms.
        cancelNavigation();
        handler.postDelayed(navigateRunnable, 500);
    }

    @Override
    protected void onStop() {
        super.onStop();
        cancelNavigation();
    }
}
