/*
 * Robolectric tests of the main screen. They check that its list holds 33 tracks running from "An
 * Naba" to "Al Ikhlas", that the collapsing toolbar title is blank until collapsed and then shows
 * the app name, and that a backdrop image appears. They also check that tapping a row starts
 * PlayerMP3Activity with that row's title as JUDUL. Rows are reached through row(), which scrolls
 * first, because RecyclerView lays out only the children near the visible area.
 */
package com.talrolix.syeikhidreesakbarofflinemp3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static void idle() {
        // This runs main-looper tasks due within the next 100 ms of Robolectric's clock, so posted
        // layout passes and callbacks finish before the assertions.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static MoviesAdapter.MyViewHolder row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idle();
        // The result is null if the position was not laid out, and the caller then fails on
        // dereference.
        return (MoviesAdapter.MyViewHolder) list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void showsCoverTracksAndCollapsingTitle() throws InterruptedException {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        assertEquals(33, list.getAdapter().getItemCount());
        assertEquals(1, list.getItemDecorationCount());
        MoviesAdapter.MyViewHolder first = row(list, 0);
        assertEquals("An Naba", first.title.getText().toString());
        assertEquals("Syeikh Idrees Akbar Mp3", first.artist.getText().toString());
        assertEquals("1", first.number.getText().toString());
        assertEquals("Al Ikhlas", row(list, 32).title.getText().toString());

        CollapsingToolbarLayout bar = activity.findViewById(R.id.collapsing_toolbar);
        // A single space while expanded. setExpanded(false, false) collapses without animation, so
        // one idle is enough before the title is checked again.
        assertEquals(" ", bar.getTitle().toString());
        ((AppBarLayout) activity.findViewById(R.id.appbar)).setExpanded(false, false);
        idle();
        assertEquals(activity.getString(R.string.app_name), bar.getTitle().toString());

        ImageView backdrop = activity.findViewById(R.id.backdrop);
        // The image appears only after some delay, so this polls up to 100 times, sleeping 50 ms
        // and draining the looper each time. That is about five seconds at most before the
        // assertion fails.
        for (int i = 0; i < 100 && backdrop.getDrawable() == null; i++) {
            Thread.sleep(50);
            idle();
        }
        assertNotNull(backdrop.getDrawable());
    }

    @Test
    public void tapOnRowOpensPlayerWithItsTitle() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        for (int position : new int[] {0, 32}) {
            View view = row(list, position).itemView;
            // The point is 5 px inside the row's top-left corner, in list coordinates, so
            // findChildViewUnder in RecyclerTouchListener hits this row and not its neighbour.
            float x = view.getLeft() + 5, y = view.getTop() + 5;
            long t = SystemClock.uptimeMillis();
            list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
            // The up event comes 50 ms after the down, far under the long-press timeout, so the
            // detector counts a tap and onClick fires.
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
            // This takes the recorded start intent, so each pass of the loop checks the intent
            // from its own tap.
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(PlayerMP3Activity.class.getName(), intent.getComponent().getClassName());
            assertEquals(position == 0 ? "An Naba" : "Al Ikhlas", intent.getStringExtra("JUDUL"));
        }
    }
}
