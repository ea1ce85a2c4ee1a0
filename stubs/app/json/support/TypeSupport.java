// Stands in for Gson's com.google.gson.internal.sql.SqlTypesSupport under an invented name.
package app.json.support;

import com.google.gson.internal.sql.SqlTypesSupport;

public final class TypeSupport {
    public static final boolean supported = SqlTypesSupport.SUPPORTS_SQL_TYPES;

    private TypeSupport() {
    }
}
