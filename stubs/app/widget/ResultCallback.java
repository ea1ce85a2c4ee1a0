// Stands in for appcompat's SearchView.OnQueryTextListener under an invented name.
package app.widget;

import androidx.appcompat.widget.SearchView;

public interface ResultCallback extends SearchView.OnQueryTextListener {
}
