/*
 * Sends HTTP requests and wraps each result in a CacheRequest holding the body, status code,
 * status message and elapsed time. post opens a connection set up for output, builds a body from a
 * signed copy of the JSON (possibly gzip-compressed once it passes 256 chars), writes it and then
 * reads the reply. get opens a plain connection and reads the reply directly. Both log and return
 * null when anything throws, so callers must handle null. decodeXor and format rebuild string
 * constants (request method, header names and values, log text) under shared locks.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import com.ironsource.adqualitysdk.sdk.strings.Texts.AdEventLogger;
import android.graphics.Color;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.zip.GZIPOutputStream;

import org.json.JSONException;
import org.json.JSONObject;


public final class HttpRequestUtil {
    
    private static int AUTH_STATE = 0;
    
    private static int CALLBACK_COUNTER = 1;
    
    private static char KEY_A = '\u1a48';
    
    private static char KEY_B = '\u449d';
    
    private static long SIGN_KEY = -7241779224046882327L;
    
    private static char KEY_C = '\u145f';
    
    private static char KEY_D = '\ubd85';

    /**
     * The order of steps matters. buildBody may add a request header, so it has to run before
     * writeBody connects, because headers cannot be set once connected. The timer starts after the
     * body is built, so the elapsed time covers only the write and the read.
     */
    public static CacheRequest post(JSONObject root, String url) {
        int i = (CALLBACK_COUNTER + 21) % 128;

        AUTH_STATE = i;

        try {
            HttpURLConnection con = openConnection2(url);

            byte[] data = buildBody(con, root);
            long start = CryptoUtils.getElapsedRealtime();

            writeBody(con, data);

            // For 4xx/5xx replies HttpURLConnection.getInputStream throws. readBody then logs and
            // returns null, so the CacheRequest still carries the code and message but has a null
            // body.
            String body = readBody(con);
            int code = con.getResponseCode();
            String msg = con.getResponseMessage();
            // Only error replies are explicitly disconnected here; successful connections are left
            // as they are.
            if (code >= 400) {
                con.disconnect();
                AUTH_STATE = (CALLBACK_COUNTER + 39) % 128;
            }
            return new CacheRequest(body, code, msg, CryptoUtils.getElapsedRealtime() - start);
        } catch (Throwable e) {
            SdkLogger.logError(format("", ExpandableListView.getPackedPositionChild(0L) + 9).intern(), format("", Color.red(0) + 28).intern() + e.getLocalizedMessage(), e);
            return null;
        }
    }

    /**
     * A bodyless counterpart of post. No explicit connect is done: readBody's getInputStream opens
     * the connection, and the timer starts just before that.
     */
    public static CacheRequest get(String url) {
        int count = AUTH_STATE + 3;
        CALLBACK_COUNTER = count % 128;
        int i = count % 2;
        CacheRequest cacheRequest;

        try {
            HttpURLConnection con;
            long start;
            String body;
            int code;
            String msg;

            if (i == 0) {
                con = openRequest(url);
                start = CryptoUtils.getElapsedRealtime();

                body = readBody(con);
                code = con.getResponseCode();
                msg = con.getResponseMessage();
                if (code >= 364) {
                    con.disconnect();
                }
            } else {
                con = openRequest(url);
                start = CryptoUtils.getElapsedRealtime();

                body = readBody(con);
                code = con.getResponseCode();
                msg = con.getResponseMessage();
                if (code >= 400) {
                    con.disconnect();
                }
            }
            cacheRequest = new CacheRequest(body, code, msg, CryptoUtils.getElapsedRealtime() - start);
        } catch (Throwable e) {
            SdkLogger.logError(format("", View.getDefaultSize(0, 0) + 8).intern(), decodeXor("", 49117 - ExpandableListView.getPackedPositionType(0L)).intern() + e.getLocalizedMessage(), e);
            return null;
        }
        int v4 = (AUTH_STATE + 13) % 128;
        CALLBACK_COUNTER = v4;
        if (v4 % 2 == 0) {
            int v = 39 / 0;
        }
        return cacheRequest;
    }

    /**
     * Returns the whole reply as one string, or null after logging if opening or reading the
     * stream fails. Both streams are closed on either path.
     */
    private static String readBody(HttpURLConnection con) {
        InputStream inputStream = null;
        BufferedReader bufferedReader = null;
        String responseAsString;
        try {
            inputStream = con.getInputStream();
            // InputStreamReader is built without a charset, so the platform default decodes the
            // bytes.
            bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            StringBuffer buffer = new StringBuffer();
            CALLBACK_COUNTER = (AUTH_STATE + 47) % 128;
            while (true) {
                String next = bufferedReader.readLine();
                if (next == null) {
                    break;
                }
                // readLine strips every kind of line terminator, and '\r' is put back only between
                // lines. For example "a\nb\n" becomes "a\rb".
                if (buffer.length() > 0) {
                    AUTH_STATE = (CALLBACK_COUNTER + 109) % 128;
                    buffer.append('\r');
                }
                buffer.append(next);
            }
            responseAsString = buffer.toString();
        } catch (Throwable error) {
            try {
                SdkLogger.logError(format("", 7 - TextUtils.indexOf("", '0', 0, 0)).intern(), format("", (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 22).intern(), error);
            } finally {
                // closeQuietly accepts null, which covers a failure inside getInputStream before
                // inputStream was assigned.
                closeQuietly(inputStream);
                closeQuietly(bufferedReader);
            }
            return null;
        }
        closeQuietly(inputStream);
        closeQuietly(bufferedReader);
        int v5 = (AUTH_STATE + 87) % 128;
        CALLBACK_COUNTER = v5;
        if (v5 % 2 == 0) {
            throw null;
        }
        return responseAsString;
    }

    /**
     * Connects explicitly, writes the whole array and flushes before closing. IOExceptions
     * propagate to post's catch.
     */
    private static void writeBody(HttpURLConnection con, byte[] data) throws IOException {
        con.connect();
        DataOutputStream outputStream = new DataOutputStream(con.getOutputStream());
        outputStream.write(data);
        outputStream.flush();
        closeQuietly(outputStream);
        CALLBACK_COUNTER = (AUTH_STATE + 41) % 128;
    }

    /**
     * Signs the JSON, encodes it with a charset named by a decoded constant, and when isLarge
     * agrees, adds a request header and replaces the bytes with their gzip form. It must run
     * before the connection is opened.
     */
    private static byte[] buildBody(HttpURLConnection con, JSONObject root)
            throws JSONException, UnsupportedEncodingException {
        String signed = sign(root);
        float maxVolume = AudioTrack.getMaxVolume();
        byte[] data = signed.getBytes(format("", (maxVolume > 0.0f ? 1 : (maxVolume == 0.0f ? 0 : -1)) + 4).intern());
        if (isLarge(signed)) {
            AUTH_STATE = (CALLBACK_COUNTER + 59) % 128;
            con.setRequestProperty(format("", TextUtils.getCapsMode("", 0, 0) + 16).intern(), decodeXor("", 16879 - (ViewConfiguration.getScrollBarSize() >> 8)).intern());
            data = gzip(data);
        }
        int v7 = CALLBACK_COUNTER + 119;
        AUTH_STATE = v7 % 128;
        if (v7 % 2 != 0) {
            throw null;
        }
        return data;
    }

    /**
     * The test counts UTF-16 chars of the string, not encoded bytes. Content of 256 chars or fewer
     * is never reported large.
     */
    private static boolean isLarge(String content) {
        if (content.length() > 256) {
            int i = CALLBACK_COUNTER + 91;
            AUTH_STATE = i % 128;
            return i % 2 == 0;
        }
        int i = AUTH_STATE + 101;
        CALLBACK_COUNTER = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return false;
    }

    /**
     * Prepares but does not open the connection: caching off, input and output enabled, 60000 ms
     * connect and read timeouts. The method and one header come from decoded constants.
     */
    private static HttpURLConnection openConnection2(String url) throws IOException {
        HttpURLConnection con = (HttpURLConnection) new URL(url).openConnection();
        con.setRequestMethod(decodeXor("", Gravity.getAbsoluteGravity(0, 0) + 48017).intern());
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        con.setRequestProperty(decodeXor("", 29754 - (globalActionKeyTimeout < 0L ? -1 : (globalActionKeyTimeout == 0L ? 0 : 1))).intern(), format("", 31 - TextUtils.getOffsetBefore("", 0)).intern());
        con.setUseCaches(false);
        con.setDoInput(true);
        con.setDoOutput(true);
        con.setConnectTimeout(60000);
        con.setReadTimeout(60000);
        AUTH_STATE = (CALLBACK_COUNTER + 65) % 128;
        return con;
    }

    // Decodes a string constant by xor-ing each char with a position-dependent key.
    private static String decodeXor(String _info, int _key) {
        char[] chars = _info != null ? _info.toCharArray() : null;
        // The loop index and key live in static CharXorState fields, so the lock keeps concurrent
        // decodes from overwriting each other's state.
        synchronized (CharXorState.lock) {
            CharXorState.key = _key;
            char[] result = new char[chars.length];
            CharXorState.index = 0;
            while (true) {
                int i = CharXorState.index;
                if (i >= chars.length) {
                    return new String(result);
                }
                // Because * binds tighter than ^, each output char is chars[i] ^ (key*i) ^
                // SIGN_KEY, cut to its low 16 bits. At i = 0 the key term vanishes, leaving only
                // SIGN_KEY's low bits.
                result[i] = (char) (chars[i] ^ CharXorState.key * i ^ SIGN_KEY);
                CharXorState.index++;
            }
        }
    }

    /**
     * Sets only the request method. No timeouts are set here, unlike openConnection2, so the
     * connection keeps its defaults.
     */
    private static HttpURLConnection openRequest(String url) throws IOException {
        HttpURLConnection con = (HttpURLConnection) new URL(url).openConnection();
        con.setRequestMethod(format("", 3 - (ViewConfiguration.getTapTimeout() >> 16)).intern());
        int v3 = CALLBACK_COUNTER + 65;
        AUTH_STATE = v3 % 128;
        if (v3 % 2 != 0) {
            int v = 59 / 0;
        }
        return con;
    }

    /**
     * Compresses fully in memory. Checked failures are rethrown as RuntimeException for post's
     * catch to log.
     */
    private static byte[] gzip(byte[] data) {
        GZIPOutputStream gzip2 = null;
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();

            GZIPOutputStream gzip = new GZIPOutputStream(bos);
            gzip2 = gzip;
            gzip.write(data);
            gzip.flush();
            // close writes the gzip trailer, so toByteArray must come after it or the output would
            // be truncated.
            gzip.close();
            // already closed, nothing left to clean up on success
            gzip2 = null;

            return bos.toByteArray();

        } catch (Exception e) {
            throw new RuntimeException(e);
            
        } finally {
            // gzip2 is non-null only if close was not reached, so the stream is never closed
            // twice.
            if (gzip2 != null) {
                try {
                    gzip2.close();
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * Closes a stream while tolerating null and swallowing any error from close, so cleanup never
     * masks the original outcome.
     */
    private static void closeQuietly(Closeable stream) {
        int v3 = AUTH_STATE;
        CALLBACK_COUNTER = (v3 + 85) % 128;
        if (stream != null) {
            CALLBACK_COUNTER = (v3 + 29) % 128;
            try {
                stream.close();
            } catch (Throwable th) {
            }
        }
    }

    /**
     * The signature is computed over the full JSON text. The text is then cut before its last '}'
     * (char 125), a decoded separator and the signature are appended, and the result passes
     * through AdEventLogger.format. For example, {"a":1} becomes {"a":1 followed by the separator
     * and the signature. JSONObject.toString always ends in '}', so lastIndexOf finds one.
     */
    private static String sign(JSONObject root) {
        String request = root.toString();
        String signature = Signer.sign(request);
        StringBuilder stringBuilder = StringBuilders.of(request.substring(0, request.lastIndexOf(125)))
                .append(format("", AndroidCharacter.getMirror('0') - 41).intern()).append(signature);

        String format = AdEventLogger.format(format("", 1 - TextUtils.indexOf("", '0', 0, 0)), stringBuilder);
        AUTH_STATE = (CALLBACK_COUNTER + 39) % 128;
        return format;
    }

    /**
     * Null-safe accessor: a failed request (null) yields null, otherwise the response's getJson.
     */
    public static String getBody(CacheRequest postResponse) {
        CALLBACK_COUNTER = (AUTH_STATE + 37) % 128;
        if (postResponse == null) {
            int v1 = (CALLBACK_COUNTER + 41) % 128;
            AUTH_STATE = v1;
            return null;
        }
        return postResponse.getJson();
    }

    // Decodes a string constant; each pair of chars goes through 16 rounds.
    private static String format(String _info, int _key) {
        char[] chars = _info != null ? _info.toCharArray() : null;
        // Static PairCipherState fields hold the loop index, so decoding is serialized on its
        // lock.
        synchronized (PairCipherState.lock) {
            char[] result = new char[chars.length];
            PairCipherState.index = 0;
            char[] pair = new char[2];
            while (true) {
                int i = PairCipherState.index;
                if (i >= chars.length) {
                    // The buffer is sized to the input, but only the first _key chars are kept, so
                    // _key sets the decoded length.
                    return new String(result, 0, _key);
                }
                // Input is read two chars at a time, so the input length has to be even.
                pair[0] = chars[i];
                i++;
                pair[1] = chars[i];
                // sum starts at 58224 and drops by 40503 each round in int arithmetic; results are
                // cut to char when stored.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    char c = pair[1];
                    char c1 = pair[0];
                    // + binds tighter than ^, so the subtracted term is (c1 + sum) ^ ((c1 << 4) +
                    // KEY_D) ^ ((c1 >>> 5) + KEY_A).
                    char c2 = (char) (c - (c1 + sum ^ (c1 << 4) + KEY_D ^ (c1 >>> 5) + KEY_A));
                    pair[1] = c2;
                    int mixed = c2 + sum ^ (c2 << 4) + KEY_B;
                    pair[0] = (char) (c1 - ((c2 >>> 5) + KEY_C ^ mixed));
                    sum -= 40503;
                }
                int position = PairCipherState.index;
                result[position] = pair[0];
                result[position + 1] = pair[1];
                PairCipherState.index = position + 2;
            }
        }
    }
}
