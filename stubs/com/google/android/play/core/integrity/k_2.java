package com.google.android.play.core.integrity;

import com.google.android.play.integrity.internal.h_2;

import java.util.Arrays;

/**
 * Stand-in for the Play Integrity library's short-named manager provider: the manager is made of
 * the context, the service and the request its providers give (the store's integrity service
 * can't be reached here, so nothing is requested).
 */
public final class k_2 implements h_2 {
    private final h_2 context;
    private final h_2 service;
    private final h_2 request;

    public k_2(h_2 context, h_2 service, h_2 request, t component) {
        this.context = context;
        this.service = service;
        this.request = request;
    }

    @Override
    public Object a() {
        return Arrays.asList(context.a(), service.a(), request.a());
    }
}
