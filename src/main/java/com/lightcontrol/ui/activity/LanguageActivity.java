/*
 * Builds the language picker. A fixed list of four languages, each labelled in its own language,
 * goes into a LanguageAdapter. The adapter marks the app's current locale and hands taps to
 * LanguageHolder.
 */
package com.lightcontrol.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lightcontrol.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.adapter.LanguageAdapter;
import app.base.BaseActivity;
import app.device.control.LanguageHolder;
import app.util.AppUtils;
import model.LanguageItem;

/**
 * Lists the app's languages, each under its own name; the current one is marked.
 */
public class LanguageActivity extends BaseActivity {
    public LanguageAdapter languageAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language);
        List<LanguageItem> items = new ArrayList<>();
        // The order of this list is the order of the rows on screen.
        items.add(new LanguageItem("English", Locale.ENGLISH));
        items.add(new LanguageItem("简体中文", Locale.SIMPLIFIED_CHINESE));
        items.add(new LanguageItem("繁體中文", Locale.TRADITIONAL_CHINESE));
        // Locale has no constant for Russian, so this locale is built from its language code.
        items.add(new LanguageItem("Русский", new Locale("ru")));
        languageAdapter = new LanguageAdapter(this, items);
        // This is set before the adapter is attached, so the first rows drawn already show the
        // mark.
        languageAdapter.selectedLocale = AppUtils.getLocale();
        languageAdapter.clickListener = new LanguageHolder(this);
        RecyclerView languageList = findViewById(R.id.languageList);
        languageList.setLayoutManager(new LinearLayoutManager(this));
        languageList.setAdapter(languageAdapter);
    }
}
