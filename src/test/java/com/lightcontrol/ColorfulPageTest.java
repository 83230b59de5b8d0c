/*
 * Tests the second pager page, ColorfulFragment, against a FakeController. Its mode list, the
 * sub-mode picker, the direction list and four sliders each send a frame. A status notification
 * sets the sliders, direction and mode, and resuming after a connection hides the mask and sends a
 * query. It reuses LightPageTest's helpers, which compare only the latest written frame.
 */
package com.lightcontrol;

import static com.lightcontrol.LightPageTest.assertSent;
import static com.lightcontrol.LightPageTest.item;
import static com.lightcontrol.LightPageTest.slide;
import static com.lightcontrol.LightPageTest.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import app.light.control.ColorfulFragment;

@RunWith(RobolectricTestRunner.class)
public class ColorfulPageTest {
    FakeController controller;
    ActivityController<MainActivity> started;
    ColorfulFragment page;

    /** Opens MainActivity (connected first when asked) and swipes to its colorful page. */
    void open(boolean connect) {
        if (connect) {
            controller = FakeController.connect("00:11:22:33:44:77");
        }
        started = Robolectric.buildActivity(MainActivity.class).setup();
        // Jumps to page 1 without a smooth scroll. The idle that follows lets the pager create the
        // fragment, which is then found by the tag f1.
        started.get().viewPager.setCurrentItem(1, false);
        FakeController.idle();
        page = (ColorfulFragment) started.get().getSupportFragmentManager().findFragmentByTag("f1");
    }

    @After
    public void close() {
        // Tears the activity down after each test so the next test starts its own.
        started.pause().stop().destroy();
    }

    @Test
    public void modesSendAndSubModesComeFromThePicker() {
        open(true);
        tap(item(page.binding.colorFulList, 1));
        // List position 1 sends mode 2 and selects it.
        assertSent(controller, 3, 2);
        assertEquals(2, page.modeAdapter.selectedId);

        tap(item(page.binding.colorFulList, 5));
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(20, picker.getListView().getCount());
        // Opening the picker sends nothing: the last frame is still the mode 2 one.
        assertSent(controller, 3, 2);
        shadowOf(picker).clickOnItem(3);
        tap(picker.getButton(AlertDialog.BUTTON_POSITIVE));
        // Choosing the fourth of the 20 entries and confirming sends 9 and marks list id 6, the
        // entry that was tapped at position 5.
        assertSent(controller, 3, 9);
        assertEquals(6, page.modeAdapter.selectedId);
    }

    @Test
    public void directionAndSlidersSendTheirLevels() {
        open(true);
        tap(item(page.binding.directionList, 1));
        // Direction frames and slider frames share command 10. The second byte tells which control
        // sent it (4 for direction; 2, 3, 5 and 6 for the sliders) and the third byte carries its
        // value.
        assertSent(controller, 10, 4, 1);
        assertEquals(1, page.directionAdapter.selectedId);
        slide(page.binding.colorFulBackdoorSlidebar, 7);
        assertSent(controller, 10, 2, 7);
        slide(page.binding.colorFulFrontdoorSlidebar, 8);
        assertSent(controller, 10, 3, 8);
        slide(page.binding.colorFulMidControlSlidebar, 9);
        assertSent(controller, 10, 5, 9);
        slide(page.binding.colorFulSpeedSlidebar, 10);
        assertSent(controller, 10, 6, 10);
    }

    @Test
    public void statusSetsSlidersDirectionAndMode() {
        open(true);
        controller.notifyStatus(new byte[]{4, 1, 4, 0, 0, 0, 0, 0, 0, 0, 0, 1, (byte) 200, 11, 12, 13});
        assertEquals(11, page.binding.colorFulBackdoorSlidebar.getProgress());
        assertEquals(12, page.binding.colorFulFrontdoorSlidebar.getProgress());
        assertEquals(13, page.binding.colorFulMidControlSlidebar.getProgress());
        // The speed slider shows 150 for this frame, while the other three sliders take the
        // frame's last three bytes as they are.
        assertEquals(150, page.binding.colorFulSpeedSlidebar.getProgress());
        assertEquals(1, page.directionAdapter.selectedId);
        assertEquals(4, page.modeAdapter.selectedId);
    }

    @Test
    public void resumeHidesTheMaskAndQueriesOnlyWhenConnected() {
        open(false);
        assertEquals(View.VISIBLE, page.binding.colorfulMask.getVisibility());
        controller = FakeController.connect("00:11:22:33:44:77");
        // Pausing and resuming re-runs the page's resume now that a device is connected. The query
        // frame on this page is 4, 1.
        started.pause().resume();
        FakeController.idle();
        assertEquals(View.GONE, page.binding.colorfulMask.getVisibility());
        assertSent(controller, 4, 1);
    }
}
