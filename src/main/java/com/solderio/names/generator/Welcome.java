/*
 * Splash screen: a background thread waits three seconds, then opens MainActivity and finishes
 * this activity so that Back does not return to it.
 */
package com.solderio.names.generator;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

public class Welcome extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);

        final Thread thread = new Thread() {
            public void run() {
                try {
                    sleep(3000);
                } catch (final InterruptedException exc) {
                    Log.e("err", exc.getMessage());
                } finally {
                    final Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                    startActivity(intent);
                    finish();
                }
            }

        };
        thread.start();
    }
}
