/*
 * Starts a JDK HttpServer on a free local port, points ApiClient at it through the
 * ApiClient.SERVER property, and answers every request with the next queued reply while recording
 * its path and urlname header. Each test queues two replies, makes the same call twice through
 * RxSchedulers, and waits for each result before the next call, so replies pair with calls in
 * order. The two tests pin down the opposite success codes of JavaObserver and BaseObserver.
 */
package com.torvivo.home.common.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;
import com.torvivo.home.api.ApiService;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.network.response.BaseObserver;
import com.torvivo.home.rx.RxSchedulers;
import com.torvivo.home.user.car.bean.BrandCategoryInfoBean;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Calls go through ApiClient to a server on this machine named by the torvivo.server setting. */
@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {
    private HttpServer server;
    /**
     * replies and seen are written or read on the server's handler thread as well as the test
     * thread, hence the copy-on-write lists.
     */
    private final List<String> replies = new CopyOnWriteArrayList<>();
    private final List<String> seen = new CopyOnWriteArrayList<>();
    private final List<String> results = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port; the real one is read back from getAddress
        // below.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            seen.add(exchange.getRequestURI().getPath() + " urlname=" + exchange.getRequestHeaders().getFirst("urlname"));
            // Replies are consumed first in, first out; each reply must be queued before its call,
            // because removing from an empty list throws inside the handler.
            byte[] body = replies.remove(0).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // The length is the UTF-8 byte count, not the character count, so it matches the bytes
            // written.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        // The trailing slash lets the API paths follow the host and port directly.
        System.setProperty(ApiClient.SERVER, "http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @After
    public void stopServer() {
        System.clearProperty(ApiClient.SERVER);
        server.stop(0);
    }

    @Test
    public void javaObserverSucceedsOnCodeZeroAndFailsWithTheServerMessageOtherwise() {
        replies.add("{\"code\":0,\"msg\":\"ok\",\"data\":\"saved\"}");
        replies.add("{\"code\":1,\"msg\":\"token expired\",\"data\":null}");
        for (int i = 0; i < 2; i++) {
            // JavaObserver treats code 0 as success with data and any other code as a failure
            // carrying msg and a null throwable.
            ApiClient.getInstance().modifyUserLongitude(Collections.singletonMap("xmToken", "t"))
                    .compose(RxSchedulers.getInstance().applySchedulers())
                    .subscribe(new JavaObserver<String>() {
                        @Override
                        public void onSuccess(String s) {
                            results.add("success " + s);
                        }

                        @Override
                        public void onFailure(Throwable e, String message) {
                            assertNull(e);
                            results.add("failure " + message);
                        }
                    });
            // Waiting for result i + 1 before the next call keeps the second reply for the second
            // call.
            awaitResults(i + 1);
        }
        assertEquals("[success saved, failure token expired]", results.toString());
        // the Java call keeps its path and reaches the server without its routing header
        assertEquals("/bdhx_bsm/carOwner/extra/modifyUserLng urlname=null", seen.get(0));
    }

    @Test
    public void baseObserverSucceedsOnlyOnCodeOne() {
        // BaseObserver treats code 1 as success even with an empty message; the empty array gives
        // a list of size 0.
        replies.add("{\"code\":1,\"message\":\"\",\"data\":[]}");
        // Here code 0 is a failure, and the error text comes from the message field.
        replies.add("{\"code\":0,\"message\":\"no brands\",\"data\":null}");
        for (int i = 0; i < 2; i++) {
            ApiService.getApiService().getBrandCategories(Collections.singletonMap("id", "1"))
                    .compose(RxSchedulers.getInstance().applySchedulers())
                    .subscribe(new BaseObserver<List<BrandCategoryInfoBean>>() {
                        @Override
                        public void onSuccess(List<BrandCategoryInfoBean> data) {
                            results.add("success " + data.size());
                        }

                        @Override
                        public void onFailure(Throwable e, String errorMsg) {
                            results.add("failure " + errorMsg);
                        }
                    });
            awaitResults(i + 1);
        }
        assertEquals("[success 0, failure no brands]", results.toString());
        // The path is passed as the assertion message so a failure shows it; the space after brand
        // rules out anything longer in the path.
        assertTrue(seen.get(0), seen.get(0).startsWith("/api/Brand/brand "));
    }

    private void awaitResults(int count) {
        // Polling stops after ten seconds even without results, so a missing reply fails the
        // assertion instead of hanging.
        long end = System.currentTimeMillis() + 10000;
        while (results.size() < count && System.currentTimeMillis() < end) {
            // The main looper is paused under Robolectric, so idle runs whatever is queued on it,
            // and yield lets the server and network threads move on.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
    }
}
