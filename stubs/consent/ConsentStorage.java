// Stand-in for the UMP consent storage: its own SharedPreferences plus the keys it wrote to the default ones.
package consent;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

public class ConsentStorage {
    public final Context context;
    public final SharedPreferences preferences;
    public final Set<String> storedKeys = new HashSet<>();

    public ConsentStorage(Context context) {
        this.context = context;
        this.preferences = context.getSharedPreferences("consent_info", Context.MODE_PRIVATE);
    }
}
