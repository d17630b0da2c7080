/*
 * Runs DownloadManager against a local JDK HTTP server and records each message its handler is
 * sent, checking the message codes in order. A full download is expected to send a 2, then only
 * 3s, then a 5, and to save the file intact; a refused connection sends a 4, and a later download
 * still works; a cancel in the middle of the body ends with a 6, no 5 and an empty save folder.
 */
package com.quicksdk.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class DownloadManagerTest {
    /**
     * 2048 bytes is exactly 2 KB, so the expected total of 2 comes out even.
     */
    private final byte[] body = new byte[2048];
    /**
     * Holds the slow handler in the middle of the body until the test or stop() counts it down.
     */
    private final CountDownLatch release = new CountDownLatch(1);
    /**
     * Unbounded, so the handler's add never blocks the thread that is downloading.
     */
    private final BlockingQueue<Message> messages = new LinkedBlockingQueue<Message>();
    private HttpServer server;
    private String base;
    private DownloadManager manager;

    @Before
    public void start() throws IOException {
        for (int i = 0; i < body.length; i++) {
            // Casting i to a byte keeps its low 8 bits, so the body repeats 0 to 255 eight times,
            // and any shifted or lost chunk fails the byte compare.
            body[i] = (byte) i;
        }
        // Port 0 takes a free port, which is read back after start to build the base URL; a
        // backlog of 0 uses the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/body", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                // A known length sends Content-Length 2048 instead of chunked encoding.
                exchange.sendResponseHeaders(200, body.length);
                OutputStream out = exchange.getResponseBody();
                out.write(body);
                out.close();
            }
        });
        // Sends a quarter of the body, then the rest once the test releases it.
        server.createContext("/slow", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                exchange.sendResponseHeaders(200, body.length);
                OutputStream out = exchange.getResponseBody();
                out.write(body, 0, 512);
                // flush sends the first 512 bytes before the wait, so the client sees progress
                // while the rest is held back.
                out.flush();
                try {
                    // The wait is capped at 10 s, so a test that never releases the latch still
                    // lets the server finish.
                    release.await(10, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                out.write(body, 512, body.length - 512);
                out.close();
            }
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Every sendMessage form ends in sendMessageAtTime, so overriding it diverts each message
        // into the queue instead of the looper, where the test thread can read it; each message is
        // copied because the sender may recycle it.
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public boolean sendMessageAtTime(Message msg, long uptimeMillis) {
                return messages.add(Message.obtain(msg));
            }
        };
        manager = new DownloadManager(activity, handler);
    }

    @After
    public void stop() {
        // Releasing first lets a blocked slow handler return, and then the server stops without a
        // delay.
        release.countDown();
        server.stop(0);
    }

    @Test
    public void savesTheBodyWithProgressMessages() throws Exception {
        manager.download(base + "/body", "game.apk");
        // Waits for the first 5 and collects every code before it.
        List<Integer> whats = takeUntil(5);
        assertEquals(2, (int) whats.get(0));
        assertTrue(whats.size() > 2);
        // Every code between the first and the last must be a 3.
        for (int what : whats.subList(1, whats.size() - 1)) {
            assertEquals(3, what);
        }
        assertArrayEquals(body, Files.readAllBytes(new File(manager.getSaveDir(), "game.apk").toPath()));
        // 2048 bytes is reported as 2 KB, and the downloaded count equals the total once the
        // download is done.
        assertEquals(2, manager.getTotalKb());
        assertEquals(manager.getTotalKb(), manager.getDownloadedKb());
    }

    @Test
    public void failedConnectionReportsAndKeepsTheSaveDir() throws Exception {
        // Binding and then closing a socket gives a local port with nothing listening, so the
        // connection is refused.
        ServerSocket socket = new ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1"));
        int closedPort = socket.getLocalPort();
        socket.close();
        manager.download("http://127.0.0.1:" + closedPort + "/body", "game.apk");
        // A bounded poll: if nothing arrives within 10 s it returns null, and the next line throws
        // instead of hanging.
        Message error = messages.poll(10, TimeUnit.SECONDS);
        assertEquals(4, error.what);
        assertNotNull(error.obj);

        // download() does nothing while the failed one still winds up: try until it starts.
        for (int i = 0; i < 50 && messages.isEmpty(); i++) {
            manager.download(base + "/body", "game.apk");
            // Up to 50 tries 100 ms apart, about 5 s, stopping as soon as any message arrives.
            Thread.sleep(100);
        }
        // Reaching a 5 shows the retried download finished and wrote into the same save folder.
        takeUntil(5);
        assertTrue(new File(manager.getSaveDir(), "game.apk").isFile());
    }

    @Test
    public void cancelStopsAndLeavesNoPartialFile() throws Exception {
        manager.download(base + "/slow", "slow.apk");
        // A 3 shows the first 512 bytes arrived, so the cancel lands in the middle of the body
        // while the server is held.
        takeUntil(3);
        manager.cancel();
        // Releasing after the cancel lets the server finish the response, and the manager is
        // expected to stop with a 6.
        release.countDown();
        List<Integer> rest = takeUntil(6);
        assertFalse(rest.contains(5));
        // The save folder must be empty afterwards, so the partial slow.apk is expected to be
        // gone.
        assertEquals(0, new File(manager.getSaveDir()).list().length);
    }

    // The message codes up to and with the first one of that code.
    private List<Integer> takeUntil(int last) throws InterruptedException {
        List<Integer> whats = new ArrayList<Integer>();
        // Comparing the Integer with the int unboxes it, so this is a value comparison rather than
        // a reference comparison.
        while (whats.isEmpty() || whats.get(whats.size() - 1) != last) {
            Message message = messages.poll(10, TimeUnit.SECONDS);
            // Each poll waits up to 10 s, and the failure message lists the codes seen so far.
            assertNotNull("no message " + last + " after " + whats, message);
            whats.add(message.what);
        }
        return whats;
    }
}
