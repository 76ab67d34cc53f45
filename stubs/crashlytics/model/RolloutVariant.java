// Stand-in for Firebase Crashlytics' rollout variant model (Firebase is not served here).
package crashlytics.model;

public final class RolloutVariant {
    public final String rolloutId;
    public final String variantId;

    public RolloutVariant(String rolloutId, String variantId) {
        this.rolloutId = rolloutId;
        this.variantId = variantId;
    }
}
