/*
 * Downloads the camera list for a package and stores it in the shared ControlCamerasListData that
 * DataHelper hands out. The OkHttp execute() call blocks, so callers must run this off the main
 * thread, where Android rejects network calls. Any failure, whether network, HTTP status or JSON,
 * is only logged through ControlExceptions and leaves the stored list as it was.
 */
package com.oblaza.android.cameras;

import com.oblaza.android.cameras.core.CameraDescription;
import com.oblaza.cameras.mvp.DataHelper;
import com.vision.cameras.illinois.R;
import com.vs.cameras.core.controls.ControlExceptions;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class ControlCamerasAllData {
    // Fetches <cameras_server><packageName>.json, a JSON array of {"name", "url", "stream"}, and keeps its cameras.
    public static void getListCamerasFromNetwork(String packageName, DataHelper dataHelper) {
        String url = dataHelper.getContext().getString(R.string.cameras_server) + packageName + ".json";
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful()) {
                // A non-2xx status is turned into an exception so it is logged by the same catch
                // as parse errors; a 404, for example, logs "<url>: HTTP 404".
                throw new IOException(url + ": HTTP " + response.code());
            }
            JSONArray array = new JSONArray(response.body().string());
            List<CameraDescription> cameras = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject camera = array.getJSONObject(i);
                // getString throws when "name" is missing, which drops the whole download.
                // optString gives "" for a missing url or stream.
                cameras.add(new CameraDescription(camera.getString("name"), camera.optString("url"), camera.optString("stream")));
            }
            // The stored list is replaced only after every entry has parsed, so one malformed
            // entry keeps the previous list.
            dataHelper.getControlCamerasListData().setCameras(cameras);
        } catch (Exception e) {
            ControlExceptions.showThrowable(e);
        }
    }
}
