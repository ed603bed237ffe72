package com.telteria.live.baseutilslib.utils;

/**
 * Result of a location lookup, sent on the bus under "location": status 1 means found, with the
 * address text.
 */
public class LocationInfo {
    private int status;
    private String address;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
