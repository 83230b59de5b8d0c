/*
 * Robolectric tests that drive the settings page of MainActivity and the screens it opens: device
 * list, language, version, password, and the factory screen with its sub-screens. Each test builds
 * activities, taps views, then calls FakeController.idle() to run queued work before asserting.
 * next() turns the last started intent into a running activity the way the system would. Tests
 * that need a device call FakeController.connect, and assertSent checks the bytes last written to
 * it; the controller field is set only by factory(), so every test using assertSent calls
 * factory() first.
 */
package com.lightcontrol;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lightcontrol.ui.activity.BlListActivity;
import com.lightcontrol.ui.activity.CarAboutActivity;
import com.lightcontrol.ui.activity.FactorySettingActivity;
import com.lightcontrol.ui.activity.LanguageActivity;
import com.lightcontrol.ui.activity.LaunchActivity;
import com.lightcontrol.ui.activity.MusicActivity;
import com.lightcontrol.ui.activity.OtherSettingActivity;
import com.lightcontrol.ui.activity.PasswordActivity;
import com.lightcontrol.ui.activity.VersionActivity;
import com.lightcontrol.view.SwitchPanelView;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import app.databinding.ActivityCarAboutBinding;
import app.light.control.SettingFragment;
import app.util.AppUtils;
import ble.BleManager;
import connection.ConnectionCallback;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Connected fake device whose writes assertSent reads; assigned only in factory(), so it stays
     * null in tests that connect directly.
     */
    FakeController controller;

    /**
     * Shows page index 2 without animation and idles so its fragment gets created, then fetches it
     * by the tag "f2" that matches that index.
     */
    static SettingFragment settings(MainActivity main) {
        main.viewPager.setCurrentItem(2, false);
        FakeController.idle();
        return (SettingFragment) main.getSupportFragmentManager().findFragmentByTag("f2");
    }

    /** Builds the activity that `from` started last, as the system does. */
    static <T extends Activity> T next(Activity from, Class<T> expected) {
        // Robolectric removes the intent it returns, so calling this again yields the next started
        // activity or null; with nothing started, getComponent() below throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // setup() drives the activity through create, start and resume, so its views are bound
        // before the test touches them.
        T activity = Robolectric.buildActivity(expected, intent).setup().get();
        FakeController.idle();
        return activity;
    }

    /**
     * RecyclerView only adds row views during layout, so an exact 1080x1920 measure and layout is
     * needed before getChildAt can return rows.
     */
    static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    static void tap(View view) {
        view.performClick();
        FakeController.idle();
    }

    /**
     * Taking ints lets callers write command bytes as plain numbers; each is narrowed by the cast,
     * so 200 would become -56. Only the last write is compared; earlier ones are not checked.
     */
    void assertSent(int... bytes) {
        byte[] expected = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            expected[i] = (byte) bytes[i];
        }
        assertArrayEquals(expected, controller.lastWritten());
    }

    /** Connects, then goes settings page -> password -> factory screen. */
    FactorySettingActivity factory() {
        // The device must be connected first: without one, the factory entry starts nothing (see
        // the first test).
        controller = FakeController.connect("00:11:22:33:44:55");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // No idle here; next() idles after building the password screen.
        settings(main).binding.toFactorySetting.performClick();
        PasswordActivity password = next(main, PasswordActivity.class);
        type(password, password.getString(R.string.factory_password));
        return next(password, FactorySettingActivity.class);
    }

    /**
     * Each character is typed by tapping the keypad view whose text equals it; found.get(0) throws
     * if no key carries that text, and the first match wins if several do.
     */
    static void type(PasswordActivity password, String keys) {
        for (char key : keys.toCharArray()) {
            ArrayList<View> found = new ArrayList<>();
            password.findViewById(R.id.keypad).findViewsWithText(found, String.valueOf(key), View.FIND_VIEWS_WITH_TEXT);
            tap(found.get(0));
        }
    }

    @Test
    public void settingsPageShowsTheDeviceAndOpensItsScreens() {
        // The controller is kept so the activity can be paused and resumed after connecting.
        ActivityController<MainActivity> started = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = started.get();
        SettingFragment page = settings(main);
        assertEquals(main.getString(R.string.unconnect), page.binding.toBLEList.tipText.getText().toString());
        page.binding.toFactorySetting.performClick();
        // While unconnected, the factory entry must open nothing.
        assertNull(shadowOf(main).getNextStartedActivity());
        page.binding.toLanguageSetting.performClick();
        next(main, LanguageActivity.class);
        page.binding.toBLEList.performClick();
        next(main, BlListActivity.class);

        // Connecting alone does not refresh the page; the pause/resume cycle makes it show the
        // device name in place of the unconnected text.
        FakeController.connect("00:11:22:33:44:55");
        started.pause().resume();
        assertEquals("LightControl", page.binding.toBLEList.tipText.getText().toString());
        page.binding.toFactorySetting.performClick();
        next(main, PasswordActivity.class);
    }

    @Test
    public void versionShowsTheVersionName() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settings(main).binding.toVersion.performClick();
        VersionActivity version = next(main, VersionActivity.class);
        assertEquals("1.0", ((TextView) version.findViewById(R.id.versionText)).getText().toString());
    }

    @Test
    public void languageIsAppliedOnlyWhenConfirmedAndRestartsTheApp() {
        Application app = RuntimeEnvironment.getApplication();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settings(main).binding.toLanguageSetting.performClick();
        RecyclerView list = laidOut((RecyclerView) next(main, LanguageActivity.class).findViewById(R.id.languageList));
        // Only row 0, the current language, shows the selected flag; the other three rows have no
        // drawable.
        for (int i = 0; i < 4; i++) {
            ImageView flag = list.getChildAt(i).findViewById(R.id.languageSelectedFlag);
            assertEquals(i == 0, flag.getDrawable() != null);
        }
        // Row 3 is the Russian entry, as the dialog title checked below confirms.
        View russian = list.getChildAt(3);
        tap(russian);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(dialog).getTitle().toString().contains("Русский"));
        // Cancelling must leave everything as it was: no restart, locale still English, nothing
        // stored under CURR_LANGUAGE.
        tap(dialog.getButton(AlertDialog.BUTTON_NEGATIVE));
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals("en", AppUtils.getLocale().getLanguage());
        assertNull(MMKV.defaultMMKV().decodeString("CURR_LANGUAGE"));

        tap(russian);
        // Confirming stores "ru" under CURR_LANGUAGE and starts LaunchActivity on the application
        // context.
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals("ru", MMKV.defaultMMKV().decodeString("CURR_LANGUAGE"));
        Intent relaunch = shadowOf(app).getNextStartedActivity();
        assertEquals(LaunchActivity.class.getName(), relaunch.getComponent().getClassName());
        // Permissions are granted up front so LaunchActivity goes on to start MainActivity, whose
        // intent is read next.
        shadowOf(app).grantPermissions(LaunchActivity.blePermissions().toArray(new String[0]));
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class, relaunch).setup().get();
        ActivityController<MainActivity> started = Robolectric.buildActivity(MainActivity.class,
                shadowOf(launch).getNextStartedActivity()).setup();
        assertEquals("Язык", settings(started.get()).binding.toLanguageSetting.titleText.getText().toString());
        // A rotation brings back the system's configuration; the stored language stays.
        Configuration rotated = new Configuration(Resources.getSystem().getConfiguration());
        rotated.orientation = Configuration.ORIENTATION_LANDSCAPE;
        // The activity is recreated, so the settings page is fetched again from the new instance.
        started.configurationChange(rotated);
        assertEquals("Язык", settings(started.get()).binding.toLanguageSetting.titleText.getText().toString());

        // A new start of the process begins in the system's language; App applies the stored one.
        language.LanguageUtils.setAppLanguage(app, java.util.Locale.US);
        // onCreate is run again by hand after forcing US English, standing in for a fresh process
        // start.
        app.onCreate();
        assertEquals("ru", AppUtils.getLocale().getLanguage());
    }

    @Test
    public void passwordShowsTheKeysAndOpensFactoryOnlyWhenRight() {
        FakeController.connect("00:11:22:33:44:55");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settings(main).binding.toFactorySetting.performClick();
        PasswordActivity password = next(main, PasswordActivity.class);
        String right = password.getString(R.string.factory_password);
        // Same length as the right code but wrong, e.g. "1234" becomes "2340", so the full entry
        // is typed and shown before being rejected.
        String wrong = right.substring(1) + "0";
        type(password, wrong);
        // Each typed digit is a row in this list; joining the rows in order must give back the
        // typed string.
        RecyclerView shown = laidOut((RecyclerView) password.findViewById(R.id.passwordList));
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < shown.getChildCount(); i++) {
            text.append(((TextView) shown.getChildAt(i).findViewById(R.id.passwordText)).getText());
        }
        assertEquals(wrong, text.toString());
        assertNull(shadowOf(password).getNextStartedActivity());
        // One delete per typed character clears the entry before the right code is typed.
        for (int i = 0; i < wrong.length(); i++) {
            tap(password.findViewById(R.id.passwordDelete));
        }
        type(password, right);
        next(password, FactorySettingActivity.class);
    }

    @Test
    public void factorySendsResetRestoreReadyAndValue() {
        FactorySettingActivity factory = factory();
        tap(factory.findViewById(R.id.factoryReset));
        // Reset sends command 14 with 1, then shows the restart toast.
        assertSent(14, 1);
        assertEquals(factory.getString(R.string.on_restart), ShadowToast.getTextOfLatestToast());
        tap(factory.findViewById(R.id.factoryRestore));
        assertSent(19, 2, 1);
        assertEquals(factory.getString(R.string.on_restore), ShadowToast.getTextOfLatestToast());
        // The ready button starts unselected; one tap sends 3,1 and selects it.
        assertFalse(factory.readyButton.isSelected());
        tap(factory.readyButton);
        assertSent(3, 1);
        assertTrue(factory.readyButton.isSelected());
        ((SeekBar) factory.findViewById(R.id.factoryValue)).setProgress(40);
        // The slider's progress goes out as the third byte after 10,1, so 40 is sent as-is.
        assertSent(10, 1, 40);
    }

    @Test
    public void carAboutSwitchesSendTheirOptionAndShowTheAcknowledgedState() {
        FactorySettingActivity factory = factory();
        tap(factory.findViewById(R.id.toCarAbout));
        ActivityCarAboutBinding b = next(factory, CarAboutActivity.class).binding;
        // Switches and the option numbers below are paired by index, e.g. optionSwitch13 with 13.
        SwitchPanelView[] switches = {b.optionSwitch1, b.optionSwitch2, b.optionSwitch3, b.optionSwitch4,
                b.optionSwitch5, b.optionSwitch13, b.optionSwitch14};
        int[] options = {1, 2, 3, 4, 5, 13, 14};
        for (int i = 0; i < switches.length; i++) {
            tap(switches[i]);
            // Turning a switch on sends 16, its option, 1; turning it off sends the same with 0,
            // and checked follows each time.
            assertSent(16, options[i], 1);
            assertTrue(switches[i].checked);
            tap(switches[i]);
            assertSent(16, options[i], 0);
            assertFalse(switches[i].checked);
        }
        // Without a device nothing is sent, nothing acknowledged: the switch stays as it was.
        BleManager.getInstance().connector.disconnect(BleManager.getInstance().getConnectedDevices().get(0),
                new ConnectionCallback() {
                });
        FakeController.idle();
        tap(b.optionSwitch1);
        // Still the loop's last write (option 14 off), which proves the tap wrote nothing, while
        // the switch stays unchecked.
        assertSent(16, 14, 0);
        assertFalse(b.optionSwitch1.checked);
    }

    @Test
    public void musicPlayNextAndVolume() {
        FactorySettingActivity factory = factory();
        tap(factory.findViewById(R.id.toMusic));
        MusicActivity music = next(factory, MusicActivity.class);
        tap(music.playButton);
        // Play sends 3,0 and next sends 3,1; selecting one clears the other.
        assertSent(3, 0);
        assertTrue(music.playButton.isSelected() && !music.nextButton.isSelected());
        tap(music.nextButton);
        assertSent(3, 1);
        assertTrue(music.nextButton.isSelected() && !music.playButton.isSelected());
        ((SeekBar) music.findViewById(R.id.musicVolume)).setProgress(30);
        assertSent(10, 1, 30);
    }

    @Test
    public void otherSettingsPickerAndSwitches() {
        FactorySettingActivity factory = factory();
        tap(factory.findViewById(R.id.toOtherSetting));
        OtherSettingActivity other = next(factory, OtherSettingActivity.class);
        tap(other.binding.optionCell3);
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        // The third item (index 2) is picked; it is sent as mode 3, and the cell's tip shows the
        // mode text followed by 3.
        shadowOf(picker).clickOnItem(2);
        tap(picker.getButton(AlertDialog.BUTTON_POSITIVE));
        assertSent(19, 3, 3);
        assertEquals(other.getString(R.string.setting_option_mode) + 3, other.binding.optionCell3.tipText.getText().toString());
        tap(other.binding.optionSwitch4);
        // Each switch on this screen sends 19, its option number, then 1 for on.
        assertSent(19, 4, 1);
        assertTrue(other.binding.optionSwitch4.checked);
        tap(other.binding.optionSwitch6);
        assertSent(19, 6, 1);
        assertTrue(other.binding.optionSwitch6.checked);
    }
}
