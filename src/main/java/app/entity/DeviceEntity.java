package app.entity;

/**
 * Stored details of a device; BleAdapter shows its name when it has one.
 */
public class DeviceEntity {
    public String name;
}
