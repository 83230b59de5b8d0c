package app.protocol;

import android.graphics.Color;

import app.event.NotifyDataEvent;

/**
 * Frames for the light controller: a command byte, then its payload. Values go as unsigned bytes,
 * so only their low 8 bits are kept.
 */
public class LightProtocol {

    /**
     * Length of the status notification that answers a query (command 4).
     */
    private static final int STATUS_LENGTH = 16;

    public byte[] buildCommand(int cmd, byte[] data) {
        byte[] frame = new byte[data.length + 1];
        frame[0] = (byte) cmd;
        System.arraycopy(data, 0, frame, 1, data.length);
        return frame;
    }

    public byte[] buildModeCommand(int mode) {
        return buildCommand(3, new byte[]{(byte) mode});
    }

    /**
     * Command 10 sets one level: type says which one, e.g. 2 back door, 3 front door, 5 mid
     * control, 6 speed.
     */
    public byte[] buildLevelCommand(int value, int type) {
        return buildCommand(10, new byte[]{(byte) type, (byte) value});
    }

    public byte[] valueCommand(int value) {
        return buildLevelCommand(value, 1);
    }

    public byte[] brightness(int start, int end) {
        return buildCommand(2, new byte[]{(byte) start, (byte) end});
    }

    /**
     * Colours are "#RRGGBB"; a null colour goes as black (0, 0, 0).
     */
    public byte[] color(String start, String end) {
        int s = start == null ? 0 : Color.parseColor(start);
        int e = end == null ? 0 : Color.parseColor(end);
        return buildCommand(1, new byte[]{
                (byte) Color.red(s), (byte) Color.green(s), (byte) Color.blue(s),
                (byte) Color.red(e), (byte) Color.green(e), (byte) Color.blue(e)
        });
    }

    public byte[] buildQueryCommand(int type) {
        return buildCommand(4, new byte[]{(byte) type});
    }

    /**
     * Decodes the status notification {4, power, mode, start r, g, b, end r, g, b,
     * startBrightness, endBrightness, direction, speed, backdoor, frontdoor, midControl}.
     * Returns null for any other notification (too short, or another command byte).
     */
    public static NotifyDataEvent.DeviceData decodeStatus(byte[] value) {
        if (value == null || value.length < STATUS_LENGTH || value[0] != 4) {
            return null;
        }
        NotifyDataEvent.DeviceData data = new NotifyDataEvent.DeviceData();
        data.powerState = value[1] & 0xff;
        data.mode = value[2] & 0xff;
        data.startColor = String.format("#%02X%02X%02X", value[3] & 0xff, value[4] & 0xff, value[5] & 0xff);
        data.endColor = String.format("#%02X%02X%02X", value[6] & 0xff, value[7] & 0xff, value[8] & 0xff);
        data.startBrightness = value[9] & 0xff;
        data.endBrightness = value[10] & 0xff;
        data.direction = value[11] & 0xff;
        data.speed = value[12] & 0xff;
        data.backdoorLevel = value[13] & 0xff;
        data.frontdoorLevel = value[14] & 0xff;
        data.midControlLevel = value[15] & 0xff;
        return data;
    }
}
