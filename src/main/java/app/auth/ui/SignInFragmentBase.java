package app.auth.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.z0_2;

import com.prilarex.android.features.authentication.SignInFragment;

import dev.hotwire.turbo.fragments.TurboFragment;

public abstract class SignInFragmentBase extends TurboFragment implements e5.c_2 {
    private ContextWrapper componentContext;
    private volatile c5.f_2 componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;
    private boolean isParentContextReady;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A repeated attach must wrap the same Activity as the existing component context;
        // otherwise this fails with the given message.
        e5.d_2.c(contextWrapper == null || c5.f_2.e(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
        // Built only once, so later attaches keep the first wrapper.
        if (this.componentContext == null) {
            this.componentContext = c5.f_2.c(super.getContext(), this);
            this.isParentContextReady = y4.a_2.a(super.getContext());
        }
    }

    @Override
    public final Object b() {
        return getComponentManager().b();
    }

    @Override
    public Context getContext() {
        // Returns null before attachment unless the parent context was ready when the wrapper was
        // built.
        if (super.getContext() == null && !this.isParentContextReady) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public z0_2.b_2 getDefaultViewModelProviderFactory() {
        return b5.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    public final c5.f_2 getComponentManager() {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected c5.f_2 createComponentManager() {
        return new c5.f_2(this);
    }

    protected void inject() {
        // Both onAttach overloads call this method, and the flag limits injection to once.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((SignInInjector) b()).inject((SignInFragment) e5.e_2.a(this));
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflation goes through a clone bound to the component context, not through the original
        // inflater.
        return layoutInflater.cloneInContext(c5.f_2.d(layoutInflater, this));
    }
}
