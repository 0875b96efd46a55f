// Stand-in for linphone mediastreamer's AndroidVideoWindowImpl (native video rendering cannot run
// here): it takes the two surfaces a call's video would be drawn to, and draws nothing.
package org.linphone.mediastream.video;

import android.view.SurfaceView;

/**
 * Both surfaces are ignored; nothing renders.
 */
public class AndroidVideoWindowImpl {
    public AndroidVideoWindowImpl(SurfaceView renderingSurface, SurfaceView previewSurface) {
    }
}
