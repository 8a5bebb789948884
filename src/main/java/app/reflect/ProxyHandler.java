/*
 * Bridges java.lang.reflect.Proxy to ProxyDispatcher: the handler captures a service type, cache,
 * two hooks and an interceptor list once, then passes them along with each intercepted call.
 */
package app.reflect;

import kotlin.Function;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

class ProxyHandler implements InvocationHandler {
  private final Class serviceType;
  private final Map cache;
  private final Function beforeHook;
  private final Function afterHook;
  private final List interceptors;

  public ProxyHandler(
      Class serviceType,
      Map cache,
      Function beforeHook,
      Function afterHook,
      List interceptors) {
    this.serviceType = serviceType;
    this.cache = cache;
    this.beforeHook = beforeHook;
    this.afterHook = afterHook;
    this.interceptors = interceptors;
  }

  @Override
  public Object invoke(Object proxy, Method method, Object[] args) {
    // Every proxied call, Object methods such as toString included, goes straight through; the
    // handler keeps no state beyond its final fields.
    return ProxyDispatcher.dispatch(
        this.serviceType,
        this.cache,
        this.beforeHook,
        this.afterHook,
        this.interceptors,
        proxy, method, args);
  }
}
