/*
 * Shows a shortlist of randomly drawn names for the gender passed in extra "g", and lets the user
 * clear or share it. Each press of the go button draws ten indices. For each index it rereads the
 * boy or girl asset file from the start and appends the line at that index to the shortlist. The
 * go button then stays disabled until reset enables it again. Share sends the shortlist as plain
 * text through a chooser, or shows a toast when the shortlist is empty.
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

import androidx.appcompat.app.AppCompatActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Random;

public class AleaActivity extends AppCompatActivity {
    public TextView shortlistView, shareView,resetView;
    public String genre;
    public ImageButton goButton;
    /**
     * Reopened for every draw in the loop, so it only holds the stream of the most recent draw.
     */
    public InputStream namesStream;
    /**
     * counter is the index of the current draw (0 to 9), and lastRandom holds the previous draw so
     * the next one can be compared against it.
     */
    public int counter, lastRandom;


    @SuppressLint("SetTextI18n")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alea);

        shortlistView = findViewById(R.id.shortlist);
        goButton = findViewById(R.id.go);
        shareView = findViewById(R.id.share);
        resetView =findViewById(R.id.reset);
        Bundle bundle = getIntent().getExtras();
        // Any value other than "boy" selects the girls' file below, and that includes the "false"
        // default used when the extra is absent.
        genre = bundle.getString("g", "false");

        goButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("clicked","here");
                // Disabled before drawing so that one shortlist holds one batch of ten; only the
                // reset handler enables it again.
                goButton.setEnabled(false);
                for (counter = 0; counter<10;counter++){
                    Log.e("clicked","here "+counter);
                    Random aleaNumb = new Random();
                    int number = aleaNumb.nextInt(986) + 1;
                    // The first draw of a batch has nothing to compare against, so it simply
                    // becomes the reference.
                    if (counter ==0)
                    {
                        lastRandom = number;
                    }
                    if (counter!=0){

                        // never pick the same line twice in a row
                        while (number == lastRandom){
                            // Redraws until the value differs from the previous draw. Only
                            // adjacent repeats are blocked, so a batch such as 12, 40, 12 is still
                            // possible.
                            number = aleaNumb.nextInt(986) + 1;
                        }
                        if (lastRandom != number){
                            lastRandom =number;
                            Log.e("random is ", " "+ number);
                        }
                    }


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

                    // Each draw gets a fresh reader positioned at the start of the file, because
                    // the skip loop below consumes lines as it goes.
                    BufferedReader reader = new BufferedReader(new InputStreamReader(namesStream));

                    String line = null;
                    try {
                        line = reader.readLine();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    int i =0;
                    try {
                        // advance to the line at the random index
                        while ((i < number) && (line != null)) {
                            Log.e("file parcours ","here " +i);
                            line = reader.readLine();
                            i++;
                        }
                        if (line == null) {
                            Log.e("line is ","null");
                        }
                        // i only reaches number when the file has enough lines. If the file runs
                        // out first, line is null, i stays below number and nothing is appended
                        // for that draw.
                        if (i==number){
                            shortlistView.append(line+"\n");
                            reader.reset();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    } finally {
                        try {
                            // Closing in finally releases this draw's asset stream whether or not
                            // the read succeeded.
                            reader.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });

        resetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Once cleared, share shows the empty-list toast until a new batch is drawn.
                shortlistView.setText("");
                goButton.setEnabled(true);
            }
        });


        shareView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                String shareBody;
                // An empty shortlist shows the R.string.msg toast instead of opening the share
                // chooser.
                if ((shortlistView.getText().toString()==null) || shortlistView.getText().toString().equals("")) {
                    Toast.makeText(AleaActivity.this, getString(R.string.msg), Toast.LENGTH_SHORT).show();
                } else {
                    shareBody = shortlistView.getText().toString();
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
}
