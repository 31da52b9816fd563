package com.pelnenix.pineperks.utils;

/** The codes the kit reports for failures of its own; the server's codes are passed on as they are. */
public enum ResponseCodes {
    EMPTY_BODY(1001),
    UNKNOWN_HOST_EXCEPTION(1002),
    SOCKET_TIMEOUT_EXCEPTION(1003),
    IO_EXCEPTION(1004),
    SDK_EXCEPTION(1005),
    PERMISSION_ERROR(1006),
    CAMERA_ERROR(1007),
    SELFIE_READ_ERROR(1008),
    ENCRYPTION_ERROR(1009);

    private final int value;

    ResponseCodes(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
