/*
 * Holds one fixed timeout, 300 ms, that every host probe of the sweep uses.
 */
package com.braremex.finder.util;

/**
 * How long the network sweep waits for one host to answer.
 */
public final class RateDataControl {
    private final int timeout;

    public RateDataControl() {
        this.timeout = 300;
    }

    /** The probe timeout in ms. */
    public int getTimeout() {
        return timeout;
    }
}
