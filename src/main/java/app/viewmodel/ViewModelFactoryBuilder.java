package app.viewmodel;

import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import s5.l_2;

import t5.s_2;

public final class ViewModelFactoryBuilder {
    private final List<InitializerEntry> initializers = new ArrayList();

    public final void addInitializer(a6.d_2 clazz, l_2 initializer) {
        s_2.f(clazz, "clazz");
        s_2.f(initializer, "initializer");
        // Order matters: a later entry for the same class overrides an earlier one in the factory.
        this.initializers.add(new InitializerEntry(r5.a_2.b(clazz), initializer));
    }

    public final ViewModelProvider.Factory build() {
        Collection<InitializerEntry> collection = this.initializers;
        // Copies into a new array, so later addInitializer calls do not change a factory already
        // built.
        return new ViewModelFactory((InitializerEntry[]) collection.toArray(new InitializerEntry[0]));
    }
}
