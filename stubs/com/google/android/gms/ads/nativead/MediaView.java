// Stand-in for the Google Mobile Ads MediaView: the view that shows a native ad's media content.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    private Object mediaContent;

    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Object getMediaContent() {
        return mediaContent;
    }

    public void setMediaContent(Object mediaContent) {
        // Only stored here; the real MediaView also displays the content.
        this.mediaContent = mediaContent;
    }
}
