// Part of the backend stand-in: the newest build of the app (state.app), asked by the update SDK
// stand-in; its downloadURL, given below the server, is answered as a full URL.
package backend;

import com.alibaba.fastjson.JSONObject;

class UpdateApi {

    static void register(BackendServer server) {
        server.on("app/latestBuild", UpdateApi::latestBuild);
    }

    static Answer latestBuild(Request request) {
        JSONObject build = (JSONObject) request.server.state.getJSONObject("app").clone();
        build.put("downloadURL", request.server.url() + build.getString("downloadURL"));
        return Answer.ok(build);
    }
}
