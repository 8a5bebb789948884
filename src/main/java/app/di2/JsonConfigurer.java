package app.di2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.serialization.json.JsonBuilder;

/**
 * Setup block passed to Json when provideRetrofit builds the JSON instance.
 */
final class JsonConfigurer extends Lambda implements Function1 {
    public static final JsonConfigurer INSTANCE = new JsonConfigurer();

    JsonConfigurer() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((JsonBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(JsonBuilder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$Json");
        // Sets a single flag, ignoreUnknownKeys, to true. No other option is changed.
        builder.setIgnoreUnknownKeys(true);
    }
}
