package com.google.firebase.encoders.json;

/** Stand-in for Firebase's short-named JSON data encoder type (firebase-encoders-json is not served). */
public interface d_2 {
}
