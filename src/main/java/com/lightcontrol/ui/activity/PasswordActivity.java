/*
 * Runs a keypad that builds a typed sequence in items, one PasswordItem per key press, shown in a
 * horizontal list through PasswordAdapter. After each press, the whole sequence is joined and
 * compared with the factory_password string. The delete button removes the last item.
 */
package com.lightcontrol.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lightcontrol.R;

import java.util.ArrayList;
import java.util.List;

import app.adapter.PasswordAdapter;
import app.base.BaseActivity;
import model.PasswordItem;

/**
 * A keypad; each typed character shows as one PasswordItem. When the typed characters equal the
 * factory_password string, FactorySettingActivity opens.
 */
public class PasswordActivity extends BaseActivity {
    /**
     * Passed to the adapter. Each change made here is followed by notifyDataSetChanged.
     */
    public List<PasswordItem> items = new ArrayList<>();
    public PasswordAdapter passwordAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password);
        passwordAdapter = new PasswordAdapter(this, items);
        RecyclerView passwordList = findViewById(R.id.passwordList);
        passwordList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        passwordList.setAdapter(passwordAdapter);
        // Every key of the keypad types its own label.
        View.OnClickListener keyListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Because of this cast, every key under the keypad must be a Button.
                items.add(new PasswordItem(((Button) v).getText().toString()));
                passwordAdapter.notifyDataSetChanged();
                // The sequence is rebuilt from every item on each press, so deleted characters
                // drop out of the comparison.
                StringBuilder typed = new StringBuilder();
                for (PasswordItem item : items) {
                    typed.append(item.password);
                }
                // The whole sequence must be equal. If one extra character has been typed, the
                // match only happens after that character is deleted.
                if (typed.toString().equals(getString(R.string.factory_password))) {
                    Intent intent = new Intent();
                    intent.setClass(PasswordActivity.this, FactorySettingActivity.class);
                    startActivity(intent);
                }
            }
        };
        ViewGroup keypad = findViewById(R.id.keypad);
        // Walks two levels: each keypad child is cast to a row ViewGroup, and every child of each
        // row gets keyListener.
        for (int i = 0; i < keypad.getChildCount(); i++) {
            ViewGroup keyRow = (ViewGroup) keypad.getChildAt(i);
            for (int j = 0; j < keyRow.getChildCount(); j++) {
                keyRow.getChildAt(j).setOnClickListener(keyListener);
            }
        }
        findViewById(R.id.passwordDelete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pressing delete when nothing has been typed does nothing.
                if (items.size() > 0) {
                    items.remove(items.size() - 1);
                    passwordAdapter.notifyDataSetChanged();
                }
            }
        });
    }
}
