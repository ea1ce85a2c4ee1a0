// Bridge: appcompat's SearchView.OnQueryTextListener with void onQueryChanged/onQuerySubmitted (CallbackAdapter's names); the query counts as handled.
package widget;

import androidx.appcompat.widget.SearchView;

public interface QueryTextListener extends SearchView.OnQueryTextListener {

    void onQueryChanged(String query);

    void onQuerySubmitted(String query);

    @Override
    default boolean onQueryTextChange(String newText) {
        onQueryChanged(newText);
        return true;
    }

    @Override
    default boolean onQueryTextSubmit(String query) {
        onQuerySubmitted(query);
        return true;
    }
}
