package org.dalvenor;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import kotlin.collections.ArraysKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class ClientToken implements Serializable {
    public long delta;
    public long expiry;
    public String header;
    public long serverTime;
    public String status;
    public String token;
    /**
     * Transient, so it is null after deserialization even when it was set before.
     */
    public transient Long signature;
    public long receivedAt;
    /**
     * The lifetime the server gave with the last protected answer ("x-kpsdk-r", read by
     * DeviceInfoProvider.parseTokenExpiry); 0 means the server rejected the token.
     */
    public Long rValue;

    public ClientToken() {
        // -1 marks an unknown server time; delta is only computed when it differs.
        this.serverTime = -1L;
        this.header = "";
        this.status = "";
        setToken("");
    }

    /**
     * Header, status and token are taken from the colon-separated parts only when there are more
     * than two parts.
     */
    public ClientToken(String raw) {
        this.serverTime = -1L;
        this.receivedAt = System.currentTimeMillis();
        String[] parts = (String[]) StringsKt.split(raw, new String[]{":"}, false, 0).toArray(new String[0]);
        if (parts.length > 2) {
            this.header = parts[0];
            this.status = parts[1];
            setToken(parts[2]);
        }
        if (parts.length >= 4) {
            this.serverTime = Long.parseLong(parts[3]);
            if (this.serverTime != -1) {
                this.delta = this.receivedAt - this.serverTime;
            }
        }
        this.signature = DeviceInfoProvider.INSTANCE.parseTokenExpiry((String) ArraysKt.getOrNull(parts, 7), this.token);
    }

    /**
     * Null or empty input stores "", so a successful call never leaves token null.
     */
    public final void setToken(String token) {
        try {
            if (token == null || token.length() == 0) {
                this.token = "";
            } else {
                // keep literal '+' characters from being decoded as spaces
                this.token = URLDecoder.decode(new Regex("\\+").replace(token, "%2b"), "UTF-8");
            }
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is always supported, so this branch leaves token unchanged only in theory.
            e.getMessage();
        }
    }

    @Override
    public final String toString() {
        return "ClientToken{header='" + this.header + "', status='" + this.status + "', ctoken='" + this.token + "', expiryTimestampInMilliseconds=" + this.expiry + ", delta=" + this.delta + ", serverTimeInMillis=" + this.serverTime + '}';
    }
}
