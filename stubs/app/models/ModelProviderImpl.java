// Stand-in for lifecycle's internal ViewModel provider implementation; dead CompositeHandler kind 17.
package app.models;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.extras.DefaultExtras;
import app.reflect.ClassRef;

public class ModelProviderImpl {

    public ModelProviderImpl(ViewModelStore store, ViewModelProvider.Factory factory, DefaultExtras defaultExtras) {
    }

    public ViewModel getModel(ClassRef modelClass, String key) {
        // Gives null, whereas lifecycle's provider returns or creates a ViewModel.
        return null;
    }
}
