package app.adapter;

/**
 * Type of BleAdapter's click listener; BleClickListener casts it to BlListHelper.
 */
public interface BleCallback {
}
