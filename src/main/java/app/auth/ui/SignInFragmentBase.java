/*
 * Base for the sign-in fragment that ties it to a Hilt-generated component. On attach it wraps the
 * host context once and then injects the fragment once through SignInInjector. The component
 * manager is created lazily under componentLock. The same wrapped context is returned by
 * getContext and used to clone the layout inflater. Hilt's fragment factory wraps the default
 * view-model factory.
 */
package app.auth.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.prilarex.android.features.authentication.SignInFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dev.hotwire.turbo.fragments.TurboFragment;

public abstract class SignInFragmentBase extends TurboFragment implements GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;
    /**
     * With volatile and the second null check inside the lock, componentManager() skips locking
     * after the first creation while still building only one manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;
    private boolean getContextFixDisabled;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A repeat attach passes only if the existing wrapper still resolves to the same activity;
        // otherwise checkState throws, because the component context was built for the first host.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
        // The wrapper and the fix flag are set together on the first call, and later attaches
        // reuse both.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // With no host context this returns null, unless the fix is disabled, in which case a
        // wrapper kept from an earlier attach is returned.
        if (super.getContext() == null && !this.getContextFixDisabled) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void inject() {
        if (this.injected) {
            return;
        }
        // The flag is set before injecting, so a second attach, or a re-entry during injection,
        // does not inject again.
        this.injected = true;
        ((SignInInjector) generatedComponent()).inject(UnsafeCasts.<SignInFragment>unsafeCast(this));
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning with the component wrapper gives inflated views the fragment's component context
        // instead of the plain host context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
