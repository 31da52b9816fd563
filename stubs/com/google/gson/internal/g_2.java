package com.google.gson.internal;

/** Stand-in for the JSON library's short-named object constructor: [v] makes a new instance. */
public interface g_2 {
    Object v();
}
