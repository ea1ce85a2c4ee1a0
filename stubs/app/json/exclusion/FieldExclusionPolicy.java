// Stands in for Gson's com.google.gson.internal.Excluder under an invented name (its default instance only).
package app.json.exclusion;

public final class FieldExclusionPolicy {
    public static final FieldExclusionPolicy DEFAULT_POLICY = new FieldExclusionPolicy();
}
