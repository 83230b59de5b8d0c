package app.base;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.tencent.mmkv.MMKV;

import java.util.Locale;

import language.LanguageUtils;

public class BaseActivity extends FragmentActivity {

    /**
     * The language stored in CURR_LANGUAGE stays the app's language, also after a configuration
     * change brings back the system's.
     */
    @Override
    protected void attachBaseContext(Context base) {
        String language = MMKV.defaultMMKV().decodeString("CURR_LANGUAGE");
        if (!TextUtils.isEmpty(language)) {
            LanguageUtils.setAppLanguage(base, Locale.forLanguageTag(language));
        }
        super.attachBaseContext(base);
    }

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
