/*
 * Immutable AdState holding the Nimbus response of a successful load; equals and hashCode depend
 * only on that response, and toString labels it as response.
 */
package com.qualeren.sdk.adverts;

import wi.q_2;

public final class AdLoaded implements AdState {
    public final app.nimbus.NimbusResponse adResponse;

    public AdLoaded(app.nimbus.NimbusResponse adResponse) {
        q_2.q(adResponse, "response");
        this.adResponse = adResponse;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof AdLoaded)) {
            return false;
        }

        AdLoaded that = (AdLoaded) other;
        if (!q_2.d(adResponse, that.adResponse)) {
            return false;
        }

        return true;
    }

    /**
     * Agrees with equals, which compares only adResponse, so equal states hash alike.
     */
    public int hashCode() {
        return adResponse.hashCode();
    }

    public String toString() {
        return "AdLoaded(response=" + adResponse + ")";
    }
}
