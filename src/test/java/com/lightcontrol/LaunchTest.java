/*
 * Starts the app from its launcher intent and checks where it goes. With permissions granted,
 * LaunchActivity hands over to MainActivity and finishes. MainActivity's pager holds three pages
 * in a fixed order. A refused permission finishes the activity and exits the process with status
 * 0. Other tests reuse launch to reach MainActivity.
 */
package com.lightcontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.lightcontrol.ui.activity.LaunchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.security.Permission;

import app.adapter.FragmentPagerAdapter;
import app.light.control.ColorfulFragment;
import app.light.control.LightControlFragment;
import app.light.control.SettingFragment;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    /** Starts the app as the launcher does, with the permissions granted, and returns MainActivity. */
    public static MainActivity launch() {
        Application app = RuntimeEnvironment.getApplication();
        // Granting the permissions beforehand lets LaunchActivity go on without a permission
        // prompt.
        shadowOf(app).grantPermissions(LaunchActivity.blePermissions().toArray(new String[0]));
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class, launcher).setup().get();
        Intent next = shadowOf(launch).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(launch.isFinishing());
        // MainActivity is built from the intent LaunchActivity started, not from a fresh one.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    @Test
    public void launchOpensThePagerWithItsThreePages() {
        FragmentPagerAdapter adapter = (FragmentPagerAdapter) launch().viewPager.getAdapter();
        assertEquals(3, adapter.getItemCount());
        assertTrue(adapter.createFragment(0) instanceof LightControlFragment);
        assertTrue(adapter.createFragment(1) instanceof ColorfulFragment);
        assertTrue(adapter.createFragment(2) instanceof SettingFragment);
    }

    @Test
    public void refusedPermissionFinishesEveryActivityAndExitsWithZero() {
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        String[] asked = shadowOf(launch).getLastRequestedPermission().requestedPermissions;
        int[] results = new int[asked.length];
        // Only the first permission is refused. The other entries stay 0, which is
        // PERMISSION_GRANTED.
        results[0] = PackageManager.PERMISSION_DENIED;
        final int[] status = {-1};
        // System.exit would end the test JVM, so a SecurityManager records the exit status and
        // throws instead. checkPermission is overridden empty so every other check passes,
        // including removing the manager again.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int code) {
                status[0] = code;
                throw new SecurityException("exit");
            }
        });
        try {
            launch.onRequestPermissionsResult(LaunchActivity.REQUEST_PERMISSIONS, asked, results);
        } catch (SecurityException expected) {
        } finally {
            // Removed in finally so later tests run without it.
            System.setSecurityManager(null);
        }
        assertEquals(0, status[0]);
        assertTrue(launch.isFinishing());
    }
}
