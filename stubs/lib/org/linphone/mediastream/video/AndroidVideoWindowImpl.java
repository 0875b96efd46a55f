// Stand-in for linphone mediastreamer's AndroidVideoWindowImpl (native video rendering cannot run
// here): holds the two surfaces a call's video would be drawn to.
package org.linphone.mediastream.video;

import android.view.SurfaceView;

public class AndroidVideoWindowImpl {
    private final SurfaceView renderingSurface;
    private final SurfaceView previewSurface;

    public AndroidVideoWindowImpl(SurfaceView renderingSurface, SurfaceView previewSurface) {
        this.renderingSurface = renderingSurface;
        this.previewSurface = previewSurface;
    }

    public SurfaceView getRenderingSurface() {
        return renderingSurface;
    }

    public SurfaceView getPreviewSurface() {
        return previewSurface;
    }
}
