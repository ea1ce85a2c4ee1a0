/*
 * Click callback for RatingDialog that takes three arguments and never reads them; the action
 * fixed at construction decides the effect. Action 0 opens the store page for this app and closes
 * the dialog. Any other action hides the layout_rate_good view, shows layout_rate and leaves the
 * dialog open.
 */
package app.files;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import app.dialogs.DialogConfig;
import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class DialogClickAction extends Lambda implements Function3 {

    public final int action;
    public final RatingDialog dialog;

    public DialogClickAction(final RatingDialog dialog, final int action) {
        // Arity 3 matches Function3.
        super(3);
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // action 0 opens the store page, any other action shows the rating layout
        switch (action) {
            case 0: {
                RatingDialog d = this.dialog;
                Context context = d.getContext();
                DialogConfig config = d.config;
                String storeUrl = config.storeUrl;
                // A null or blank store URL is replaced by the market_url string plus this package
                // name and saved back into config, so later clicks reuse it.
                if (storeUrl == null || StringsKt.isBlank(storeUrl))
                    config.storeUrl = context.getString(R.string.market_url) + context.getPackageName();
                Uri uri = Uri.parse(config.storeUrl);
                try {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                } catch (ActivityNotFoundException unused) {
                    // If no app can open the URL, a short error toast is shown; the dialog is
                    // dismissed either way.
                    Toast.makeText(context, context.getString(R.string.error_html), Toast.LENGTH_SHORT).show();
                }
                d.dismiss();
                return Unit.INSTANCE;
            }
            default: {
                RatingDialog d = this.dialog;
                View view = d.findViewById(R.id.layout_rate_good);
                // Either layout may be missing, so null is skipped.
                if ((view != null))
                    view.setVisibility(View.GONE);
                View view1 = d.findViewById(R.id.layout_rate);
                if ((view1 != null))
                    view1.setVisibility(View.VISIBLE);
                return Unit.INSTANCE;
            }
        }
    }

}
