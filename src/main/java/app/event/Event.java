package app.event;

/**
 * Base of what the event bus (androidx.lifecycle.m_2) carries.
 */
public class Event {
}
