package com.lightcontrol;

import android.app.Application;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.tencent.mmkv.MMKV;

import java.util.Locale;
import java.util.UUID;

import ble.BleManager;
import language.LanguageUtils;

public class App extends Application {

    /**
     * Chosen from the connected device's services once they are discovered; commands are written
     * to the write pair and status notifications arrive on the notify pair.
     */
    public static UUID writeServiceUuid, writeUuid, notifyServiceUuid, notifyUuid;

    @Override
    public void onCreate() {
        super.onCreate();
        MMKV.initialize(this);
        Utils.init(this);
        BleManager.getInstance().init(this);
        // The language picked in LanguageActivity is applied again at every start.
        String language = MMKV.defaultMMKV().decodeString("CURR_LANGUAGE");
        if (!TextUtils.isEmpty(language)) {
            LanguageUtils.setAppLanguage(this, Locale.forLanguageTag(language));
        }
    }
}
