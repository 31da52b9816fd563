/*
 * This stub defines no equals or hashCode, unlike Firebase's generated value class, so equal ids
 * compare unequal.
 */
package com.google.firebase.crashlytics.internal.model;

/** Stand-in for Crashlytics' short-named rollout variant: its rollout id and variant id; {@link a_2} builds it. */
public final class x {
    public final String rolloutId;
    public final String variantId;

    x(String rolloutId, String variantId) {
        this.rolloutId = rolloutId;
        this.variantId = variantId;
    }

    public static final class a_2 {
        private String rolloutId;
        private String variantId;

        public a_2 b(String rolloutId) {
            if (rolloutId == null) {
                throw new NullPointerException("Null rolloutId");
            }
            this.rolloutId = rolloutId;
            return this;
        }

        public a_2 c(String variantId) {
            if (variantId == null) {
                throw new NullPointerException("Null variantId");
            }
            this.variantId = variantId;
            return this;
        }

        public x a() {
            String missing = (rolloutId == null ? " rolloutId" : "") + (variantId == null ? " variantId" : "");
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new x(rolloutId, variantId);
        }
    }
}
