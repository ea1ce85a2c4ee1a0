// Stands in for androidx.appcompat AppCompatActivity (the app's activity base) under an invented name;
// hostFragmentManager() is its support fragment manager.
package base;

import androidx.appcompat.app.AppCompatActivity;

import fragments.FragmentManager;

public class ActivityHolder extends AppCompatActivity {

    public final FragmentManager hostFragmentManager() {
        return new FragmentManager(getSupportFragmentManager());
    }
}
