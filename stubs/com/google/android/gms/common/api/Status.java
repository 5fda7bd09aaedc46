// Stand-in for Play services' Status: d_5 is the status code, 0 (h) is success.
package com.google.android.gms.common.api;

public final class Status {
    public static final Status h = new Status(0, null);

    public final int d_5;
    private final String message;

    public Status(int statusCode, String message) {
        this.d_5 = statusCode;
        this.message = message;
    }

    public boolean isSuccess() {
        return d_5 <= 0;
    }

    @Override
    public String toString() {
        return "Status{statusCode=" + d_5 + ", message=" + message + "}";
    }
}
