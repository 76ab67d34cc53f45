package app.valrovia.listener;

/**
 * Builds an ad-load failure line in the caller's builder: ad id, separator, error, then the next
 * label. The builder is returned so the caller can go on appending.
 */
public final class AdErrorLogBuilder {
    public static StringBuilder append(StringBuilder sb, String adId, String separator, Object error, String label) {
        return sb.append(adId).append(separator).append(error).append(label);
    }

    public static StringBuilder appendError(StringBuilder sb, String adId, String separator, Object error, String label) {
        return append(sb, adId, separator, error, label);
    }

    public static StringBuilder appendAdError(StringBuilder sb, String adId, String separator, Object error, String label) {
        return append(sb, adId, separator, error, label);
    }

    public static StringBuilder appendAll(StringBuilder sb, String adId, String separator, Object error, String label) {
        return append(sb, adId, separator, error, label);
    }

    public static StringBuilder build(StringBuilder sb, String adId, String separator, Object error, String label) {
        return append(sb, adId, separator, error, label);
    }
}
