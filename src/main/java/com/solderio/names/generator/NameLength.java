/*
 * Lets the user pick a length band for names of the gender received in extra "g", then opens the
 * matching screen. The short, medium and long views start Names with "type" set to their band. The
 * all view does the same with "all", unless interstitialAd is set. The random view starts
 * AleaActivity instead. Every bundle carries the genre string through unchanged. As in
 * MainActivity, a listed installer gets a callback passed to i_2.a, and that callback calls
 * loadInterstitial and loads the AdView.
 */
package com.solderio.names.generator;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;

import ads.NameLengthBannerListener;
import ads.NameLengthInterstitialCallback;

import j0.i_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class NameLength extends AppCompatActivity {

    public TextView allView;
    public TextView shortView;
    public TextView mediumView;
    public TextView longView;
    public TextView randomView;
    public String genre;
    public AdView bannerAd;
    /**
     * No code shown here assigns it; while it is null, the all view goes straight to Names.
     */
    public h2.a_2 interstitialAd;




    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_name_length);
        List<String> validInstallers = new ArrayList<>(
                Arrays.asList("com.android.vending", "com.google.android.feedback"));
        final String installer = getPackageManager().getInstallerPackageName(getPackageName());
        // Same check as in MainActivity: a null or unlisted installer skips the callback entirely,
        // so bannerAd is never looked up.
        boolean validInstaller = installer != null && validInstallers.contains(installer);
        if(validInstaller) {

            i_2.a(this, new c2.c_2() {
                @Override
                public void a(@NonNull c2.b_2 initializationStatus) {
                    Map<String, c2.a_2> statusMap = initializationStatus.b();
                    for (String adapterClass : statusMap.keySet()) {
                        c2.a_2 status = statusMap.get(adapterClass);
                        Log.d("MyApp", String.format(
                                "Adapter name: %s, Description: %s, Latency: %d",
                                adapterClass, status.a(), status.b()));
                    }
                    loadInterstitial();
                    bannerAd = findViewById(R.id.adView);
                    y1.e_2.a_2 req = new y1.e_2.a_2();
                    y1.e_2 adRequest = new y1.e_2(req);
                    bannerAd.a(adRequest);
                    bannerAd.setAdListener(new NameLengthBannerListener());
                }
            });
        }
        Bundle bundle = getIntent().getExtras();
        // No default is given here, so genre is null if the caller omits "g". MainActivity always
        // sets it to "boy" or "girl".
        genre = bundle.getString("g");
        Log.e("genre",genre);
        allView = findViewById(R.id.all);
        shortView = findViewById(R.id.shorte);
        mediumView = findViewById(R.id.medium);
        longView = findViewById(R.id.longe);
        randomView = findViewById(R.id.random);
        allView.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("CheckResult")
            @Override
            public void onClick(View v) {

                // A non-null interstitialAd takes over the click: its d method gets this activity,
                // and Names is not started from this branch.
                if (interstitialAd != null) {

                    interstitialAd.d(NameLength.this);

                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("g", genre);
                    // "all" matches none of the bands in Names.filterByLength, so every name in
                    // the file is kept.
                    bundle.putString("type", "all");
                    Log.e("genre",genre);
                    Intent intent = new Intent(NameLength.this, Names.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });
        shortView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("g", genre);
                // For "short", Names keeps names of at most four characters, e.g. "Anna".
                bundle.putString("type", "short");
                Intent intent = new Intent(NameLength.this, Names.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        mediumView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("g", genre);
                // For "medium", Names keeps names of five to seven characters, e.g. "Olivia" (6).
                bundle.putString("type", "medium");
                Intent intent = new Intent(NameLength.this, Names.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });


        longView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("g", genre);
                // For "long", Names keeps names of eight to twenty characters, e.g. "Alexander"
                // (9).
                bundle.putString("type", "long");
                Intent intent = new Intent(NameLength.this, Names.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });


        randomView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("g", genre);
                // AleaActivity reads only "g", so this "type" value has no effect on the random
                // draw.
                bundle.putString("type", "long");
                Intent intent = new Intent(NameLength.this, AleaActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }



    private void loadInterstitial() {
        y1.e_2.a_2 builder = new y1.e_2.a_2();
        // Same request and call pattern as MainActivity.loadInterstitial, but with a
        // NameLengthInterstitialCallback bound to this activity.
        h2.a_2.a(NameLength.this, "ca-app-pub-0000000000000000/0000000000",
                new y1.e_2(builder), new NameLengthInterstitialCallback(NameLength.this));
    }

}
