// Stand-in for the rating-dialog library's config (also named config.RatingConfig): session (kind), star threshold
// (size), the feedback callback and the store page URL.
package app.dialogs;

import kotlin.jvm.functions.Function1;

public class DialogConfig {
    public int kind;
    public int size;
    public Function1 callback;
    public String storeUrl;
}
