/*
 * Lists language names beside a parallel array of codes, then stores the tapped choice and routes
 * onward. onCreate loads both arrays and binds only the names to a ListView with this activity as
 * its click listener. onItemClick maps the tapped position to the code at the same index and
 * writes every preference in one commit. It then starts the next screen and finishes itself, so
 * back does not return here.
 */
package com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.language;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.R;
import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.activities.MainActivity;
import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.activities.PrivacyPolicyActivity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Language picker. A tap stores the language code under "lang" (read by the file screens to set
 * their locale) and sets "Lang_Selected" in the default preferences. Opened from the home drawer
 * ("isFromMain") it returns home; during onboarding it goes on as the splash router would: to the
 * privacy screen until "StartPrivacy" is set, else home.
 */
public class LanguageActivity extends AppCompatActivity implements AdapterView.OnItemClickListener {

    /**
     * Kept in a field because onItemClick indexes it by list position. The code and name arrays
     * must match in length and order, or a tap stores the wrong code or goes out of bounds.
     */
    public String[] languageCodes;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language);

        this.languageCodes = getResources().getStringArray(R.array.scr_language_codes);
        String[] languageNames = getResources().getStringArray(R.array.scr_language_names);
        ListView languageList = findViewById(R.id.languageList);
        languageList.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, languageNames));
        languageList.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        SharedPreferences defaults = PreferenceManager.getDefaultSharedPreferences(this);
        // The drawer writes isFromMain=true and isAcceptedLanguage=false before opening this
        // screen; the choice accepts the language and clears the drawer mark.
        boolean fromMain = defaults.getBoolean("isFromMain", false);
        // commit writes synchronously before the next screen starts, so that screen reads the new
        // values; fromMain was read above because this write clears it.
        defaults.edit().putString("lang", languageCodes[position]).putBoolean("Lang_Selected", true)
                .putBoolean("isAcceptedLanguage", true).putBoolean("isFromMain", false).commit();

        // Example: a first launch with StartPrivacy unset goes to the privacy screen, while a
        // drawer visit goes home whatever StartPrivacy holds.
        if (!fromMain && !defaults.getBoolean("StartPrivacy", false)) {
            startActivity(new Intent(this, PrivacyPolicyActivity.class));
        } else {
            startActivity(new Intent(this, MainActivity.class));
        }
        finish();
    }
}
