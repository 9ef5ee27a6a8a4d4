// Stand-in for FastBLE's BleException: why a connect or an RSSI read failed (codes as in FastBLE:
// 100 timeout, 101 GATT status, 102 other).
// Hands on to nothing.
package com.clj.fastble.exception;

public class BleException {
    public static final int ERROR_CODE_TIMEOUT = 100;
    public static final int ERROR_CODE_GATT = 101;
    public static final int ERROR_CODE_OTHER = 102;

    private final int code;
    private final String description;

    public BleException(int code, String description) {
        this.code = code;
        this.description = description;
    }

    @Override
    public String toString() {
        return "BleException { code=" + code + ", description='" + description + "'}";
    }
}
