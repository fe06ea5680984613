/*
 * Plays an MP3 from the app's assets, named by the title in the JUDUL extra, and shows that title.
 * onCreate prepares and starts a MediaPlayer synchronously. The field player is set only if that
 * succeeds, so it stays null when the asset is missing or unreadable, and both the button and
 * onDestroy check for null. onDestroy releases the player.
 */
package com.talrolix.syeikhidreesakbarofflinemp3;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.io.IOException;

/** Plays assets/<title>.mp3 for the title under "JUDUL"; one button pauses and resumes it. */
public class PlayerMP3Activity extends AppCompatActivity {
    MediaPlayer player;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player);
        String judul = getIntent().getStringExtra("JUDUL");
        ((TextView) findViewById(R.id.judul)).setText(judul);
        MediaPlayer mp = new MediaPlayer();
        // With JUDUL "Al Ikhlas" the asset opened is "Al Ikhlas.mp3". Try-with-resources closes
        // the descriptor once setDataSource has taken it.
        try (AssetFileDescriptor fd = getAssets().openFd(judul + ".mp3")) {
            // The offset and length are needed because an asset can lie inside the APK file rather
            // than in a file of its own.
            mp.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
            mp.prepare();
            mp.start();
            player = mp;
        } catch (IOException e) {
            // The failed player is released at once, since player is never set to it and nothing
            // else would free it.
            mp.release();
            Log.e("TAG", "No audio for " + judul, e);
        }
        final Button button = findViewById(R.id.play_pause);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (player == null) {
                    return;
                }
                if (player.isPlaying()) {
                    player.pause();
                    button.setText(R.string.play);
                } else {
                    player.start();
                    button.setText(R.string.pause);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        if (player != null) {
            player.release();
        }
        super.onDestroy();
    }
}
