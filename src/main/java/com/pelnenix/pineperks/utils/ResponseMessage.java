/*
 * Holds readable messages whose constant names match those in ResponseCodes. toString returns the
 * message, so string concatenation shows the text rather than the constant's name.
 */
package com.pelnenix.pineperks.utils;

/** The messages that go with ResponseCodes. */
public enum ResponseMessage {
    EMPTY_BODY("The server sent no response"),
    UNKNOWN_HOST_EXCEPTION("The server could not be found"),
    SOCKET_TIMEOUT_EXCEPTION("The server took too long to answer"),
    IO_EXCEPTION("The server could not be reached"),
    PERMISSION_ERROR("Permission denied"),
    CAMERA_ERROR("The camera could not be started"),
    SELFIE_READ_ERROR("The selfie could not be read"),
    ENCRYPTION_ERROR("The selfie could not be encrypted");

    private final String message;

    ResponseMessage(String message) {
        this.message = message;
    }

    /**
     * name() still returns the constant's name, so code that matches by name must use name() and
     * not toString.
     */
    @Override
    public String toString() {
        return message;
    }
}
