package com.lorvera.solnodor.model;

/** An order for packing all records into one download: its size in bytes and price in fen. */
public final class PackOrder {
    private final long size;
    private final long price;

    public PackOrder(long size, long price) {
        this.size = size;
        this.price = price;
    }

    public long getSize() {
        return size;
    }

    public long getPrice() {
        return price;
    }
}
