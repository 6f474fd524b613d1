/*
 * Runs the login nonce handshake against the test cloud started by TestServers.cloud(). A fresh
 * account is registered through UserController, and nonces are fetched by constructing
 * NonceAbstract. Login requests are built by hand so that the test chooses which string the verify
 * is computed from. Each helper blocks on a CountDownLatch that its callback counts down, with a
 * ten-second limit, and then reads the result from an AtomicReference written on the callback
 * thread.
 */
package com.talrebex.sw360.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.talrebex.juanhttp.request.JARequestBuild;
import com.talrebex.juanhttp.response.JAResponseListener;
import com.talrebex.juanhttp.response.JAResultListener;
import com.talrebex.sw360.TestServers;
import com.talrebex.sw360.network.client.VRCamOpenApi;
import com.talrebex.sw360.network.controller.UserController;
import com.talrebex.sw360.network.response.JAHttpResponse;
import com.talrebex.sw360.pojo.LoginUserInfo;
import com.talrebex.sw360.pojo.NonceInfo;
import com.talrebex.sw360.utils.EncryptionUtil;
import com.talrebex.sw360.utils.JAGson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.Call;

/**
 * The nonce handshake of login and register: each nonce from NonceAbstract serves one request,
 * whose verify (ConfusionManager) the cloud checks. The answers arrive on OkHttp's thread.
 */
@RunWith(RobolectricTestRunner.class)
public class NonceAbstractTest {
    /**
     * Built from nanoTime so that each run registers an account that does not exist on the cloud
     * yet.
     */
    private static final String USER = "nonce" + System.nanoTime() + "@example.com";

    private static <T> T await(AtomicReference<T> result, CountDownLatch done) throws InterruptedException {
        // Fails with "timed out" when no callback comes within ten seconds, so a stuck request
        // cannot hang the test.
        assertTrue("timed out", done.await(10, TimeUnit.SECONDS));
        return result.get();
    }

    private static NonceInfo nonce() throws InterruptedException {
        AtomicReference<NonceInfo> result = new AtomicReference<>();
        CountDownLatch done = new CountDownLatch(1);
        // Constructing the subclass is all the helper does before it waits; the nonce arrives
        // through getMessageNonce.
        new NonceAbstract() {
            @Override
            protected void getMessageNonce(NonceInfo nonceInfo) {
                result.set(nonceInfo);
                done.countDown();
            }
        };
        return await(result, done);
    }

    /** The login request as UserController.loginUser sends it, with the nonce given. */
    private static LoginUserInfo login(NonceInfo nonceInfo, String nonceUsed) throws InterruptedException {
        JARequestBuild requestBuild = new JARequestBuild();
        requestBuild.setUrl(VRCamOpenApi.getHostName() + "/user/user?app_bundle=" + VRCamOpenApi.getAPPBundle());
        HashMap<String, Object> body = new HashMap<>();
        body.put("method", "login");
        body.put("request_id", nonceInfo.getRequest_id());
        // The verify is derived from nonceUsed, the user and the request id. Passing a string
        // other than the nonce gives a verify the cloud rejects.
        body.put("verify", ConfusionManager.stringConfusion(nonceUsed, USER, nonceInfo.getRequest_id()));
        body.put("user", USER);
        body.put("password", EncryptionUtil.encode("secret1".getBytes()));
        requestBuild.setEntity(body);
        AtomicReference<LoginUserInfo> result = new AtomicReference<>();
        CountDownLatch done = new CountDownLatch(1);
        JAHttpResponse.callBack(requestBuild.build(), new JAResponseListener<String>() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A transport failure leaves the reference empty, so the helper returns null.
                done.countDown();
            }

            @Override
            public void onResponse(Call call, String response) {
                result.set(JAGson.getInstance().fromJson(response, LoginUserInfo.class));
                done.countDown();
            }
        });
        return await(result, done);
    }

    private static void register() throws InterruptedException {
        AtomicReference<LoginUserInfo> result = new AtomicReference<>();
        CountDownLatch done = new CountDownLatch(1);
        UserController.registerUser(USER, "secret1", new JAResultListener<Integer, LoginUserInfo>() {
            @Override
            public void onResultBack(Integer code, LoginUserInfo info) {
                result.set(info);
                done.countDown();
            }
        });
        // Registration must succeed, since the logins below use this account and its password
        // secret1.
        assertNull(await(result, done).getError());
    }

    @Test
    public void aNonceServesOneRequestAndAWrongOneIsRefused() throws InterruptedException {
        // Starts the test cloud before any request is sent.
        TestServers.cloud();
        register();

        NonceInfo first = nonce();
        // A nonce has 16 characters, the same length as the wrong value used below.
        assertEquals(16, first.getNonce().length());
        // The first use of a nonce logs in and returns an access token.
        assertNotNull(login(first, first.getNonce()).getAccess_token());
        // Reused: the cloud used it up with the first request.
        assertEquals("3005", login(first, first.getNonce()).getError());

        NonceInfo second = nonce();
        // A verify built from another string is refused with 3005, and the next line shows that
        // the refused nonce is then spent as well.
        assertEquals("3005", login(second, "0123456789abcdef").getError());
        // A refused request uses its nonce up as well.
        assertEquals("3005", login(second, second.getNonce()).getError());
    }
}
