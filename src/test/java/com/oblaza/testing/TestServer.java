package com.oblaza.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityManager;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/** Serves fixed files on the app's server setting (127.0.0.1:8765) and keeps the paths asked for; 404 for the rest. */
public final class TestServer implements AutoCloseable {
    public final List<String> requests = new CopyOnWriteArrayList<>();
    private final HttpServer server;

    public TestServer(Map<String, byte[]> files) throws IOException {
        // Fixed port, so only one TestServer can run at a time; each must be closed.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 8765), 0);
        server.createContext("/", exchange -> {
            // Recorded before lookup, so paths answered with 404 are listed too.
            requests.add(exchange.getRequestURI().getPath());
            byte[] body = files.get(exchange.getRequestURI().getPath());
            exchange.getResponseHeaders().add("Connection", "close"); // no connection outlives this server
            // Length -1 sends no body.
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            if (body != null) {
                exchange.getResponseBody().write(body);
            }
            exchange.close();
        });
        server.start();
    }

    @Override
    public void close() {
        // Stops at once, without waiting for open exchanges.
        server.stop(0);
    }

    private static final Duration FRAME = Duration.ofMillis(20);

    /** Runs the main looper, its clock going on with the real one, until the condition holds or 10 s pass. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        waitFor(condition, 10_000);
    }

    public static void waitFor(BooleanSupplier condition, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        // One frame runs before the first check, so work already posted takes effect.
        shadowOf(Looper.getMainLooper()).idleFor(FRAME);
        // Returns without error on timeout; callers assert afterwards.
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            // Real sleep lets pool threads and the server make progress while the looper clock
            // advances by the same 20 ms.
            Thread.sleep(FRAME.toMillis());
            shadowOf(Looper.getMainLooper()).idleFor(FRAME);
        }
    }

    /** The host as a crawler (monkey) runs it. */
    @Implements(ActivityManager.class)
    public static class ShadowCrawler extends ShadowActivityManager {
        @Implementation
        protected static boolean isUserAMonkey() {
            return true;
        }
    }
}
