/*
 * Checks the factory built by ViewModelFactoryBuilder: an initializer registered for a class
 * creates that ViewModel and receives the creation extras, and a class with no initializer is
 * refused. Named holds a name so the test can see which extra reached the initializer.
 */
package app.viewmodel;

import static org.junit.Assert.*;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import org.junit.Test;

public class ViewModelFactoryTest {
    /**
     * An anonymous subclass gives a key compared by identity, so only this instance reads the
     * value set below.
     */
    static final CreationExtras.Key<String> NAME = new CreationExtras.Key<String>() {};

    static class Named extends ViewModel {
        final String name;

        Named(String name) {
            this.name = name;
        }
    }

    @Test
    public void matchingInitializerBuildsTheViewModelWithItsExtras() {
        ViewModelFactoryBuilder builder = new ViewModelFactoryBuilder();
        // The initializer is registered under the Kotlin class of Named and reads NAME from the
        // extras passed in at creation.
        builder.addInitializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Named.class), (kotlin.jvm.functions.Function1<CreationExtras, Named>) extras -> new Named(extras.get(NAME)));
        androidx.lifecycle.viewmodel.MutableCreationExtras extras = new androidx.lifecycle.viewmodel.MutableCreationExtras();
        extras.set(NAME, "club");
        // The provider passes its default extras to the factory, so the initializer reads club
        // from them.
        assertEquals("club", new ViewModelProvider(new ViewModelStore(), builder.build(), extras).get(Named.class).name);
    }

    @Test
    public void unknownClassThrows() {
        ViewModelProvider.Factory factory = new ViewModelFactoryBuilder().build();
        // The message names the requested class by its Java name.
        assertEquals("No initializer set for given class " + Named.class.getName(), assertThrows(IllegalArgumentException.class,
                () -> factory.create(Named.class, CreationExtras.Empty.INSTANCE)).getMessage());
    }
}
