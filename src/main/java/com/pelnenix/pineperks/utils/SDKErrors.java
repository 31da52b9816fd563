package com.pelnenix.pineperks.utils;

import java.io.Serializable;

/** Where a failure arose: the stack trace of its exception. */
public class SDKErrors implements Serializable {
    private StackTraceElement[] errorStackTrace;

    public StackTraceElement[] getErrorStackTrace() {
        return errorStackTrace;
    }

    public void setErrorStackTrace(StackTraceElement[] errorStackTrace) {
        this.errorStackTrace = errorStackTrace;
    }
}
