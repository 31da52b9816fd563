package com.google.firebase.crashlytics.internal.model;

/**
 * Stand-in for Crashlytics' short-named rollout assignment: its rollout variant, parameter key and
 * value and template version; {@link a_2} builds it (rollout variant {@link a_2#a}).
 */
public final class w {
    public final x rolloutVariant;
    public final String parameterKey;
    public final String parameterValue;
    public final long templateVersion;

    w(x rolloutVariant, String parameterKey, String parameterValue, long templateVersion) {
        this.rolloutVariant = rolloutVariant;
        this.parameterKey = parameterKey;
        this.parameterValue = parameterValue;
        this.templateVersion = templateVersion;
    }

    public static final class a_2 {
        /**
         * Unlike Firebase's builder, whose rollout-variant setter throws on null, this stub
         * exposes the field with no check; a null fails only in a(), as a missing property.
         */
        public x a;
        private String parameterKey;
        private String parameterValue;
        private Long templateVersion;

        public a_2 b(String parameterKey) {
            if (parameterKey == null) {
                throw new NullPointerException("Null parameterKey");
            }
            this.parameterKey = parameterKey;
            return this;
        }

        public a_2 c(String parameterValue) {
            if (parameterValue == null) {
                throw new NullPointerException("Null parameterValue");
            }
            this.parameterValue = parameterValue;
            return this;
        }

        public a_2 d(long templateVersion) {
            this.templateVersion = templateVersion;
            return this;
        }

        public w a() {
            String missing = (a == null ? " rolloutVariant" : "") + (parameterKey == null ? " parameterKey" : "")
                    + (parameterValue == null ? " parameterValue" : "") + (templateVersion == null ? " templateVersion" : "");
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new w(a, parameterKey, parameterValue, templateVersion);
        }
    }
}
