package com.lorvera.solnodor.events;

/** Asks the host to show its navigation bar again. */
public class NavigationShowEvent {
}
