package app.event;

/**
 * Registered on the event bus under a key; called on the posting thread.
 */
public interface EventListener {
    void onEvent(Event event);
}
