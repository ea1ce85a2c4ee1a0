package callbacks;

import app.ads.NativeAdData;
import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.activities.MainActivity;

import function.ValueTransform;

/**
 * Loaded-callback of the home screen's native ad (kind 3); like the list's callback it returns null and keeps
 * nothing.
 */
public final class NativeAdCallback implements ValueTransform {
    public final MainActivity activity;
    public final int kind;

    public NativeAdCallback(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object transform(Object value) {
        NativeAdData it = (NativeAdData) value;
        return null;
    }
}
