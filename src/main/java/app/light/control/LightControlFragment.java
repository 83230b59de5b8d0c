/*
 * Drives the light control screen: it binds views by hand, fills the mode and color grids, and
 * wires listener objects that send commands through BleSender. On write success those listeners
 * update the start/end color and brightness fields. Device state also arrives as a NotifyDataEvent
 * through the event bus; onEvent copies it into those fields and then repaints the power switch,
 * the selected mode and the slider on the UI thread. zoneType decides which half of each start/end
 * pair a command changes, and refreshBrightnessBar reads the matching brightness. onCreateView
 * must run before onViewCreated and before the static helpers, because all of them use binding.
 */
package app.light.control;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.builder.ShapeDrawableBuilder;
import com.hjq.shape.view.ShapeView;
import com.lightcontrol.R;
import com.lightcontrol.view.SlidebarView;

import app.adapter.ActionAdapter;
import app.adapter.ColorAdapter;
import app.base.BaseFragment;
import app.ble.BleSender;
import app.protocol.LightProtocol;
import app.databinding.FragmentLightBinding;
import app.event.Event;
import app.event.EventBus;
import app.event.EventListener;
import app.event.NotifyDataEvent;
import app.model.ActionItem;
import app.model.ColorItem;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LightControlFragment extends BaseFragment implements EventListener {
    /**
     * Six lighting modes with ids 0 to 5, filled in onViewCreated; the id given to
     * applySelectedMode picks the highlighted one.
     */
    public List<ActionItem> modeItems = new ArrayList<>();
    /**
     * Eight preset swatches with ids 1 to 8, added in onViewCreated; their count also sets the
     * color grid's column count.
     */
    public List<ColorItem> colorItems = new ArrayList<>();
    public ActionAdapter modeAdapter;
    public ColorAdapter colorAdapter;
    /**
     * Set only by onCreateView, once all eleven child views are found; every helper below
     * dereferences it.
     */
    public FragmentLightBinding binding;
    /**
     * These mirror the device. They are set from NotifyDataEvent or send callbacks, never on tap.
     * The colors stay null until one of those sets them.
     */
    public String startColor, endColor;
    /**
     * Zones 0 and 1 show startBrightness on the slider and zone 2 shows endBrightness; both stay 0
     * until an event or a brightness write sets them.
     */
    public int startBrightness, endBrightness;

    /**
     * Builds the command payloads passed to BleSender; the listeners reach this one instance
     * through the fragment.
     */
    public final LightProtocol lightService = new LightProtocol();

    /**
     * The value 1 means on; any other value shows the off icon and the cover view.
     */
    public int powerState = 0;

    /**
     * Only powerState 1 shows the turn_on icon and hides lightMask; 0 picks shut_down and makes
     * lightMask visible. The field is stored before the visibility change is posted to the UI
     * thread.
     */
    public static void applyPowerState(LightControlFragment fragment, int powerState) {
        fragment.binding.equipmentSwitch.setImageDrawable(fragment.requireActivity().getApplicationContext().getResources().getDrawable(powerState == 1 ? R.mipmap.turn_on : R.mipmap.shut_down));
        fragment.powerState = powerState;
        fragment.setPanelVisible(powerState != 1);
    }

    /**
     * Zone 0 changes both halves of a start/end pair, zone 1 only the start and zone 2 only the
     * end, as previewColor and the brightness listener use it.
     */
    public int zoneType = 0;

    /**
     * Clears the highlight from all three zone views before marking the chosen one, so exactly one
     * is highlighted for 0 to 2. Any other value highlights none but is still stored. The slider
     * is then reset to the brightness kept for the newly chosen half.
     */
    public static void selectZoneType(LightControlFragment fragment, int zoneType) {
        fragment.binding.zoneTypeAll.setBackgroundResource(R.drawable.zone_background);
        fragment.binding.zoneTypeTop.setBackgroundResource(R.drawable.zone_background);
        fragment.binding.zoneTypeBottom.setBackgroundResource(R.drawable.zone_background);
        fragment.zoneType = zoneType;
        switch (zoneType) {
            case 0:
                fragment.binding.zoneTypeAll.setBackgroundResource(R.drawable.zone_type_actived_background);
                break;
            case 1:
                fragment.binding.zoneTypeTop.setBackgroundResource(R.drawable.zone_type_actived_background);
                break;
            case 2:
                fragment.binding.zoneTypeBottom.setBackgroundResource(R.drawable.zone_type_actived_background);
                break;
        }
        fragment.refreshBrightnessBar();
    }

    /**
     * Stores the mode id in the adapter and redraws the whole grid, because the previously
     * highlighted item must change too.
     */
    public static void applySelectedMode(LightControlFragment fragment, int selectedId) {
        fragment.modeAdapter.selectedId = selectedId;
        fragment.modeAdapter.notifyDataSetChanged();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the root's XML layout parameters are not applied here; the
        // fragment framework attaches the returned view.
        View view = inflater.inflate(R.layout.fragment_light, null, false);
        // each child view must exist; the id of the first missing one is reported
        int id = R.id.brigntnessSlidebar;
        SlidebarView brigntnessSlidebar = (SlidebarView) AppUtils.findChildViewById(view, R.id.brigntnessSlidebar);
        if (brigntnessSlidebar != null) {
            id = R.id.colorList;
            RecyclerView colorList = (RecyclerView) AppUtils.findChildViewById(view, R.id.colorList);
            if (colorList != null) {
                id = R.id.colorPicker;
                ImageView colorPicker = (ImageView) AppUtils.findChildViewById(view, R.id.colorPicker);
                if (colorPicker != null) {
                    id = R.id.currColor;
                    ShapeView currColor = (ShapeView) AppUtils.findChildViewById(view, R.id.currColor);
                    if (currColor != null) {
                        id = R.id.equipmentSwitch;
                        ImageView equipmentSwitch = (ImageView) AppUtils.findChildViewById(view, R.id.equipmentSwitch);
                        if (equipmentSwitch != null) {
                            id = R.id.indicatorView;
                            ShapeView indicatorView = (ShapeView) AppUtils.findChildViewById(view, R.id.indicatorView);
                            if (indicatorView != null) {
                                id = R.id.lightMask;
                                View lightMask = AppUtils.findChildViewById(view, R.id.lightMask);
                                if (lightMask != null) {
                                    id = R.id.lightMode;
                                    RecyclerView lightMode = (RecyclerView) AppUtils.findChildViewById(view, R.id.lightMode);
                                    if (lightMode != null) {
                                        id = R.id.zoneTypeAll;
                                        TextView zoneTypeAll = (TextView) AppUtils.findChildViewById(view, R.id.zoneTypeAll);
                                        if (zoneTypeAll != null) {
                                            id = R.id.zoneTypeBottom;
                                            TextView zoneTypeBottom = (TextView) AppUtils.findChildViewById(view,
                                                    R.id.zoneTypeBottom);
                                            if (zoneTypeBottom != null) {
                                                id = R.id.zoneTypeTop;
                                                TextView zoneTypeTop = (TextView) AppUtils.findChildViewById(view,
                                                        R.id.zoneTypeTop);
                                                if (zoneTypeTop != null) {
                                                    // The layout's root must be a FrameLayout; any other
                                                    // root type fails this cast.
                                                    FrameLayout root = (FrameLayout) view;
                                                    binding = new FragmentLightBinding(root, brigntnessSlidebar, colorList,
                                                            colorPicker, currColor, equipmentSwitch, indicatorView,
                                                            lightMask, lightMode, zoneTypeAll, zoneTypeBottom, zoneTypeTop);
                                                    return root;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id left by the last failed lookup into a readable
        // package:type/name for the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    /**
     * Starts at creation time, so a color preview within the first 100 ms after the fragment is
     * built is not sent.
     */
    public long lastSendTime = System.currentTimeMillis();

    /**
     * Sends at most one color command per 100 ms. A call 60 ms after the last send skips the write
     * but still repaints the swatch, so the swatch can differ from the device until a later call
     * goes out. Zone 1 pairs the new color with endColor and zone 2 with startColor.
     */
    public static void previewColor(LightControlFragment fragment, String color) {
        if (System.currentTimeMillis() - fragment.lastSendTime >= 100) {
            fragment.lastSendTime = System.currentTimeMillis();
            if (fragment.zoneType == 0) {
                BleSender.send(fragment.lightService.color(color, color),
                        new ColorAllCallback(fragment, color));
            }
            if (fragment.zoneType == 1) {
                BleSender.send(fragment.lightService.color(color, fragment.endColor),
                        new ColorStartCallback(fragment, color));
            }
            if (fragment.zoneType == 2) {
                BleSender.send(fragment.lightService.color(fragment.startColor, color),
                        new ColorEndCallback(fragment, color));
            }
        }
        // Same swatch style as set up in onViewCreated; only the fill color changes per call.
        ShapeDrawableBuilder builder = fragment.binding.currColor.getShapeDrawableBuilder();
        builder.setRadius(200f);
        builder.strokeColor = Color.parseColor("#232426");
        builder.gradientColors = null;
        builder.gradientAngle = 90;
        // The color must be a string that Color.parseColor accepts, such as the #RRGGBB presets;
        // otherwise the call throws IllegalArgumentException.
        builder.setSolidColor(Color.parseColor(color));
        builder.intoBackground();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Registered under this key, onEvent treats every event it receives as a NotifyDataEvent
        // and casts it without a check.
        EventBus.getInstance().register("BASIC_NOTIFY_DATA_EVENT", this);
        modeItems.add(new ActionItem(
                getString(com.lightcontrol.R.string.lighting_mode_monochrome_mode),
                Integer.valueOf(0)));
        modeItems.add(new ActionItem(
                getString(com.lightcontrol.R.string.lighting_mode_gradient_mode),
                Integer.valueOf(1)));
        modeItems.add(new ActionItem(
                getString(com.lightcontrol.R.string.lighting_mode_breathing_mode),
                Integer.valueOf(2)));
        modeItems.add(new ActionItem(
                getString(com.lightcontrol.R.string.lighting_mode_flashover_mode),
                Integer.valueOf(3)));
        modeItems.add(new ActionItem(
                getString(com.lightcontrol.R.string.lighting_mode_various_mode),
                Integer.valueOf(4)));
        modeItems.add(new ActionItem(
                getString(com.lightcontrol.R.string.lighting_mode_music_mode),
                Integer.valueOf(5)));

        // Color ids start at 1 here, while mode ids start at 0.
        colorItems.add(new ColorItem("#FF0000", Integer.valueOf(1))); //红色
        colorItems.add(new ColorItem("#FF8000", Integer.valueOf(2))); //橙色
        colorItems.add(new ColorItem("#FFFF00", Integer.valueOf(3))); //黄色
        colorItems.add(new ColorItem("#00FF00", Integer.valueOf(4))); //绿色
        colorItems.add(new ColorItem("#00FFFF", Integer.valueOf(5))); //青色
        colorItems.add(new ColorItem("#0000FF", Integer.valueOf(6))); //蓝色
        colorItems.add(new ColorItem("#FF00FF", Integer.valueOf(7))); //品红色
        colorItems.add(new ColorItem("#FFFFFF", Integer.valueOf(8))); //白色

        //模式按钮初始化
        modeAdapter = new ActionAdapter(modeItems, getContext());
        // With six modes, six columns put them all in one row when the locale's language contains
        // the Chinese code; otherwise four columns give rows of 4 and 2.
        final int colNum = AppUtils.getLocale() != null && AppUtils.getLocale().getLanguage().contains(Locale.CHINA.getLanguage()) ? 6 : 4;
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), colNum);
        binding.lightMode.setLayoutManager(layoutManager);
        binding.lightMode.setAdapter(modeAdapter);
        //颜色按钮初始化
        colorAdapter = new ColorAdapter(getContext(), colorItems);
        // One column per color, so all eight swatches share a single row.
        GridLayoutManager layoutManager1 = new GridLayoutManager(getContext(), colorItems.size());
        binding.colorList.setLayoutManager(layoutManager1);
        binding.colorList.setAdapter(colorAdapter);

        //当前颜色初始化
        ShapeDrawableBuilder builder = binding.currColor.getShapeDrawableBuilder();
        builder.setRadius(200f);
        builder.strokeColor = Color.parseColor("#232426");
        builder.gradientColors = null;
        builder.gradientAngle = 90;
        builder.setSolidColor(Color.parseColor("#FB7D0A"));
        builder.intoBackground();

        binding.lightMask.setOnClickListener(new LightMaskClickListener(this));
        binding.zoneTypeAll.setOnClickListener(new ZoneType0ClickListener(this));
        binding.zoneTypeTop.setOnClickListener(new ZoneType1ClickListener(this));
        binding.zoneTypeBottom.setOnClickListener(new ZoneType2ClickListener(this));
        modeAdapter.itemClickListener = new LightModeSelectListener(this);

        colorAdapter.clickListener = new FragmentRefHolder(this);

        // Requires colorPicker's drawable to be a BitmapDrawable; the bitmap is read once here and
        // handed to the touch listener.
        final Bitmap bitmap = ((BitmapDrawable) binding.colorPicker.getDrawable()).getBitmap();
        binding.colorPicker.setOnTouchListener(new ColorPickerTouchListener(this, bitmap));

        binding.equipmentSwitch.setOnClickListener(new PowerToggleClickListener(this));

        binding.brigntnessSlidebar.setOnSeekBarChangeListener(new BrightnessSeekListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // When connected, the cover view is hidden and query command 0 is sent with no write
        // callback, so nothing here updates the fields; otherwise the cover is shown.
        if (checkConnected()) {
            setPanelVisible(false);
            BleSender.send(lightService.buildQueryCommand(0), null);
        } else {
            setPanelVisible(true);
        }
    }

    @Override
    public void onEvent(Event baseEvent) {
        System.out.println("收到消息:" + baseEvent);
        // The cast throws ClassCastException for any other event type; a null payload returns
        // early and leaves every field untouched.
        final NotifyDataEvent.DeviceData info = ((NotifyDataEvent) baseEvent).data;
        if (info == null) {
            return;
        }
        // Fields are written on the delivering thread; only the view updates are posted to the UI
        // thread.
        endColor = info.endColor;
        startColor = info.startColor;
        startBrightness = info.startBrightness;
        endBrightness = info.endBrightness;
        requireActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                applyPowerState(LightControlFragment.this, info.powerState);
                applySelectedMode(LightControlFragment.this, info.mode);
                refreshBrightnessBar();
            }
        });
    }

    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message 17 carries a DeviceData. Unlike onEvent, this does not copy colors or
            // brightness into the fields, so the slider shows the values already stored.
            switch (msg.what) {
                case 17:
                    NotifyDataEvent.DeviceData info = (NotifyDataEvent.DeviceData) msg.obj;
                    applyPowerState(LightControlFragment.this, info.powerState);
                    applySelectedMode(LightControlFragment.this, info.mode);
                    refreshBrightnessBar();
                    break;
            }
        }
    };

    /**
     * Only zones 0 to 2 move the slider; zones 0 and 1 both read startBrightness, since a zone 0
     * write stores equal start and end values.
     */
    public final void refreshBrightnessBar() {
        if (zoneType == 0) {
            binding.brigntnessSlidebar.setCurrent(startBrightness);
        }
        if (zoneType == 1) {
            binding.brigntnessSlidebar.setCurrent(startBrightness);
        }
        if (zoneType == 2) {
            binding.brigntnessSlidebar.setCurrent(endBrightness);
        }
    }

    /**
     * Posts to the UI thread so it can be called from other threads; true makes lightMask visible,
     * and false removes it from layout with GONE.
     */
    public final void setPanelVisible(final boolean show) {
        requireActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.lightMask.setVisibility(show ? View.VISIBLE : View.GONE);
            }
        });
    }
}
