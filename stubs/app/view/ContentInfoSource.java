// Stand-in for androidx.core's internal ContentInfoCompat.Compat; implemented by CompositeHandler.
package app.view;

import android.content.ClipData;
import android.view.ContentInfo;

public interface ContentInfoSource {

    ContentInfo getContentInfo();

    ClipData getClip2();

    int getFlags2();

    int getSource2();
}
