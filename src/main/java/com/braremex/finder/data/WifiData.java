/*
 * Mutable holder of five values: an IP address, a hardware address and a name as Strings, plus
 * Integer codes for device type and status, each with a getter and a setter. It is built either
 * from all five values directly or through a mask constructor that replaces chosen arguments with
 * defaults. The no-argument constructor uses the mask to default every field.
 */
package com.braremex.finder.data;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.Serializable;

public final class WifiData implements Serializable {
    private String hardwareAddress;
    private String ipAddress;
    private String name;

    public final Integer getDeviceType() {
        return this.deviceType;
    }

    public final String getHardwareAddress() {
        return this.hardwareAddress;
    }

    public final String getIpAddress() {
        return this.ipAddress;
    }

    public final String getName() {
        return this.name;
    }

    public final Integer getStatus() {
        return this.status;
    }

    public final void setDeviceType(Integer deviceType) {
        this.deviceType = deviceType;
    }

    public final void setHardwareAddress(String hardwareAddress) {
        this.hardwareAddress = hardwareAddress;
    }

    public final void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setStatus(Integer status) {
        this.status = status;
    }

    private Integer deviceType;
    private Integer status;

    // Each set bit of the mask replaces the matching argument with its default value.
    public WifiData(String ipAddress, String hardwareAddress, String name, Integer deviceType, Integer status, int mask, DefaultConstructorMarker marker) {
        // Bit values: 1 is ipAddress, 2 hardwareAddress, 4 name, 8 deviceType and 16 status, and a
        // defaulted Integer becomes 0. Example: mask 5 (1 + 4) defaults ipAddress and name and
        // keeps the other three arguments. The marker is never read.
        this((mask & 1) != 0 ? "" : ipAddress, (mask & 2) != 0 ? "00:00:00:00:00:00" : hardwareAddress, (mask & 4) != 0 ? "" : name, (mask & 8) != 0 ? Integer.valueOf(0) : deviceType, (mask & 16) != 0 ? Integer.valueOf(0) : status);
    }

    public WifiData(String ipAddress, String hardwareAddress, String name, Integer deviceType, Integer status) {
        this.ipAddress = ipAddress;
        this.hardwareAddress = hardwareAddress;
        this.name = name;
        this.deviceType = deviceType;
        this.status = status;
    }

    public WifiData() {
        // Mask 31 is binary 11111, so all five fields take defaults and the null arguments are
        // ignored.
        this(null, null, null, null, null, 31, null);
    }
}
