/*
 * Wraps one decoded controller status so it can travel on the event bus, and its toString prints
 * every decoded field for logging.
 */
package app.event;

/**
 * The controller's status, decoded from its notification by LightProtocol.decodeStatus.
 */
public class NotifyDataEvent extends Event {
    public DeviceData data;

    public NotifyDataEvent(DeviceData data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "NotifyDataEvent{" + data + "}";
    }

    /**
     * Each int field holds one status byte read as unsigned, so it lies in 0 to 255 when
     * decodeStatus fills it; a DeviceData built any other way starts with zeros and null colours.
     */
    public static class DeviceData {
        /**
         * 1 is on.
         */
        public int powerState;
        public int mode;
        /**
         * "#RRGGBB".
         */
        public String startColor, endColor;
        public int startBrightness, endBrightness;
        public int direction;
        public int speed;
        public int backdoorLevel, frontdoorLevel, midControlLevel;

        @Override
        public String toString() {
            return "power=" + powerState + " mode=" + mode + " colors=" + startColor + "," + endColor
                    + " brightness=" + startBrightness + "," + endBrightness + " direction=" + direction
                    + " speed=" + speed + " levels=" + backdoorLevel + "," + frontdoorLevel + "," + midControlLevel;
        }
    }
}
