/*
 * Immutable record of one camera's name, url and stream, as read from the server JSON.
 */
package com.oblaza.android.cameras.core;

import com.oblaza.android.library.consts.ConstMethodsCameras;

public class CameraDescription {
    private final String name;
    private final String url;
    private final String stream;

    public CameraDescription(String name, String url, String stream) {
        this.name = name;
        this.url = url;
        this.stream = stream;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getStream() {
        return stream;
    }

    /**
     * Both null and "" count as unset; optString yields "" when the server omits "stream".
     */
    public boolean isStreamSet() {
        return !ConstMethodsCameras.isEmptyOrNull(stream);
    }
}
