/*
 * Returns, when invoked, the URL of the vibe's first creative whose type is "featured_image", or
 * null if the creatives list is null or has no such entry.
 */
package com.qualeren.sdk;

import java.util.Iterator;
import java.util.List;

import callbacks.ClickAction;
import checks.Checks;
import functions.FunctionBase;

public final class VibeFeaturedImageUrlLambda extends FunctionBase implements ClickAction {
    public final Vibe vibe;

    public VibeFeaturedImageUrlLambda(Vibe vibe) {
        super(0);
        this.vibe = vibe;
    }

    @Override // callbacks.ClickAction
    public final Object invoke() {
        Object obj;
        List<Vibe.Creative> creatives = this.vibe.getCreatives();
        String str = null;
        if (creatives != null) {
            Iterator it = creatives.iterator();
            // Stops at the first creative whose type is "featured_image".
            while (true) {
                if (!it.hasNext()) {
                    // Running out of creatives leaves obj null, so no match gives a null result.
                    obj = null;
                    break;
                }
                obj = it.next();
                if (Checks.equal(((Vibe.Creative) obj).getType(), "featured_image")) {
                    break;
                }
            }
            Vibe.Creative creative = (Vibe.Creative) obj;
            if (creative != null) {
                // Earlier matches win; later "featured_image" creatives are never read.
                str = creative.getUrl();
            }
        }
        return str;
    }
}
