/*
 * Declares the entry point a Dagger component implements to inject a MainActivity's members.
 */
package app.main;

import com.prilarex.android.main.MainActivity;

public interface MainActivityInjector {
    void injectMainActivity(MainActivity mainActivity);
}
