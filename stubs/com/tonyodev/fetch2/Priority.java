package com.tonyodev.fetch2;

// Stand-in for Fetch2's Priority: the order downloads start in; value is what the database stores.
public enum Priority {
    LOW,
    NORMAL,
    HIGH;

    public final int value = ordinal() - 1;
}
