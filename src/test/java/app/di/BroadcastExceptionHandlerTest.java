/*
 * Checks that BroadcastExceptionHandler drops an exception with the matching class name and passes
 * any other exception to the handler it wraps.
 */
package app.di;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class BroadcastExceptionHandlerTest {
    // Matched by its simple name, as the platform's hidden RemoteServiceException.CannotDeliverBroadcastException.
    static class CannotDeliverBroadcastException extends RuntimeException {
    }

    @Test
    public void dropsCannotDeliverBroadcastAndPassesOnTheRest() {
        List<Throwable> seen = new ArrayList<>();
        BroadcastExceptionHandler handler = new BroadcastExceptionHandler((thread, e) -> seen.add(e));
        handler.uncaughtException(Thread.currentThread(), new CannotDeliverBroadcastException());
        IllegalStateException other = new IllegalStateException();
        handler.uncaughtException(Thread.currentThread(), other);
        // Only the second exception is recorded, so the first never reached the wrapped handler
        // and the second reached it exactly once.
        assertEquals(List.of(other), seen);
    }
}
