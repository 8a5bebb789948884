/*
 * Describes something reflectively callable, exposing return type, parameters and member, plus a
 * helper that rejects argument arrays of the wrong length before call is used.
 */
package app.reflect;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public interface Invocable {
  Type getReturnType();
  List getParameters();
  Member getMember();
  Object call(Object[] args) throws IllegalAccessException, InstantiationException, InvocationTargetException;

  abstract class Invocables {
    public static void checkArgumentCount(Invocable this$, Object[] args) {
      Intrinsics.checkNotNullParameter(args, "args");
      // The expected count comes from ParameterCounts; any mismatch throws
      // IllegalArgumentException naming both counts.
      if(ParameterCounts.count(this$) != args.length) throw new IllegalArgumentException("Callable expects " + ParameterCounts.count(this$) + " arguments, but " + args.length + " were provided.");
    }
  }
}
