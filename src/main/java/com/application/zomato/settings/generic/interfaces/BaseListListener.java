package com.application.zomato.settings.generic.interfaces;

/**
 * What a generic list screen hands its rows to report taps on them.
 */
public interface BaseListListener {
}
