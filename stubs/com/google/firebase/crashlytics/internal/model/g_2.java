/*
 * This stub defines no equals or hashCode, unlike Firebase's generated value class, so equal name
 * and contents compare unequal.
 */
package com.google.firebase.crashlytics.internal.model;

/** Stand-in for Crashlytics' short-named report file: its name and contents; {@link a_2} builds it. */
public final class g_2 {
    public final String filename;
    public final byte[] contents;

    g_2(String filename, byte[] contents) {
        this.filename = filename;
        this.contents = contents;
    }

    public static final class a_2 {
        private String filename;
        private byte[] contents;

        public a_2 c(String filename) {
            if (filename == null) {
                throw new NullPointerException("Null filename");
            }
            this.filename = filename;
            return this;
        }

        public a_2 b(byte[] contents) {
            if (contents == null) {
                throw new NullPointerException("Null contents");
            }
            this.contents = contents;
            return this;
        }

        public g_2 a() {
            String missing = (filename == null ? " filename" : "") + (contents == null ? " contents" : "");
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new g_2(filename, contents);
        }
    }
}
