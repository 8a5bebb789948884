/*
 * One-method interface that AppComponentImpl implements with an empty body.
 */
package app.di;

import com.prilarex.android.JumpstartApplication;

public interface ApplicationInjector {
  void injectApplication(JumpstartApplication jumpstartApplication);
}
