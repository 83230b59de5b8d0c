package app.event;

/**
 * Base of what the event bus (EventBus) carries.
 */
public class Event {
}
