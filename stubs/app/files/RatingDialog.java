// Stand-in for the rating-dialog library: a dialog with five stars. A rating at or above the threshold (config.size)
// runs the store action (DialogClickAction 0); a lower one shows the feedback form (DialogClickAction 1), whose text
// goes to config.callback.
package app.files;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.R;

import app.dialogs.DialogConfig;

public class RatingDialog extends Dialog {
    public final DialogConfig config;
    public RatingBar ratingBar;
    public EditText feedbackInput;

    public RatingDialog(Context context, DialogConfig config) {
        super(context);
        this.config = config;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);

        // Rating page: the stars.
        LinearLayout ratePage = new LinearLayout(context);
        ratePage.setId(R.id.layout_rate_good);
        ratePage.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(context);
        title.setText("How was your experience with us?");
        ratePage.addView(title);
        ratingBar = new RatingBar(context);
        ratingBar.setNumStars(5);
        ratingBar.setStepSize(1f);
        ratingBar.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ratePage.addView(ratingBar);
        Button notNow = new Button(context);
        notNow.setText("Not now");
        notNow.setOnClickListener(v -> dismiss());
        ratePage.addView(notNow);
        root.addView(ratePage);

        // Feedback page: shown for a rating below the threshold.
        LinearLayout feedbackPage = new LinearLayout(context);
        feedbackPage.setId(R.id.layout_rate);
        feedbackPage.setOrientation(LinearLayout.VERTICAL);
        feedbackPage.setVisibility(View.GONE);
        TextView feedbackTitle = new TextView(context);
        feedbackTitle.setText("Tell us how we can improve");
        feedbackPage.addView(feedbackTitle);
        feedbackInput = new EditText(context);
        feedbackPage.addView(feedbackInput);
        Button submit = new Button(context);
        submit.setText("Submit");
        submit.setOnClickListener(v -> submitFeedback());
        feedbackPage.addView(submit);
        Button cancel = new Button(context);
        cancel.setText("Cancel");
        cancel.setOnClickListener(v -> dismiss());
        feedbackPage.addView(cancel);
        root.addView(feedbackPage);

        ratingBar.setOnRatingBarChangeListener((bar, rating, fromUser) -> {
            if (!fromUser) {
                return;
            }
            boolean thresholdCleared = rating >= config.size;
            new DialogClickAction(this, thresholdCleared ? 0 : 1).invoke(this, rating, thresholdCleared);
        });
        setContentView(root);
    }

    private void submitFeedback() {
        String feedback = feedbackInput.getText().toString().trim();
        if (config.callback != null) {
            config.callback.invoke(feedback);
        }
        dismiss();
    }
}
