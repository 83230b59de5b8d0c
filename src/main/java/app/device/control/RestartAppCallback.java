/*
 * Confirm action of a dialog that switches the app language and restarts from the launcher. On
 * confirm it sets a language-changed flag in MMKV, applies the held locale to the application and
 * stores the locale's tag. It then looks up the package's launcher activity and starts it in a
 * new, cleared task. Cancel does nothing.
 */
package app.device.control;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.util.Log;

import com.tencent.mmkv.MMKV;

import java.util.List;
import java.util.Locale;

import dialog.ConfirmDialog;
import language.LanguageUtils;
import model.LanguageItem;

public class RestartAppCallback implements ConfirmDialog.OnActionListener {
    public final LanguageItem settings;

    /**
     * The holder argument is not stored; only the language item is kept.
     */
    public RestartAppCallback(LanguageHolder holder, LanguageItem settings) {
        this.settings = settings;
    }

    @Override
    public void onConfirm() {
        MMKV.defaultMMKV().encode("CHANGED_LANGUAGE_CACHE", true);
        // 重启 App
        Locale locale = settings.locale;
        LanguageUtils.setAppLanguage(com.blankj.utilcode.util.Utils.getApp(), locale);
        // toLanguageTag gives a BCP 47 string; for example, Locale.US becomes en-US.
        MMKV.defaultMMKV().encode("CURR_LANGUAGE", locale.toLanguageTag());
        Intent intent = null;
        String packageName = com.blankj.utilcode.util.Utils.getApp().getPackageName();
        String className = "";
        if (!com.blankj.utilcode.util.StringUtils.isSpace(packageName)) {
            Intent launcherIntent = new Intent(Intent.ACTION_MAIN, null);
            launcherIntent.addCategory(Intent.CATEGORY_LAUNCHER);
            launcherIntent.setPackage(packageName);
            List<ResolveInfo> resolveInfos = com.blankj.utilcode.util.Utils.getApp().getPackageManager()
                    .queryIntentActivities(launcherIntent, 0);
            // The first launcher match is used. If there is none, className stays empty and no
            // intent is built.
            if (resolveInfos != null && resolveInfos.size() != 0) {
                className = resolveInfos.get(0).activityInfo.name;
            }
        }
        if (!com.blankj.utilcode.util.StringUtils.isSpace(className)) {
            intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.setClassName(packageName, className);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // With no launcher activity, the language is still changed and saved, but no restart
        // happens.
        if (intent == null) {
            Log.e("AppUtils", "Didn't exist launcher activity.");
            return;
        }
        // CLEAR_TASK together with NEW_TASK discards the existing task, so the relaunched screens
        // are created afresh under the new locale.
        intent.addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK
        );
        com.blankj.utilcode.util.Utils.getApp().startActivity(intent);
    }

    @Override
    public void onCancel() {

    }
}
