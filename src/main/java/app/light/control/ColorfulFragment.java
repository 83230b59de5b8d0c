/*
 * Colorful-light screen. It binds its views by hand, fills a mode grid, a direction grid and a
 * picker of 20 extra modes, and wires sliders and item clicks to listener classes that send BLE
 * commands built by protocol. Device data arriving as BASIC_NOTIFY_DATA_EVENT is pushed back into
 * the sliders and both adapters on the UI thread. onResume hides a mask and sends a query when
 * connected, and shows the mask otherwise. onViewCreated depends on the binding created in
 * onCreateView.
 */
package app.light.control;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ActionAdapter;
import app.base.BaseFragment;
import app.ble.BleSender;
import app.databinding.FragmentColorfulBinding;
import app.event.Event;
import app.event.EventBus;
import app.event.EventListener;
import app.event.NotifyDataEvent;
import app.model.ActionItem;
import app.model.ModeOption;
import app.picker.options.PickerConfig;
import app.picker.view.OptionPicker;
import app.protocol.LightProtocol;
import app.res.ResUtil;
import app.util.AppUtils;
import com.lightcontrol.R;
import com.lightcontrol.view.SlidebarView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 彩色灯
 */
public class ColorfulFragment extends BaseFragment implements EventListener {

    public static final int DEFAULT_POSITION = 0;
    public FragmentColorfulBinding binding;
    public List<ActionItem> modeItems = new ArrayList<>();
    public List<ActionItem> directionItems = new ArrayList<>();
    /**
     * Every listener on this screen builds its commands through this instance.
     */
    public LightProtocol protocol = new LightProtocol();
    public ActionAdapter modeAdapter;
    public ActionAdapter directionAdapter;
    /**
     * Lists the extra modes; ColorfulModeSelectListener shows it when the item with id 6 is
     * clicked.
     */
    public OptionPicker optionPicker;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_colorful, null, false);
        // i always holds the ID being looked up, so the exception names the first view that is
        // missing.
        int i = R.id.colorFulBackdoorSlidebar;
        SlidebarView backdoor = (SlidebarView) AppUtils.findChildViewById(inflate, R.id.colorFulBackdoorSlidebar);
        if (backdoor != null) {
            i = R.id.colorFulFrontdoorSlidebar;
            SlidebarView front = (SlidebarView) AppUtils.findChildViewById(inflate, R.id.colorFulFrontdoorSlidebar);
            if (front != null) {
                i = R.id.colorFulList;
                RecyclerView list = (RecyclerView) AppUtils.findChildViewById(inflate, R.id.colorFulList);
                if (list != null) {
                    i = R.id.colorFulMidControlSlidebar;
                    SlidebarView intensity = (SlidebarView) AppUtils.findChildViewById(inflate, R.id.colorFulMidControlSlidebar);
                    if (intensity != null) {
                        i = R.id.colorFulSpeedSlidebar;
                        SlidebarView speed = (SlidebarView) AppUtils.findChildViewById(inflate, R.id.colorFulSpeedSlidebar);
                        if (speed != null) {
                            i = R.id.colorfulMask;
                            View masker = AppUtils.findChildViewById(inflate, R.id.colorfulMask);
                            if (masker != null) {
                                i = R.id.directionList;
                                RecyclerView directionList = (RecyclerView) AppUtils.findChildViewById(inflate, R.id.directionList);
                                if (directionList != null) {
                                    // The layout root is cast to FrameLayout, so any other root
                                    // type throws ClassCastException.
                                    FrameLayout rl = (FrameLayout) inflate;
                                    binding = new FragmentColorfulBinding(rl, backdoor, front, list, intensity, speed, masker, directionList);

                                    return rl;
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));

    }

    @Override
    public void onResume() {
        super.onResume();
        // When connected the mask is hidden and a query with code 1 is sent; otherwise the
        // mask is shown.
        if (checkConnected()) {
            setMaskVisible(false);
            BleSender.send(protocol.buildQueryCommand(1), null);
        } else {
            setMaskVisible(true);
        }

    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // onEvent casts every event it receives to NotifyDataEvent, so only that type may be
        // posted under this name.
        EventBus.getInstance().register("BASIC_NOTIFY_DATA_EVENT", this);
        final List options1Items = new ArrayList<>();
        // Twenty options labelled with the vigorous-mode text plus 1 to 20, carrying mode values 6
        // to 25; option i sends value i + 6.
        for (int i = 0; i < 20; i++) {
            ModeOption modeOption = new ModeOption(getString(R.string.colorful_mode_vigorous_mode) + (i + 1), i + 6);
            options1Items.add(modeOption);
        }
        PickerConfig mOptionsSelectParam = new PickerConfig(1);
        mOptionsSelectParam.context = getContext();
        // The listener holds the same list the picker shows, so the picker's index maps directly
        // onto an option.
        mOptionsSelectParam.selectListener = new ModeOptionSelectListener(this, options1Items);
        mOptionsSelectParam.cancelText = getString(R.string.cancel);
        mOptionsSelectParam.confirmText = getString(R.string.confirm);
        mOptionsSelectParam.lineSpacing = 3.f;
        mOptionsSelectParam.visibleCount = 7;

        optionPicker = new OptionPicker<ModeOption>(mOptionsSelectParam);
        optionPicker.setOptions(options1Items);


        // Item ids are the mode values that are sent, except id 6, which opens the picker instead.
        modeItems.add(new ActionItem(ResUtil.getString(getContext(), R.string.colorful_mode_follow_mode), 1));
        modeItems.add(new ActionItem(ResUtil.getString(getContext(), R.string.colorful_mode_dazzle_mode), 2));
        modeItems.add(new ActionItem(ResUtil.getString(getContext(), R.string.colorful_mode_rhythm_mode), 3));
        modeItems.add(new ActionItem(ResUtil.getString(getContext(), R.string.colorful_mode_colorful_mode), 4));
        modeItems.add(new ActionItem(ResUtil.getString(getContext(), R.string.colorful_mode_magic_mode), 5));
        modeItems.add(new ActionItem(ResUtil.getString(getContext(), R.string.colorful_mode_vigorous_mode), 6));
        // These ids, 0 and 1, become the direction byte in DirectionSelectListener's command.
        directionItems.add(new ActionItem(ResUtil.getString(getContext(), R.string.direction_forward), 0));
        directionItems.add(new ActionItem(ResUtil.getString(getContext(), R.string.direction_reverse), 1));
        modeAdapter = new ActionAdapter(modeItems, getContext());
        directionAdapter = new ActionAdapter(directionItems, getContext());

        // Both grids use 4 columns, or 6 when the app locale's language contains Locale.CHINA's
        // language code.
        int mSpanCount = 4;
        if (AppUtils.getLocale() != null && AppUtils.getLocale().getLanguage().contains(Locale.CHINA.getLanguage())) {
            mSpanCount = 6;
        }
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), mSpanCount);
        binding.colorFulList.setLayoutManager(gridLayoutManager);
        GridLayoutManager directionLayoutManager = new GridLayoutManager(getContext(), mSpanCount);
        binding.directionList.setLayoutManager(directionLayoutManager);
        binding.directionList.setAdapter(directionAdapter);

        binding.colorFulList.setAdapter(modeAdapter);
        binding.colorfulMask.setOnClickListener(new ColorfulClickListener(this));

        modeAdapter.itemClickListener = new ColorfulModeSelectListener(this);
        directionAdapter.itemClickListener = new DirectionSelectListener(this);

        binding.colorFulBackdoorSlidebar.setOnSeekBarChangeListener(new BackdoorSeekListener(this));

        binding.colorFulFrontdoorSlidebar.setOnSeekBarChangeListener(new FrontdoorSeekListener(this));

        binding.colorFulMidControlSlidebar.setOnSeekBarChangeListener(new MidControlSeekListener(this));
        binding.colorFulSpeedSlidebar.setOnSeekBarChangeListener(new SpeedSeekListener(this));
    }


    @Override
    public void onEvent(Event event) {
        // Data-less events are ignored before anything is posted to the UI thread.
        final NotifyDataEvent.DeviceData deviceData = ((NotifyDataEvent) event).data;
        if (deviceData == null) {
            return;
        }
        // View and adapter updates are posted to the UI thread because the event may be delivered
        // on another thread.
        requireActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.colorFulBackdoorSlidebar.setCurrent(deviceData.backdoorLevel);
                // Speed is capped for display; for example, a device speed of 200 shows as 150.
                binding.colorFulSpeedSlidebar.setCurrent(Math.min(deviceData.speed, 150));
                binding.colorFulMidControlSlidebar.setCurrent(deviceData.midControlLevel);
                binding.colorFulFrontdoorSlidebar.setCurrent(deviceData.frontdoorLevel);
                ActionAdapter adapter = ColorfulFragment.this.directionAdapter;
                // The device's direction value is used directly as the selected id, matching the
                // ids 0 and 1 given above.
                adapter.selectedId = deviceData.direction;
                adapter.notifyDataSetChanged();

                setModeIndex(ColorfulFragment.this, deviceData.mode);
            }
        });
    }


    /**
     * Static so the listener classes can set it. It stores index as the adapter's selectedId and
     * redraws the whole list.
     */
    public static void setModeIndex(ColorfulFragment fragment, int index) {
        ActionAdapter adapter = fragment.modeAdapter;
        adapter.selectedId = index;
        adapter.notifyDataSetChanged();
    }

    /**
     * GONE also frees the mask's layout space, not just its drawing.
     */
    public final void setMaskVisible(boolean visible) {
        if (visible) {
            binding.colorfulMask.setVisibility(View.VISIBLE);
        } else {
            binding.colorfulMask.setVisibility(View.GONE);
        }
    }

}
