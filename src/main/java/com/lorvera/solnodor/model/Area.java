package com.lorvera.solnodor.model;

/** A province, city or district of the delivery address (a row of the app's district table). */
public final class Area {
    private final long id;
    private final String name;

    public Area(long id, String name) {
        this.id = id;
        this.name = name;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
