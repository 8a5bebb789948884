package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

public final class ViewModelFactory implements ViewModelProvider.Factory {
    private final InitializerEntry[] initializers;

    public ViewModelFactory(InitializerEntry... initializers) {
        Intrinsics.checkNotNullParameter(initializers, "initializers");
        this.initializers = initializers;
    }

    @Override
    public ViewModel create(Class modelClass, androidx.lifecycle.viewmodel.CreationExtras extras) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        Intrinsics.checkNotNullParameter(extras, "extras");
        InitializerEntry[] entries = this.initializers;
        int index = 0;
        int length = entries.length;
        ViewModel viewModel = null;
        // There is no break, so when several entries match, the last one's result wins, even if it
        // is not a ViewModel.
        while (index < length) {
            InitializerEntry initializerEntry = entries[index];
            index++;
            if (Intrinsics.areEqual(initializerEntry.getClazz(), modelClass)) {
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
