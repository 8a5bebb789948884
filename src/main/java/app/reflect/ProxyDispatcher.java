/*
 * Resolves each call on a dynamic proxy to an Invocable and runs it. The resolution is kept in the
 * caller's cache map, keyed by Method, so later calls skip the search.
 */
package app.reflect;

import kotlin.Function;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function2;

/**
 * Runs a call on a proxy of serviceType. Object's methods answer for the proxy itself; any other method
 * runs the Invocable cached for it, else the first interceptor whose member has its name, between the
 * hooks: beforeHook(method, args), then afterHook(method, result).
 */
abstract class ProxyDispatcher {
  static Object dispatch(Class serviceType, Map cache, Function beforeHook, Function afterHook, List interceptors,
      Object proxy, Method method, Object[] args) {
    // A call with no arguments arrives with null args, so an empty array is used instead and the
    // hooks and the target always receive an array.
    Object[] values = args == null ? new Object[0] : args;
    if (method.getDeclaringClass() == Object.class) {
      switch (method.getName()) {
        // equals is identity and hashCode the identity hash; a proxy routes only toString besides
        // these, so the default branch gives the service name and that hash in hex, such as
        // com.example.Api@1b6d3586.
        case "equals": return proxy == values[0];
        case "hashCode": return System.identityHashCode(proxy);
        default: return serviceType.getName() + "@" + Integer.toHexString(System.identityHashCode(proxy));
      }
    }
    Invocable target = (Invocable) cache.get(method);
    // The search runs only on a cache miss and takes the first interceptor whose member name
    // equals the method's, so overloads that share a name all resolve to that first match, which
    // is then cached.
    for (int i = 0; target == null && i < interceptors.size(); i++) {
      Invocable candidate = (Invocable) interceptors.get(i);
      if (candidate.getMember().getName().equals(method.getName())) {
        target = candidate;
        cache.put(method, target);
      }
    }
    // With no cached and no matching Invocable, the call fails with an
    // UnsupportedOperationException naming the method.
    if (target == null) throw new UnsupportedOperationException("No invocable for " + method);
    Invocable.Invocables.checkArgumentCount(target, values);
    ((Function2) beforeHook).invoke(method, values);
    Object result;
    // A reflective failure in the target comes back as an IllegalStateException, and afterHook
    // then does not run; both hooks are cast to Function2, so a hook of another arity fails with
    // ClassCastException.
    try {
      result = target.call(values);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
    ((Function2) afterHook).invoke(method, result);
    return result;
  }
}
