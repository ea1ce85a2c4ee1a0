/*
 * Shows the remove-ads screen and owns one IapConnector for it: onCreate inflates the layout,
 * builds the connector for the single product, then attaches a SubscriptionClickListener to each
 * of the three buttons, told apart by the numbers 0, 1 and 2.
 */
package com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.activities;

import android.os.Bundle;

import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.R;

import app.actions.SubscriptionClickListener;

import androidx.appcompat.app.AppCompatActivity;
import iap.IapConnector;

import java.util.Collections;

/**
 * Remove-ads screen. The close and "continue with ads" buttons go home; the buy button starts the
 * "remove_ads" purchase through iapConnector (SubscriptionClickListener serves all three).
 */
public class SubscriptionActivity extends AppCompatActivity {

    /**
     * Static, so one value is shared by every instance and kept across screen recreations while
     * the process lives; nothing in this class reads or writes it.
     */
    public static int STATE = 0;

    /**
     * Public so the click listeners can reach it; each onCreate replaces it, so a recreated screen
     * gets a new connector.
     */
    public IapConnector iapConnector;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscription);

        // Set up before any buy click: SubscriptionClickListener reads its billing service.
        this.iapConnector = new IapConnector(this, Collections.singletonList("remove_ads"));

        findViewById(R.id.subscriptionClose).setOnClickListener(new SubscriptionClickListener(this, 0));
        findViewById(R.id.subscriptionContinue).setOnClickListener(new SubscriptionClickListener(this, 1));
        findViewById(R.id.subscriptionBuy).setOnClickListener(new SubscriptionClickListener(this, 2));
    }
}
