/*
 * Checks three reflection helpers by their visible results: the argument-count guard on an
 * Invocable, the proxy handler that routes interface calls to registered Invocables with hooks
 * around each call, and the formatted state precondition. GREET is a shared Invocable whose member
 * is the single Greeter method, so a proxied greet call can be matched to it and cached under that
 * Method.
 */
package app.reflect;

import static org.junit.Assert.*;

import app.util.Preconditions;

import java.lang.reflect.Member;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function2;

import org.junit.Test;

public class ReflectionTest {
    interface Greeter {
        String greet(String name);
    }

    interface Hook extends Function2<Object, Object, Object> {
    }

    /**
     * Shared by two tests; getMember takes index 0 of getMethods, which is greet because Greeter
     * declares one method and getMethods on an interface lists no Object methods.
     */
    static final Invocable GREET = new Invocable() {
        public Type getReturnType() {
            return String.class;
        }

        public List getParameters() {
            return List.of(String.class);
        }

        public Member getMember() {
            return Greeter.class.getMethods()[0];
        }

        public Object call(Object[] args) {
            return "hi " + args[0];
        }
    };

    @Test
    public void wrongArgumentCountThrowsItsMessage() {
        // GREET lists one parameter and three slots are passed, so the message reports 1 expected
        // and 3 provided; the exact wording is asserted, so any change to the message text fails
        // this test.
        assertEquals("Callable expects 1 arguments, but 3 were provided.", assertThrows(IllegalArgumentException.class,
                () -> Invocable.Invocables.checkArgumentCount(GREET, new Object[3])).getMessage());
    }

    @Test
    public void proxyCallReachesItsDispatcher() {
        List<String> calls = new ArrayList<>();
        Map cache = new HashMap();
        Hook before = (method, args) -> calls.add("before " + ((java.lang.reflect.Method) method).getName());
        Hook after = (method, result) -> calls.add("after " + result);
        // The handler receives the proxied interface, a cache map, the before and after hooks and
        // the Invocables to dispatch to; the checks below show the hooks run in order around the
        // call and the cache is filled with the Method as key.
        Greeter greeter = (Greeter) Proxy.newProxyInstance(Greeter.class.getClassLoader(), new Class[] {Greeter.class},
                new ProxyHandler(Greeter.class, cache, before, after, List.of(GREET)));
        assertEquals("hi Ann", greeter.greet("Ann"));
        assertEquals(List.of("before greet", "after hi Ann"), calls);
        assertSame(GREET, cache.get(GREET.getMember()));
        // equals also goes through the handler, which must answer true when the proxy is compared
        // with itself.
        assertTrue(greeter.equals(greeter));
    }

    @Test
    public void failedPreconditionThrowsItsFormattedMessage() {
        // With a false condition, the arguments fill %d and %s in order to form the exception
        // message.
        assertEquals("tab 3 missing", assertThrows(IllegalStateException.class,
                () -> Preconditions.checkState(false, "tab %d %s", 3, "missing")).getMessage());
    }
}
