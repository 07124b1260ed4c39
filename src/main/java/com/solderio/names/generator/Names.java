/*
 * Presents names of one gender, narrowed to a length band, one at a time, and builds a wish list
 * the user can reset or share. onCreate reads "g" and "type". loadNames then reads every line of
 * the boy or girl asset into allNames, and filterByLength copies the lines inside the band into
 * filteredNames. The next, fav and reset handlers all share index: next advances it with
 * wrap-around, fav appends the name at index to the wish list, and reset clears the list and sets
 * index back to 0. Next and fav stay disabled unless at least one line was loaded.
 */
package com.solderio.names.generator;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;

import ads.NamesBannerListener;

import j0.i_2;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class Names extends AppCompatActivity {
    public TextView suggestionView, shareView,wishListView, resetView;
    public ImageButton nextButton, favButton;
    /**
     * allNames holds every line of the chosen file in file order, and filteredNames is the subset
     * inside the requested band, in the same order.
     */
    public ArrayList<String> allNames, filteredNames;
    public String genre,lengthFilter;
    /**
     * Position in filteredNames of the name on screen. The next and reset handlers keep it in step
     * with suggestionView.
     */
    public int index;
    public BufferedReader reader;
    public AdView bannerAd;

    /**
     * Creating the lists here lets loadNames append into allNames during onCreate.
     */
    public Names() {
        allNames = new ArrayList<>();
        filteredNames = new ArrayList<>();
        index =0;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_names);
        List<String> validInstallers = new ArrayList<>(
                Arrays.asList("com.android.vending", "com.google.android.feedback"));
        final String installer = getPackageManager().getInstallerPackageName(getPackageName());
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
                    bannerAd = findViewById(R.id.adView);
                    y1.e_2.a_2 req = new y1.e_2.a_2();
                    y1.e_2 adRequest = new y1.e_2(req);
                    bannerAd.a(adRequest);
                    bannerAd.setAdListener(new NamesBannerListener());
                }
            });
        }
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // "boy" is the default when "g" is absent, and any other value makes loadNames open the
        // girls' file.
        genre = bundle.getString("g", "boy");
        if (genre.equals("false")) {
            Log.e("genre", "false");
        }

        // No default is given, so the caller must put "type" into the extras.
        lengthFilter = bundle.getString("type").toString();
        suggestionView = findViewById(R.id.suggest);
        resetView =findViewById(R.id.reset);
        shareView = findViewById(R.id.share);
        nextButton = findViewById(R.id.next);
        favButton = findViewById(R.id.fav);
        // Both buttons start disabled and are enabled only after names have loaded below.
        favButton.setEnabled(false);
        nextButton.setEnabled(false);
        wishListView = findViewById(R.id.shortlist);


        try {
            loadNames(allNames);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // If the file could not be read or was empty, both buttons stay disabled and never get
        // listeners.
        if ((allNames != null) && (allNames.size() != 0)) {



            filteredNames = filterByLength(allNames, lengthFilter);
            // Reading element 0 requires at least one name inside the band; the first name that
            // passes the filter is shown first.
            suggestionView.setText(filteredNames.get(0));
            favButton.setEnabled(true);
            nextButton.setEnabled(true);
            nextButton.setOnClickListener(new View.OnClickListener() {
                @SuppressLint("SetTextI18n")
                @Override
                public void onClick(View v) {
                    // wrap around to the start once the list is exhausted
                    if (index + 1 < filteredNames.size()){
                        index++;
                    } else {index =0;}
                    suggestionView.setText(filteredNames.get(index));
                }
            });
            favButton.setOnClickListener(new View.OnClickListener() {
                @SuppressLint("SetTextI18n")
                @Override
                public void onClick(View v) {
                    // Appends the name on screen, which is the element at index.
                    wishListView.append(filteredNames.get(index) + "\n");
                }
            });

        }
        resetView.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                wishListView.setText("");
                // The shown name and index are reset together, so fav keeps appending the name
                // that is actually on screen.
                suggestionView.setText(filteredNames.get(0));
                index = 0;
            }
        });
        shareView.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                String shareBody;
                // An empty wish list shows the R.string.msg toast instead of opening the share
                // chooser.
                if ((wishListView.getText().toString()==null) || wishListView.getText().toString().equals("")) {
                    Toast.makeText(Names.this, getString(R.string.msg), Toast.LENGTH_SHORT).show();
                } else {
                    shareBody = wishListView.getText().toString();
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.setType("text/plain");
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, "This My Names Wish List");
                    sendIntent.putExtra(Intent.EXTRA_TEXT,shareBody);
                    startActivity(Intent.createChooser(sendIntent,"Share"));
                }
            }
        });
    }

    /**
     * Bands are inclusive: "short" keeps length up to 4, "medium" 5 to 7, and "long" 8 to 20. Any
     * other filter value, such as "all", keeps every name. A 21-character line, for instance,
     * passes only an unrecognised filter, and an empty line counts as short. The input order is
     * preserved, and each call returns a new list.
     */
    public static ArrayList<String> filterByLength(ArrayList<String> names, String filter) {
        ArrayList<String> filteredNames = new ArrayList<>();
        for (String name : names) {
            if (filter.equals("short")) {
                if (name.length() > 4) {
                    continue;
                }
            } else if (filter.equals("medium")) {
                if (name.length() < 5 || name.length() > 7) {
                    continue;
                }
            } else if (filter.equals("long")) {
                if (name.length() < 8 || name.length() > 20) {
                    continue;
                }
            }
            filteredNames.add(name);
        }
        return filteredNames;
    }


    public InputStream namesStream;

    /**
     * Appends every line of the asset, empty ones included, to the given list until readLine
     * returns null. It relies on genre, so onCreate assigns genre before calling it.
     */
    public final void loadNames(ArrayList<String> allNames) throws IOException {

        if (genre.equals("boy")) {
            try {
                namesStream = getAssets().open("namesBoys.txt");
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            try {
                namesStream = getAssets().open("namesGirls.txt");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // reader is the shared field; it is closed once the read loop reaches the end of the file.
        reader = new BufferedReader(new InputStreamReader(namesStream));
        String line = null;
        try {
            line = reader.readLine();
        } catch (IOException e) {
            e.printStackTrace();
        }
        while (line != null) {
            allNames.add(line);
            try {
                line = reader.readLine();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        reader.close();

        Log.e("size", allNames.size()+"");
    }
}
