/*
 * Passes the base resolver two accepted media types, looping MP4 video and GIF images, as MIME
 * strings.
 */
package app.vibes;

import android.content.Context;

import app.vibe.VibeCapabilityResolver;

import wi.q_2;

public final class GifsCapabilityResolver extends VibeCapabilityResolver {
    public GifsCapabilityResolver(Context context) {
        super(context, s.a_2.h0(new String[]{"video/x.looping_mp4", "image/gif"}));
        q_2.q(context, "context");
    }
}
