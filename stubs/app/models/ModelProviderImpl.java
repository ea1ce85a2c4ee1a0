// Stand-in for lifecycle's internal ViewModel provider implementation; dead CompositeHandler kind 17.
package app.models;

import androidx.lifecycle.L_2;
import androidx.lifecycle.M;
import androidx.lifecycle.N_2;

import app.extras.DefaultExtras;
import app.reflect.ClassRef;

public class ModelProviderImpl {

    public ModelProviderImpl(N_2 store, M factory, DefaultExtras defaultExtras) {
    }

    public L_2 getModel(ClassRef modelClass, String key) {
        return null;
    }
}
