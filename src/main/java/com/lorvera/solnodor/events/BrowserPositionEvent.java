package com.lorvera.solnodor.events;

/** Carries the photo browser's current page. */
public class BrowserPositionEvent {
    public final int position;

    public BrowserPositionEvent(int position) {
        this.position = position;
    }
}
