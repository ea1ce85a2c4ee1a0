/*
 * Callback interface that reports a click on an item, passing the clicked View.
 */
package app.filelist;

import android.view.View;

public interface ClickCallback {
    void onItemClick(View view);
}
