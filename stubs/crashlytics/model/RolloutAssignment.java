// Stand-in for Firebase Crashlytics' rollout assignment model (Firebase is not served here). The builder keeps bit 0
// of setFlags for templateVersion; build() fails naming every required field that is missing.
package crashlytics.model;

/**
 * Builder fields are assigned directly in this stub, so assigning templateVersion doesn't set bit
 * 0 of setFlags; the caller must set it, unlike Crashlytics' setTemplateVersion.
 */
public final class RolloutAssignment {
    public final RolloutVariant rolloutVariant;
    public final String parameterKey;
    public final String parameterValue;
    public final long templateVersion;

    RolloutAssignment(RolloutVariant rolloutVariant, String parameterKey, String parameterValue, long templateVersion) {
        this.rolloutVariant = rolloutVariant;
        this.parameterKey = parameterKey;
        this.parameterValue = parameterValue;
        this.templateVersion = templateVersion;
    }

    public static final class Builder {
        public RolloutVariant rolloutVariant;
        public String parameterKey;
        public String parameterValue;
        public long templateVersion;
        public byte setFlags;

        public RolloutAssignment build() {
            if ((setFlags & 1) != 0 && rolloutVariant != null && parameterKey != null && parameterValue != null) {
                return new RolloutAssignment(rolloutVariant, parameterKey, parameterValue, templateVersion);
            }
            StringBuilder sb = new StringBuilder();
            if (rolloutVariant == null) sb.append(" rolloutVariant");
            if (parameterKey == null) sb.append(" parameterKey");
            if (parameterValue == null) sb.append(" parameterValue");
            if ((setFlags & 1) == 0) sb.append(" templateVersion");
            throw new IllegalStateException("Missing required properties:" + sb);
        }
    }
}
