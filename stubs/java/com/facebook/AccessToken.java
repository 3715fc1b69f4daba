// Stand-in for the Facebook SDK's AccessToken (com.facebook), which needs Facebook's servers.
// Here a token names the Facebook account that signed in (its id and its profile name, which the
// GraphRequest stand-in answers with); LoginManager issues it. It never expires.
package com.facebook;

import androidx.annotation.Nullable;

public final class AccessToken {
    private static AccessToken current;

    private final String userId;
    private final String name;

    public AccessToken(String userId, String name) {
        this.userId = userId;
        this.name = name;
    }

    public String getUserId() {
        return userId;
    }

    String getName() {
        return name;
    }

    public boolean isExpired() {
        return false;
    }

    @Nullable
    public static AccessToken getCurrentAccessToken() {
        return current;
    }

    public static void setCurrentAccessToken(@Nullable AccessToken token) {
        current = token;
    }
}
