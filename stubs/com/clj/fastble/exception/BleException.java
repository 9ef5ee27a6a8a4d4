// Stand-in for FastBLE's BleException: handed to the failure callbacks of a connect or an RSSI
// read, which do not look into it.
// Hands on to nothing.
package com.clj.fastble.exception;

/**
 * FastBLE's BleException carries a code and a description; this one carries neither.
 */
public class BleException {
}
