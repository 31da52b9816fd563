/*
 * Produces animated ZLatLng values: for fraction f, each of the two components is I.c(end, start,
 * f, start), and the results are built into a new ZLatLng.
 */
package com.calvizo.calvizoCommonsKit.base.gms;

import android.animation.TypeEvaluator;

import androidx.camera.camera2.internal.I;

import com.zomato.commons.ZLatLng;

public class RouteEvaluator implements TypeEvaluator {
    @Override
    public final Object evaluate(float f, Object obj, Object obj2) {
        ZLatLng zLatLng = (ZLatLng) obj;
        ZLatLng zLatLng2 = (ZLatLng) obj2;
        return new ZLatLng(I.c(zLatLng2.a, zLatLng.a, f, zLatLng.a), I.c(zLatLng2.b, zLatLng.b, f, zLatLng.b));
    }
}
