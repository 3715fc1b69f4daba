// Stand-in for the Facebook SDK's GraphRequest (com.facebook), which asks Facebook's Graph API.
// Here it answers GET /<user id>/ (or /me) from the access token's account alone: the requested
// "fields" among id and name. Any other request, or one without a token, fails (null JSON). The
// answer comes on the main looper, as the SDK's executeAsync delivers it.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class GraphRequest {
    private final AccessToken accessToken;
    private final String graphPath;
    private final Bundle parameters;
    private final HttpMethod httpMethod;
    private final Callback callback;

    public interface Callback {
        void onCompleted(GraphResponse response);
    }

    public GraphRequest(AccessToken accessToken, String graphPath, Bundle parameters,
                        HttpMethod httpMethod, Callback callback) {
        this.accessToken = accessToken;
        this.graphPath = graphPath;
        this.parameters = parameters;
        this.httpMethod = httpMethod;
        this.callback = callback;
    }

    public void executeAsync() {
        GraphResponse response = new GraphResponse(answer());
        new Handler(Looper.getMainLooper()).post(() -> callback.onCompleted(response));
    }

    private JSONObject answer() {
        String path = graphPath == null ? "" : graphPath.replace("/", "");
        if (accessToken == null || httpMethod != HttpMethod.GET
                || !(path.equals("me") || path.equals(accessToken.getUserId()))) {
            return null;
        }
        String fields = parameters == null ? null : parameters.getString("fields");
        JSONObject profile = new JSONObject();
        try {
            for (String field : (fields == null ? "id" : fields).split(",")) {
                if (field.trim().equals("id")) {
                    profile.put("id", accessToken.getUserId());
                } else if (field.trim().equals("name") && accessToken.getName() != null) {
                    profile.put("name", accessToken.getName());
                }
            }
        } catch (JSONException e) {
            return null;
        }
        return profile;
    }
}
