package com.lorvera.solnodor.events;

/** Posted when the photo browser page closes. */
public class BrowserClosedEvent {
}
