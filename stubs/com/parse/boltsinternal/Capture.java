// Stand-in for Bolts' Capture (com.parse.boltsinternal): a value that continuations share and set.
package com.parse.boltsinternal;

public class Capture {
    private Object value;

    public synchronized Object get() {
        return value;
    }

    public synchronized void set(Object value) {
        this.value = value;
    }
}
