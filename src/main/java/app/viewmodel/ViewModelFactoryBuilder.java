/*
 * Collects class-to-initializer pairs and builds a ViewModelFactory from them. addInitializer
 * stores the Java class so it can be compared with the requested model class. build copies the
 * list into an array, so later additions miss factories already built. A class added twice keeps
 * both entries, and the later one wins.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

public final class ViewModelFactoryBuilder {
    private final List<InitializerEntry> initializers = new ArrayList();

    public final void addInitializer(KClass clazz, Function1 initializer) {
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        this.initializers.add(new InitializerEntry(JvmClassMappingKt.getJavaClass(clazz), initializer));
    }

    public final ViewModelProvider.Factory build() {
        return new ViewModelFactory(this.initializers.toArray(new InitializerEntry[0]));
    }
}
