// Stand-in for emoji2's internal TextView helper; dead CompositeHandler kind 25.
package app.text;

import android.widget.TextView;

public class TextViewHelper {

    public TextViewHelper(TextView view) {
    }
}
