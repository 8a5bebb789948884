/*
 * Gives the Turbo session nav host fragment a Hilt component and injects it on attach. Attaching
 * builds one context wrapper and then injects once; getContext and layout inflation hand out that
 * wrapper so lookups reach the fragment's component. The component manager is created lazily and
 * shared.
 */
package app.session;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import app.main.MainSessionNavHostFragmentInjector;

import com.prilarex.android.main.MainSessionNavHostFragment;

import dev.hotwire.turbo.session.TurboSessionNavHostFragment;

/** Hilt's generated base of MainSessionNavHostFragment. */
public abstract class BaseSessionNavHostFragment extends TurboSessionNavHostFragment implements GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * AndroidX's onAttach(Context) also calls onAttach(Activity), so both overrides run on one
     * attach; this flag lets the injector run only once.
     */
    private boolean injected = false;
    private boolean getContextFixDisabled;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A later attach is allowed only to the same activity as before; a different one throws
        // IllegalStateException.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        // The wrapper is built once, from the first host context, together with the flag saying
        // whether the getContext fix is disabled.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // With the fix on, a detached fragment reports no context, as Fragment does; with it
        // disabled, the earlier wrapper is still returned.
        if (super.getContext() == null && !getContextFixDisabled) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater into a component-aware wrapper lets views this fragment inflates
        // reach its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The volatile field makes a manager built under componentLock visible to other threads,
        // and the second check stops two threads from each building one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((MainSessionNavHostFragmentInjector) generatedComponent()).injectMainSessionNavHostFragment(UnsafeCasts.<MainSessionNavHostFragment>unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the fragment's own default factory so Hilt view models are built by Hilt and all
        // others by that factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
