// Stands in for Gson's com.google.gson.internal.Excluder under an invented name (holds the real one).
package app.json.exclusion;

import com.google.gson.internal.Excluder;

public final class FieldExclusionPolicy {
    public static final FieldExclusionPolicy DEFAULT_POLICY = new FieldExclusionPolicy(Excluder.DEFAULT);

    public final Excluder excluder;

    public FieldExclusionPolicy(Excluder excluder) {
        this.excluder = excluder;
    }
}
