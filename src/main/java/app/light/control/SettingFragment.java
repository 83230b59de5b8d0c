/*
 * Settings screen with four cells. onCreateView builds the binding by hand and throws if a cell is
 * missing. onViewCreated gives each cell its own click listener. Each onResume refreshes the
 * device-list cell's tip: the first connected BLE device's name, or the unconnected label when
 * none is connected.
 */
package app.light.control;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.base.BaseFragment;
import app.databinding.FragmentSettingBinding;
import app.util.AppUtils;
import ble.BleManager;
import com.lightcontrol.R;
import com.lightcontrol.view.CellView;

import java.util.ArrayList;

import model.BleDevice;

/**
 * 设置页面
 */
public class SettingFragment extends BaseFragment {

    public static final int DEFAULT_INDEX = 0;
    public FragmentSettingBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_setting, null, false);
        // i always holds the ID being looked up, so the exception names the first cell that is
        // missing.
        int i = R.id.toBLEList;
        CellView cellView = (CellView) AppUtils.findChildViewById(inflate, R.id.toBLEList);
        if (cellView != null) {
            i = R.id.toFactorySetting;
            CellView cellView2 = (CellView) AppUtils.findChildViewById(inflate, R.id.toFactorySetting);
            if (cellView2 != null) {
                i = R.id.toLanguageSetting;
                CellView cellView3 = (CellView) AppUtils.findChildViewById(inflate, R.id.toLanguageSetting);
                if (cellView3 != null) {
                    i = R.id.toVersion;
                    CellView cellView4 = (CellView) AppUtils.findChildViewById(inflate, R.id.toVersion);
                    if (cellView4 != null) {
                        // The layout root is cast to LinearLayout, so any other root type throws
                        // ClassCastException.
                        LinearLayout llRv = (LinearLayout) inflate;
                        binding = new FragmentSettingBinding(llRv, cellView, cellView2, cellView3, cellView4);
                        return llRv;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));

    }

    @Override
    public void onResume() {
        super.onResume();
        // The cast requires getConnectedDevices to return an ArrayList; when several devices are
        // connected, only the first one's name is shown.
        ArrayList devices = (ArrayList) BleManager.getInstance().getConnectedDevices();
        if (devices.size() > 0) {
            binding.toBLEList.setTip(((BleDevice) devices.get(0)).name);
        } else {
            binding.toBLEList.setTip(getString(R.string.unconnect));
        }
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Each cell gets its own listener class; all four need the binding from onCreateView, so
        // this must run after it.
        binding.toBLEList.setOnClickListener(new BlListNavClickListener(this));
        binding.toFactorySetting.setOnClickListener(new PasswordClickListener(this));
        binding.toLanguageSetting.setOnClickListener(new LanguageNavClickListener(this));
        binding.toVersion.setOnClickListener(new VersionNavClickListener(this));

    }


}
