package app.event;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * The app's event bus: listeners are registered under a key, and post hands an event to each of
 * them on the posting thread. A listener that is a LifecycleOwner (a fragment or an activity) is
 * dropped when it is destroyed.
 */
public class EventBus {
    private static final EventBus INSTANCE = new EventBus();

    private final HashMap<String, List<EventListener>> listeners = new HashMap<>();

    public static EventBus getInstance() {
        return INSTANCE;
    }

    /**
     * Registers listener under key; registering it again under the same key changes nothing.
     */
    public void register(final String key, final EventListener listener) {
        synchronized (listeners) {
            List<EventListener> list = listeners.get(key);
            if (list == null) {
                list = new ArrayList<>();
                listeners.put(key, list);
            }
            if (list.contains(listener)) {
                return;
            }
            list.add(listener);
        }
        if (listener instanceof LifecycleOwner) {
            ((LifecycleOwner) listener).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        remove(key, listener);
                    }
                }
            });
        }
    }

    private void remove(String key, EventListener listener) {
        synchronized (listeners) {
            List<EventListener> list = listeners.get(key);
            if (list != null) {
                list.remove(listener);
            }
        }
    }

    public void post(String key, Event event) {
        List<EventListener> targets;
        synchronized (listeners) {
            List<EventListener> list = listeners.get(key);
            if (list == null) {
                return;
            }
            // A copy, so a listener may register or be removed while the event is delivered.
            targets = new ArrayList<>(list);
        }
        for (EventListener listener : targets) {
            listener.onEvent(event);
        }
    }
}
