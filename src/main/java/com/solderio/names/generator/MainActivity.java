/*
 * Entry screen where the user picks boy or girl before choosing a name length. It hands a callback
 * to i_2.a only when the installer package reported by the package manager is one of the two
 * listed names. That callback logs each entry of the status map, calls loadInterstitial and loads
 * a request into the AdView. The boy button always starts NameLength with "g" set to "boy". The
 * girl button does the same with "girl", but only while interstitialAd is null.
 */
package com.solderio.names.generator;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;

import ads.MainBannerListener;
import ads.MainInterstitialCallback;

import j0.i_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class MainActivity extends AppCompatActivity {
    public AdView bannerAd;
    public LinearLayout boyButton,girlButton;
    public h2.a_2 interstitialAd;


    @Override
    public final void onCreate(Bundle savedInstanceState) {



        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        List<String> validInstallers = new ArrayList<>(
                Arrays.asList("com.android.vending", "com.google.android.feedback"));
        final String installer = getPackageManager().getInstallerPackageName(getPackageName());
        // A null installer or any name outside the list skips the whole callback block, so
        // bannerAd stays null in that case.
        boolean validInstaller = installer != null && validInstallers.contains(installer);
        if(validInstaller) {
            i_2.a(this, new c2.c_2() {
                @Override
                public void a(@NonNull c2.b_2 initializationStatus) {
                    Map<String, c2.a_2> statusMap = initializationStatus.b();
                    // Logs each key together with status.a() and status.b() under the "MyApp" tag.
                    for (String adapterClass : statusMap.keySet()) {
                        c2.a_2 status = statusMap.get(adapterClass);
                        Log.d("MyApp", String.format(
                                "Adapter name: %s, Description: %s, Latency: %d",
                                adapterClass, status.a(), status.b()));
                    }
                    loadInterstitial();
                    // Looked up inside the callback, so bannerAd is only assigned once the
                    // callback actually runs.
                    bannerAd = findViewById(R.id.adView);
                    y1.e_2.a_2 req = new y1.e_2.a_2();
                    y1.e_2 adRequest = new y1.e_2(req);
                    bannerAd.a(adRequest);
                    bannerAd.setAdListener(new MainBannerListener());
                }
            });
        }


        boyButton = findViewById(R.id.boy);
        girlButton = findViewById(R.id.girl);
        boyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, NameLength.class);
                intent.putExtra("g", "boy");
                startActivity(intent);
            }
        });

        girlButton.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("CheckResult")
            @Override
            public void onClick(View v) {
                // Check if an instance of the ad exists.
                if (interstitialAd != null) {

                    interstitialAd.d(MainActivity.this);

                } else {
                    Intent intent = new Intent(MainActivity.this, NameLength.class);
                    intent.putExtra("g", "girl");
                    startActivity(intent);
                }
            }
        });
    }
    private void loadInterstitial() {
        y1.e_2.a_2 builder = new y1.e_2.a_2();
        // Builds a fresh request from a new y1.e_2.a_2 and passes it to h2.a_2.a along with the
        // unit string and a MainInterstitialCallback bound to this activity.
        h2.a_2.a(MainActivity.this, "ca-app-pub-0000000000000000/0000000000",
                new y1.e_2(builder), new MainInterstitialCallback(MainActivity.this));
    }

}
