package app.di2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Setup block passed to e9.n_2.b when provideRetrofit builds the JSON instance.
 */
final class JsonConfigurer extends Lambda implements Function1 {
    public static final JsonConfigurer INSTANCE = new JsonConfigurer();

    JsonConfigurer() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((e9.d_2) o);
        return Unit.INSTANCE;
    }

    public final void invoke(e9.d_2 Json) {
        Intrinsics.checkNotNullParameter(Json, "$this$Json");
        // Sets a single flag, c, to true. No other option is changed.
        Json.c(true);
    }
}
