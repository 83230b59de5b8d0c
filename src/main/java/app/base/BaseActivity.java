package app.base;

import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

public class BaseActivity extends FragmentActivity {

    /**
     * Posted to the UI thread, since Bluetooth callbacks call it from other threads.
     */
    public void showToast(final String text) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(BaseActivity.this, text, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
