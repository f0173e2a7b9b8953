package com.nordavex.mybird.server;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.Test;

public class AppServerTest {
    private final OkHttpClient client = new OkHttpClient();
    private final String base = AppServer.start();

    private JsonObject post(String path, String token, String json) throws Exception {
        Request.Builder request = new Request.Builder().url(base + path)
                .post(RequestBody.create(json, MediaType.get("application/json;charset=utf-8")));
        if (token != null) request.header("token", token);
        try (okhttp3.Response response = client.newCall(request.build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    @Test
    public void aProfileUpdateShowsInTheNextDetail() throws Exception {
        AppServer.reset();
        JsonObject login = post("user/login", null, "{\"phone\":\"13700000001\",\"smsCode\":\"1234\"}");
        assertEquals(9200, login.get("code").getAsInt());
        String token = login.getAsJsonObject("data").get("token").getAsString();

        JsonObject update = post("user/update", token, "{\"nickName\":\"小林\",\"height\":\"172\"}");
        assertEquals(9200, update.get("code").getAsInt());

        JsonObject detail = post("user/searchByDetail", token, "{\"userId\":\"-1\"}").getAsJsonObject("data");
        assertEquals("小林", detail.get("nickName").getAsString());
        assertEquals(172, detail.get("height").getAsInt());
        assertEquals("13700000001", detail.get("phone").getAsString());
    }
}
