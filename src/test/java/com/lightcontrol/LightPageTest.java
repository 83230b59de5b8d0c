/*
 * Tests the first pager page, LightControlFragment, against a FakeController. It covers the mask
 * until connected, power, zones, modes, the colour list and wheel, brightness, status frames, and
 * which frames LightProtocol.decodeStatus accepts. Its static helpers act on a view, drain the
 * main looper so the write and its acknowledgement run, then check the latest frame sent;
 * ColorfulPageTest reuses them.
 */
package com.lightcontrol;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.drawable.GradientDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.light.control.LightControlFragment;
import app.protocol.LightProtocol;

@RunWith(RobolectricTestRunner.class)
public class LightPageTest {
    FakeController controller;
    ActivityController<MainActivity> started;
    LightControlFragment light;

    /** Opens MainActivity as the app does (connected first when asked) and takes its light page. */
    void open(boolean connect) {
        if (connect) {
            controller = FakeController.connect("00:11:22:33:44:66");
        }
        started = Robolectric.buildActivity(MainActivity.class).setup();
        FakeController.idle();
        light = (LightControlFragment) started.get().getSupportFragmentManager().findFragmentByTag("f0");
    }

    @After
    public void close() {
        if (started != null) {
            started.pause().stop().destroy();
        }
    }

    static void assertSent(FakeController controller, int... bytes) {
        byte[] expected = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            // The cast keeps the low 8 bits, so 255 is written as the byte 0xFF.
            expected[i] = (byte) bytes[i];
        }
        // Only the last write is compared, so a frame sent earlier in the same step is not
        // checked.
        assertArrayEquals(expected, controller.lastWritten());
    }

    static void tap(View view) {
        view.performClick();
        FakeController.idle();
    }

    static void slide(SeekBar bar, int value) {
        bar.setProgress(value);
        FakeController.idle();
    }

    static View item(RecyclerView list, int position) {
        // RecyclerView returns no holder for a position that is not laid out, so only rows on
        // screen can be used.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static int fill(View view) {
        // The view's background must be a GradientDrawable; the default colour of its colour state
        // list is the fill.
        return ((GradientDrawable) view.getBackground()).getColor().getDefaultColor();
    }

    void touchPalette(float x, float y) {
        // A lone ACTION_DOWN at (x, y) is enough to pick a colour from the palette.
        light.binding.colorPicker.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        FakeController.idle();
    }

    @Test
    public void maskShowsUntilConnectedThenQueries() {
        open(false);
        assertEquals(View.VISIBLE, light.binding.lightMask.getVisibility());
        tap(light.binding.lightMask);
        assertEquals(light.getString(R.string.unconnect), ShadowToast.getTextOfLatestToast());
        controller = FakeController.connect("00:11:22:33:44:66");
        started.pause().resume();
        FakeController.idle();
        assertEquals(View.GONE, light.binding.lightMask.getVisibility());
        // The light page's status query is 4, 0, while the colourful page sends 4, 1.
        assertSent(controller, 4, 0);
    }

    @Test
    public void powerTogglesOnAcknowledgement() {
        open(true);
        tap(light.binding.equipmentSwitch);
        assertSent(controller, 0, 1);
        assertEquals(1, light.powerState);
        // The acknowledged power-on frame 0, 1 sets powerState to 1 and hides the mask. Power-off
        // shows the mask again.
        assertEquals(View.GONE, light.binding.lightMask.getVisibility());
        tap(light.binding.equipmentSwitch);
        assertSent(controller, 0, 0);
        assertEquals(0, light.powerState);
        assertEquals(View.VISIBLE, light.binding.lightMask.getVisibility());
    }

    @Test
    public void zoneHighlightsOneAndReloadsTheSlider() {
        open(true);
        // Bytes 9 and 10 (40 and 200) come back as the slider level when the top zone and the
        // bottom zone are chosen.
        controller.notifyStatus(new byte[]{4, 1, 0, 0, 0, 0, 0, 0, 0, 40, (byte) 200, 0, 0, 0, 0, 0});
        int active = light.getResources().getColor(R.color.main_color);
        tap(light.binding.zoneTypeBottom);
        assertEquals(active, fill(light.binding.zoneTypeBottom));
        assertEquals(200, light.binding.brigntnessSlidebar.getProgress());
        tap(light.binding.zoneTypeTop);
        assertEquals(active, fill(light.binding.zoneTypeTop));
        // Neither the bottom zone nor the all zone keeps the active fill, so only one zone is
        // highlighted.
        assertEquals(false, active == fill(light.binding.zoneTypeBottom) || active == fill(light.binding.zoneTypeAll));
        assertEquals(40, light.binding.brigntnessSlidebar.getProgress());
    }

    @Test
    public void modeIsSentAndHighlightedWhenAcknowledged() {
        open(true);
        tap(item(light.binding.lightMode, 2));
        assertSent(controller, 3, 2);
        assertEquals(2, light.modeAdapter.selectedId);
        TextView label = item(light.binding.lightMode, 2).findViewById(R.id.action_item_txt);
        assertEquals(light.getResources().getColor(R.color.main_color), label.getCurrentTextColor());
    }

    @Test
    public void colourListSendsForTheZoneAndMarksTheColour() throws InterruptedException {
        open(true);
        // Waits past the 100 ms interval so this colour is not held back.
        Thread.sleep(110);
        tap(item(light.binding.colorList, 3));
        assertSent(controller, 1, 0, 255, 0, 0, 255, 0);
        assertEquals(0xFF00FF00, fill(light.binding.currColor));
        assertEquals(View.VISIBLE, item(light.binding.colorList, 3).findViewById(R.id.colorItemImg).getVisibility());
        assertEquals(View.INVISIBLE, item(light.binding.colorList, 0).findViewById(R.id.colorItemImg).getVisibility());
        assertEquals("#00FF00", light.endColor);

        tap(light.binding.zoneTypeTop);
        Thread.sleep(110);
        tap(item(light.binding.colorList, 0));
        // With the top zone chosen, red replaces only the start colour: the frame is 1, then start
        // 255, 0, 0, then end 0, 255, 0.
        assertSent(controller, 1, 255, 0, 0, 0, 255, 0);
        assertEquals("#FF0000", light.startColor);
        assertEquals("#00FF00", light.endColor);
    }

    @Test
    public void colourWheelSendsTheRingColourAtMostEvery100Ms() throws InterruptedException {
        open(true);
        Thread.sleep(110);
        float upper = light.binding.colorPicker.getHeight() / 5f;
        // The placeholder palette is green at its upper right and cyan at its upper left.
        touchPalette(light.binding.colorPicker.getWidth() - 10, upper);
        assertEquals(View.VISIBLE, light.binding.indicatorView.getVisibility());
        assertSent(controller, 1, 0, 255, 0, 0, 255, 0);
        touchPalette(10, upper);
        // Within 100 ms of the last send, the current colour turns cyan but no frame goes out.
        assertSent(controller, 1, 0, 255, 0, 0, 255, 0);
        assertEquals(0xFF00FFFF, fill(light.binding.currColor));
        Thread.sleep(110);
        touchPalette(10, upper);
        // After 110 ms, the same touch sends cyan as both the start and the end colour.
        assertSent(controller, 1, 0, 255, 255, 0, 255, 255);
    }

    @Test
    public void brightnessIsSentForTheZone() {
        open(true);
        slide(light.binding.brigntnessSlidebar, 80);
        assertSent(controller, 2, 80, 80);
        tap(light.binding.zoneTypeBottom);
        slide(light.binding.brigntnessSlidebar, 30);
        // With the bottom zone chosen, only the third byte follows the slider.
        assertSent(controller, 2, 80, 30);
    }

    @Test
    public void statusSetsPowerModeColoursAndBrightness() {
        open(true);
        // Traced: byte 2 gives mode 3, bytes 3 to 5 the start colour #FF0000, bytes 6 to 8 the end
        // colour #0000FF, and byte 9 the slider level 90.
        controller.notifyStatus(new byte[]{4, 1, 3, (byte) 255, 0, 0, 0, 0, (byte) 255, 90, 20, 1, 60, 11, 12, 13});
        assertEquals(1, light.powerState);
        assertEquals(View.GONE, light.binding.lightMask.getVisibility());
        assertEquals(3, light.modeAdapter.selectedId);
        assertEquals("#FF0000", light.startColor);
        assertEquals("#0000FF", light.endColor);
        assertEquals(90, light.binding.brigntnessSlidebar.getProgress());
    }

    @Test
    public void decodeIgnoresShortAndForeignFrames() {
        byte[] status = {4, 1, 2, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
        assertEquals(2, LightProtocol.decodeStatus(status).mode);
        // A frame one byte short of 16 is rejected, and so is one whose first byte is 5 instead of
        // 4.
        assertNull(LightProtocol.decodeStatus(java.util.Arrays.copyOf(status, 15)));
        status[0] = 5;
        assertNull(LightProtocol.decodeStatus(status));
    }
}
