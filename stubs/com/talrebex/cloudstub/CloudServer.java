package com.talrebex.cloudstub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * STAND-IN for the maker's HTTP cloud (accounts, devices, demos, alarm messages, shares, app and
 * firmware updates), which cannot be had. A small working replacement: plain HTTP/1.1 on a JDK
 * ServerSocket, state in memory (CloudState). The app reaches it through
 * the system property "sw360.cloud.url" (VRCamOpenApi); tests start it in-process with
 * start(0) and point the property at getBaseUrl().
 *
 * Rules the app and this server share (the maker's code leaves them open):
 * - Nonce: GET /user/nonce gives {"nonce":"<16 hex>","request_id":"<n>"}. A nonce is kept under its
 *   request_id for 5 minutes and is used up by the first request that names it, right or wrong.
 * - verify (ConfusionManager.stringConfusion): lowercase hex MD5 of the nonce and the other parts
 *   joined in call order with no separator: login and register md5(nonce + user + request_id),
 *   device info md5(nonce + eseeid + request_id), demo list md5(nonce + request_id), device add
 *   (only when request_id is sent) md5(nonce + request_id). A wrong, unknown, expired or reused
 *   nonce fails with error 3005.
 * - Passwords (EncryptionUtil.encode): lowercase hex MD5 of the UTF-8 bytes. Register sends the
 *   plain password, which is checked (6-20 characters, no whitespace, no Chinese) and stored
 *   encoded; login, reset and change send the encoded value.
 * - Device verify (the camera credential): Base64("&" + device_user + "&&" + device_password),
 *   the same form as EncryptionUtil.encodeBase64 in the app; recomputed when either changes.
 * - Query strings arrive percent-encoded from the app: they are split on '&' and the first '=',
 *   and percent escapes are decoded, but '+' stays '+'.
 * - Every answer is HTTP 200. Failures are {"error":<code>,"error_description":"..."}; the calls
 *   the app reads as "empty body = success" (mail set, password reset/verifycode/password,
 *   setoptions) answer an empty body on success.
 * Error codes: 3000 unknown request, 3002 new password equals the old one, 3003 access token
 * unknown or expired, 3005 nonce/verify wrong, 3007 no such user, 3201 bad e-mail format
 * (register, mail), 3204 bad password format, 3205 e-mail does not match the account, 3206 reset
 * code wrong or expired, 3207 user or e-mail already exists, 3208 wrong password (the 5th wrong
 * password in a row locks the account for 10 minutes), 3209 account locked (login) or bad e-mail
 * format (reset), 3210 user name not valid (empty, whitespace, over 64 characters), 3301 no such
 * device, 3302 device already bound to this account, 3401 share code unknown or expired, 3402
 * sharing with oneself, 3403 no such share.
 * Mails (mail binding, reset codes) are written to System.out and kept in a mailbox (lastMail).
 * Alarm messages come in through GET /device/alarm?method=push&eseeid=..&time=<epoch s>[&type=..]
 * (the camera side) or addAlarm; the list groups them by UTC day.
 */
public class CloudServer {

    private static final String TAG = "CloudServer";

    private final ServerSocket mSocket;
    private final ExecutorService mExecutor;
    private final CloudState mState;
    private final Gson mGson = new GsonBuilder().disableHtmlEscaping().create();

    private CloudServer(ServerSocket socket) {
        mSocket = socket;
        mExecutor = Executors.newCachedThreadPool();
        mState = new CloudState("http://127.0.0.1:" + socket.getLocalPort());
    }

    /**
     * Starts the server on the loopback address; port 0 takes a free port.
     */
    public static CloudServer start(int port) {
        try {
            CloudServer server = new CloudServer(new ServerSocket(port, 50, InetAddress.getLoopbackAddress()));
            server.mExecutor.execute(server::acceptLoop);
            System.out.println("[cloud] stand-in cloud at " + server.getBaseUrl());
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int getPort() {
        return mSocket.getLocalPort();
    }

    public String getBaseUrl() {
        return mState.getBaseUrl();
    }

    public void stop() {
        try {
            mSocket.close();
        } catch (IOException ignored) {
            // already closed
        }
        mExecutor.shutdownNow();
    }

    /**
     * The server's state, for seeding alarms, publishing versions and reading mails.
     */
    public CloudState getState() {
        return mState;
    }

    public static void main(String[] args) throws InterruptedException {
        CloudServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("[cloud] start the app with -Dsw360.cloud.url=" + server.getBaseUrl());
        Thread.currentThread().join();
    }

    private void acceptLoop() {
        while (!mSocket.isClosed()) {
            try {
                final Socket socket = mSocket.accept();
                mExecutor.execute(() -> serveConnection(socket));
            } catch (IOException e) {
                return;
            }
        }
    }

    /**
     * One connection: requests are answered one after another until the client closes it. Only
     * Content-Length bodies are read; the app's form and JSON bodies always have one.
     */
    private void serveConnection(Socket socket) {
        try (Socket s = socket) {
            InputStream in = new BufferedInputStream(s.getInputStream());
            OutputStream out = s.getOutputStream();
            String requestLine;
            while ((requestLine = readLine(in)) != null && !requestLine.isEmpty()) {
                int length = 0;
                String header;
                while ((header = readLine(in)) != null && !header.isEmpty()) {
                    int colon = header.indexOf(':');
                    if (colon > 0 && header.substring(0, colon).trim().equalsIgnoreCase("Content-Length")) {
                        length = Integer.parseInt(header.substring(colon + 1).trim());
                    }
                }
                byte[] body = new byte[length];
                for (int read = 0; read < length; ) {
                    int n = in.read(body, read, length - read);
                    if (n < 0) {
                        return;
                    }
                    read += n;
                }
                String[] parts = requestLine.split(" ");
                handle(parts[0], parts[1], new String(body, StandardCharsets.UTF_8), out);
            }
        } catch (IOException e) {
            // the client went away
        }
    }

    private void handle(String method, String target, String requestBody, OutputStream out) throws IOException {
        Map<String, String> params = new HashMap<>();
        int question = target.indexOf('?');
        String path = question < 0 ? target : target.substring(0, question);
        parse(question < 0 ? null : target.substring(question + 1), params);
        if ("POST".equals(method)) {
            parse(requestBody, params);
        }
        CloudState.Reply reply;
        try {
            reply = mState.serve(path, params);
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = CloudState.Reply.json(error(3000, "server fault: " + e));
        }
        String body = reply.mText != null ? reply.mText : (reply.mJson != null ? mGson.toJson(reply.mJson) : "");
        System.out.println("[cloud] " + method + " " + path + " " + params.get("method")
                + " -> " + (body.length() > 300 ? body.substring(0, 300) + "..." : body));
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        String head = "HTTP/1.1 200 OK\r\nContent-Type: " + reply.mContentType + "; charset=utf-8\r\nContent-Length: "
                + bytes.length + "\r\n\r\n";
        out.write(head.getBytes(StandardCharsets.UTF_8));
        out.write(bytes);
        out.flush();
    }

    static Map<String, Object> error(int code, String description) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("error", code);
        map.put("error_description", description);
        return map;
    }

    /**
     * Splits k=v&k=v raw; percent escapes are decoded, '+' is kept as '+'.
     */
    private static void parse(String text, Map<String, String> into) {
        if (text == null) {
            return;
        }
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            into.put(decode(key), eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
    }

    private static String decode(String text) {
        try {
            return URLDecoder.decode(text.replace("+", "%2B"), "UTF-8");
        } catch (IllegalArgumentException | UnsupportedEncodingException e) {
            return text;
        }
    }

    /**
     * A CRLF-ended line, without the line end; null at the end of the stream.
     */
    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int b;
        while ((b = in.read()) >= 0 && b != '\n') {
            if (b != '\r') {
                line.write(b);
            }
        }
        return b < 0 && line.size() == 0 ? null : new String(line.toByteArray(), StandardCharsets.UTF_8);
    }
}
