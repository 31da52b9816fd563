package com.google.crypto.tink.internal;

/** Stand-in for Tink's short-named serialization type (Tink's own is not public under this name): a key in serialized form. */
public interface t {
}
