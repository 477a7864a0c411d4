/*
 * Exercises ApiClient.getWithoutSid and ApiCallback over real HTTP. Each test gets a fresh
 * backend, stopped afterwards, that answers the login request. The tests check that a good answer
 * reaches onSuccess and that a server error message is toasted. They also check that an
 * unreachable port and a non-JSON page both end in the network-error toast. Results pass from the
 * callback to the test through the data field and the toast shadow, polled with
 * TestBackend.waitUntil.
 */
package com.lorrarex.order.http;

import android.app.Application;

import com.alibaba.fastjson.JSON;
import com.lorrarex.order.R;
import com.lorrarex.order.TestBackend;
import com.lorrarex.order.bean.APIResult;
import com.lorrarex.order.util.Md5Utils;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.HashMap;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {

    private BackendServer server;
    private Application app;
    /**
     * Written by the callback on success and null until then; the first test polls it.
     */
    private String data;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // start also points ApiUrl at the new server, and two tests later move that target on
        // purpose.
        server = TestBackend.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void login(String password) {
        HashMap<String, String> params = new HashMap<>();
        params.put("account", "13800000001");
        // The password is sent as the MD5 hex of the password followed by a fixed suffix.
        params.put("pwd", Md5Utils.md5(password + "_SaltPlaceholder"));
        // showLoading is false, so no progress dialog is involved. Only onSuccess is overridden,
        // which leaves the error toasts checked below to ApiCallback itself.
        ApiClient.getWithoutSid(ApiUrl.login, params, new ApiCallback(app, false) {
            @Override
            public void onSuccess(APIResult result) {
                data = result.data;
            }
        });
    }

    @Test
    public void answerReachesOnSuccess() {
        login("123456");
        TestBackend.waitUntil(() -> data != null);
        // A missing sid makes getString return null, so the isEmpty call fails the test too.
        assertFalse(JSON.parseObject(data).getString("sid").isEmpty());
        // The id is compared as text because it is read back through getString.
        assertEquals("2", JSON.parseObject(data).getString("employeeId"));
    }

    @Test
    public void errorAnswerShowsServerMessage() {
        login("wrong");
        TestBackend.waitUntil(() -> ShadowToast.shownToastCount() > 0);
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void transportFailureShowsNetworkError() throws Exception {
        // Binding to port 0 picks a free port. Closing it at once leaves a loopback port that
        // refuses connections, which gives a transport failure.
        ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        closed.close();
        TestBackend.pointAt("http://" + closed.getInetAddress().getHostAddress() + ":" + closed.getLocalPort() + "/");
        login("123456");
        TestBackend.waitUntil(() -> ShadowToast.shownToastCount() > 0);
        // The expected text comes from the string resource, so the check follows whatever that
        // resource holds.
        assertEquals(app.getString(R.string.toast_net_error), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anAnswerThatIsNotJsonIsAFailure() throws Exception {
        // A backlog of 0 lets the system choose its default.
        HttpServer busy = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        busy.createContext("/", exchange -> {
            byte[] page = "<html>busy</html>".getBytes("UTF-8");
            // Status 200 with an exact length means the HTTP exchange itself succeeds, and only
            // the body is not JSON.
            exchange.sendResponseHeaders(200, page.length);
            exchange.getResponseBody().write(page);
            exchange.close();
        });
        busy.start();
        try {
            TestBackend.pointAt("http://" + busy.getAddress().getAddress().getHostAddress() + ":" + busy.getAddress().getPort() + "/");
            login("123456");
            TestBackend.waitUntil(() -> ShadowToast.shownToastCount() > 0);
            // A body that cannot be parsed ends in the same network-error toast as a refused
            // connection.
            assertEquals(app.getString(R.string.toast_net_error), ShadowToast.getTextOfLatestToast());
        } finally {
            // stop(0) closes at once, and the finally block makes sure this happens even when the
            // wait times out.
            busy.stop(0);
        }
    }
}
