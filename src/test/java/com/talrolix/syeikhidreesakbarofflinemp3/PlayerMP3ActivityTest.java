/*
 * Robolectric tests of PlayerMP3Activity, built through open() with a JUDUL extra. For an existing
 * asset the activity must start playing, switch between paused and started on button clicks, and
 * end the player when destroyed. For a title with no asset it must leave player null, ignore
 * clicks and stay open.
 */
package com.talrolix.syeikhidreesakbarofflinemp3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;

@RunWith(RobolectricTestRunner.class)
public class PlayerMP3ActivityTest {
    private static ActivityController<PlayerMP3Activity> open(String title) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayerMP3Activity.class);
        // setup() runs create, start and resume, so onCreate's prepare and start have already run
        // when open returns.
        return Robolectric.buildActivity(PlayerMP3Activity.class, intent.putExtra("JUDUL", title)).setup();
    }

    @Test
    public void playsTheTrackAndItsButtonPausesAndResumes() {
        // The device's decoder: Robolectric's MediaPlayer needs to be told a source's length.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        ActivityController<PlayerMP3Activity> controller = open("Al Ikhlas");
        PlayerMP3Activity activity = controller.get();
        assertEquals("Al Ikhlas", ((TextView) activity.findViewById(R.id.judul)).getText().toString());
        ShadowMediaPlayer player = shadowOf(activity.player);
        // STARTED comes from the shadow's state machine after prepare and start. No real audio is
        // decoded.
        assertEquals(State.STARTED, player.getState());
        Button button = activity.findViewById(R.id.play_pause);
        button.performClick();
        assertEquals(State.PAUSED, player.getState());
        assertEquals("Play", button.getText().toString());
        button.performClick();
        assertEquals(State.STARTED, player.getState());
        controller.destroy();
        // END is the MediaPlayer state after release(), which shows that onDestroy released the
        // player.
        assertEquals(State.END, player.getState());
    }

    @Test
    public void titleWithoutFileStaysOpenAndSilent() {
        // With no such asset, onCreate's openFd fails, so it logs and leaves player null. The
        // click then returns early instead of dereferencing player.
        PlayerMP3Activity activity = open("No Such Track").get();
        activity.findViewById(R.id.play_pause).performClick();
        assertNull(activity.player);
        assertFalse(activity.isFinishing());
    }
}
