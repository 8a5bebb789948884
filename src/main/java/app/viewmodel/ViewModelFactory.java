package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import t5.s_2;

public final class ViewModelFactory implements ViewModelProvider.Factory {
    private final InitializerEntry[] initializers;

    public ViewModelFactory(InitializerEntry... initializers) {
        s_2.f(initializers, "initializers");
        this.initializers = initializers;
    }

    @Override
    public ViewModel create(Class modelClass, androidx.lifecycle.viewmodel.CreationExtras extras) {
        s_2.f(modelClass, "modelClass");
        s_2.f(extras, "extras");
        InitializerEntry[] entries = this.initializers;
        int index = 0;
        int length = entries.length;
        ViewModel viewModel = null;
        // There is no break, so when several entries match, the last one's result wins, even if it
        // is not a ViewModel.
        while (index < length) {
            InitializerEntry initializerEntry = entries[index];
            index++;
            if (s_2.a(initializerEntry.getClazz(), modelClass)) {
                Object created = initializerEntry.getInitializer().invoke(extras);
                viewModel = created instanceof ViewModel ? (ViewModel) created : null;
            }
        }
        if (viewModel != null) {
            return viewModel;
        }
        // Reached when nothing matches, or when the last matching initializer returns null or an
        // object that is not a ViewModel.
        throw new IllegalArgumentException("No initializer set for given class " + modelClass.getName());
    }
}
