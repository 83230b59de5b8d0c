package notification;

import app.event.EventBus;

import app.event.NotifyDataEvent;
import app.protocol.LightProtocol;

/**
 * Receives the notifications of the device's notify characteristic and posts each status frame
 * on the event bus; other frames are dropped.
 */
public class NotifyCallback {

    public void onCharacteristicChanged(Object device, byte[] value) {
        NotifyDataEvent.DeviceData data = LightProtocol.decodeStatus(value);
        if (data != null) {
            EventBus.getInstance().post("BASIC_NOTIFY_DATA_EVENT", new NotifyDataEvent(data));
        }
    }
}
