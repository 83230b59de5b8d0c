package app.base;

import androidx.fragment.app.Fragment;

import com.lightcontrol.R;

import ble.BleManager;

public class BaseFragment extends Fragment {

    /**
     * True when a device is connected; otherwise the unconnect toast shows and this is false.
     */
    public boolean checkConnected() {
        if (BleManager.getInstance().getConnectedDevices().size() > 0) {
            return true;
        }
        ((BaseActivity) requireActivity()).showToast(getString(R.string.unconnect));
        return false;
    }
}
