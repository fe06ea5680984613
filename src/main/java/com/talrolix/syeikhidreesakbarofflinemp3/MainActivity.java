/*
 * Shows a scrolling list of tracks under a collapsing toolbar, with a banner ad and an
 * interstitial ad, and opens PlayerMP3Activity for the tapped row. onCreate binds a RecyclerView
 * to movieList through MoviesAdapter, then prepareMovieData fills that same list and notifies the
 * adapter. A tap reads the Movie at the tapped position and passes its title as the "JUDUL" extra.
 * The player starts right away when no interstitial is ready, otherwise only after the shown
 * interstitial is closed.
 */
package com.talrolix.syeikhidreesakbarofflinemp3;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity {
    private AdView mAdView;

    private MoviesAdapter mAdapter;
    private RecyclerView recyclerView;
    /**
     * Created and loaded once in onCreate and then shared by every tap, which both checks it and
     * replaces its listener.
     */
    private InterstitialAd mInterstitialAd;

    /**
     * The adapter is built with this list and the click handler indexes it by tapped position, so
     * rows are read back in the order prepareMovieData adds them.
     */
    private List<Movie> movieList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        initCollapsingToolbar();

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        //create an interstitial ad using an ad unit id from strings.xml
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        // Loading runs in the background; until it finishes, isLoaded() returns false and taps
        // open the player directly.
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        recyclerView =  findViewById(R.id.recycler_view);
        mAdapter = new MoviesAdapter(movieList);

        recyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);
        // The click callback receives the adapter position of the touched row, which is used below
        // as an index into movieList.
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getApplicationContext(),
                                            recyclerView,new RecyclerTouchListener.ClickListener() {
                                       @Override
                                       public void onClick(View view, final int position) {
                                      // Declared final so the anonymous AdListener created below
                                      // can capture the intent.
                                      final Movie movie = movieList.get(position);
                                      final Intent intent = new Intent(MainActivity.this, PlayerMP3Activity.class);
                                      intent.putExtra("JUDUL", movie.getTitle());

                                            // Only one path starts the player per tap: directly
                                            // when no ad is ready, or from onAdClosed after the ad
                                            // is shown.
                                            if(mInterstitialAd.isLoaded()){
                                                mInterstitialAd.show();
                                            }else{
                                                startActivity(intent);
                                                Log.d("TAG", "The interstitial wasn't loaded yet.");
                                            }

                                      // Set on every tap, replacing the previous listener, so
                                      // closing the ad launches the intent built for the most
                                      // recent tap.
                                      mInterstitialAd.setAdListener(new AdListener(){

                                          @Override
                                          public void onAdClosed() {
                                              // The player opens only once the user dismisses the
                                              // ad.
                                              startActivity(intent);
                                          }

                                      });

                                       }

                                       @Override
                                       public void onLongClick(View view, int position) {

                                       }
                                   }));


        // Runs after setAdapter, so the notifyDataSetChanged at its end refreshes the adapter
        // already attached to the list.
        prepareMovieData();

        try {
            // Loads the bundled cover image from the app's assets into the header backdrop; any
            // exception thrown here is printed and onCreate still completes.
            Glide.with(this).load(Uri.parse("file:///android_asset/cover.jpg")).into((ImageView) findViewById(R.id.backdrop));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Initializing collapsing toolbar
     * Will show and hide the toolbar title on scroll
     */
    private void initCollapsingToolbar() {
        final CollapsingToolbarLayout collapsingToolbar =
                findViewById(R.id.collapsing_toolbar);
        // The header starts with a blank title; the listener below swaps in the app name only
        // while the bar is fully collapsed.
        collapsingToolbar.setTitle(" ");
        AppBarLayout appBarLayout = findViewById(R.id.appbar);
        appBarLayout.setExpanded(true);
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            boolean isShow = false;
            // -1 means not yet measured; the range is read on the first offset callback and kept
            // for all later ones.
            int scrollRange = -1;
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                }
                // verticalOffset runs from 0 when expanded to minus the scroll range when
                // collapsed. With a range of 300, an offset of -300 gives 0 and shows the title,
                // while -150 gives 150 and leaves it blank.
                if (scrollRange + verticalOffset == 0) {
                    collapsingToolbar.setTitle(getString(R.string.app_name));
                    isShow = true;
                } else if (isShow) {
                    collapsingToolbar.setTitle(" ");
                    isShow = false;
                }
            }
        });
    }
 /**
     * Adding the track list
     */
    private void prepareMovieData() {
        // Each entry holds a display title, the same second string, and a third string counting
        // from "1" to "33". The add order fixes the row positions that clicks resolve against.
        Movie movie = new Movie("An Naba", "Syeikh Idrees Akbar Mp3", "1");
        movieList.add(movie);

        movie = new Movie("An Naziat", "Syeikh Idrees Akbar Mp3", "2");
        movieList.add(movie);

        movie = new Movie("Abasa", "Syeikh Idrees Akbar Mp3", "3");
        movieList.add(movie);

        movie = new Movie("Al Fajr", "Syeikh Idrees Akbar Mp3", "4");
        movieList.add(movie);

        movie = new Movie("Al Buruj", "Syeikh Idrees Akbar Mp3", "5");
        movieList.add(movie);

        movie = new Movie("Al Insyiqaq", "Syeikh Idrees Akbar Mp3", "6");
        movieList.add(movie);

        movie = new Movie("At Takwir", "Syeikh Idrees Akbar Mp3", "7");
        movieList.add(movie);

        movie = new Movie("Al Lail", "Syeikh Idrees Akbar Mp3", "8");
        movieList.add(movie);

        movie = new Movie("Al Infithar", "Syeikh Idrees Akbar Mp3", "9");
        movieList.add(movie);

        movie = new Movie("Al Bald", "Syeikh Idrees Akbar Mp3", "10");
        movieList.add(movie);

        movie = new Movie("Al Ala", "Syeikh Idrees Akbar Mp3", "11");
        movieList.add(movie);

        movie = new Movie("Al Alaq", "Syeikh Idrees Akbar Mp3", "12");
        movieList.add(movie);

        movie = new Movie("At Thariq", "Syeikh Idrees Akbar Mp3", "13");
        movieList.add(movie);

        movie = new Movie("Asy Syams", "Syeikh Idrees Akbar Mp3", "14");
        movieList.add(movie);

        movie = new Movie("Al Adiyat", "Syeikh Idrees Akbar Mp3", "15");
        movieList.add(movie);

        movie = new Movie("Al Zalzalah", "Syeikh Idrees Akbar Mp3", "16");
        movieList.add(movie);

        movie = new Movie("Adh Dhuha", "Syeikh Idrees Akbar Mp3", "17");
        movieList.add(movie);

        movie = new Movie("At Tin", "Syeikh Idrees Akbar Mp3", "18");
        movieList.add(movie);

        movie = new Movie("At Takatsur", "Syeikh Idrees Akbar Mp3", "19");
        movieList.add(movie);

        movie = new Movie("Al Humazah", "Syeikh Idrees Akbar Mp3", "20");
        movieList.add(movie);

        movie = new Movie("Al Fil", "Syeikh Idrees Akbar Mp3", "21");
        movieList.add(movie);

        movie = new Movie("Al Maun", "Syeikh Idrees Akbar Mp3", "22");
        movieList.add(movie);

        movie = new Movie("Al Qadr", "Syeikh Idrees Akbar Mp3", "23");
        movieList.add(movie);

        movie = new Movie("Al Kafirun", "Syeikh Idrees Akbar Mp3", "24");
        movieList.add(movie);

        movie = new Movie("Al Lahab", "Syeikh Idrees Akbar Mp3", "25");
        movieList.add(movie);

        movie = new Movie("Al Insyirah", "Syeikh Idrees Akbar Mp3", "26");
        movieList.add(movie);

        movie = new Movie("An Nas", "Syeikh Idrees Akbar Mp3", "27");
        movieList.add(movie);

        movie = new Movie("An Nashr", "Syeikh Idrees Akbar Mp3", "28");
        movieList.add(movie);

        movie = new Movie("Quraisy", "Syeikh Idrees Akbar Mp3", "29");
        movieList.add(movie);

        movie = new Movie("Al Falq", "Syeikh Idrees Akbar Mp3", "30");
        movieList.add(movie);

        movie = new Movie("Al Ashr", "Syeikh Idrees Akbar Mp3", "31");
        movieList.add(movie);

        movie = new Movie("Al Kautsar", "Syeikh Idrees Akbar Mp3", "32");
        movieList.add(movie);

        movie = new Movie("Al Ikhlas", "Syeikh Idrees Akbar Mp3", "33");
        movieList.add(movie);

        // Called once after all 33 additions, so the list redraws a single time with the complete
        // data.
        mAdapter.notifyDataSetChanged();
    }


}
