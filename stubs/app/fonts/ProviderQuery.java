// Stand-in for androidx.core's font-provider query wrapper (internal); implemented by CompositeHandler.
package app.fonts;

import android.database.Cursor;
import android.net.Uri;

public interface ProviderQuery {

    Cursor query(Uri uri, String[] projection, String[] selectionArgs);

    void close();
}
