// Stands in for Glide's request chain under an R8 name: d = Glide.with, k = load, b = centerCrop,
// j = placeholder, y = into.
package com.bumptech.glide;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public final class b_2 {
    public final RequestManager manager;
    public RequestBuilder<Drawable> request;

    public b_2(RequestManager manager) {
        this.manager = manager;
    }

    public static b_2 d(Activity activity) {
        return new b_2(Glide.with(activity));
    }

    public b_2 k(String path) {
        request = manager.load(path);
        return this;
    }

    public b_2 b() {
        request = request.centerCrop();
        return this;
    }

    public b_2 j(int placeholderRes) {
        request = request.placeholder(placeholderRes);
        return this;
    }

    public void y(ImageView view) {
        request.into(view);
    }
}
