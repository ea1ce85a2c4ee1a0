/*
 * Shows a crash report: the stack trace text is read once from the launch intent and kept in
 * errorText for the copy action. Both buttons share CrashActionClickListener, told apart by 0 and
 * 1.
 */
package com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.activities;

import android.os.Bundle;
import android.widget.TextView;

import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.R;

import app.actions.CrashActionClickListener;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shown after an uncaught exception, with the error text of the "error" extra. Its main button
 * runs CrashActionBlock in this screen's lifecycle scope (copies the error text); the other
 * restarts the app at the splash.
 */
public class CrashActivity extends AppCompatActivity {

    /**
     * Null when the screen opens without the error extra.
     */
    public String errorText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crash);

        this.errorText = getIntent().getStringExtra("error");
        TextView detailsView = findViewById(R.id.crashDetails);
        // A null errorText leaves the details view empty.
        detailsView.setText(errorText);
        findViewById(R.id.crashCopy).setOnClickListener(new CrashActionClickListener(this, 0));
        findViewById(R.id.crashRestart).setOnClickListener(new CrashActionClickListener(this, 1));
    }
}
