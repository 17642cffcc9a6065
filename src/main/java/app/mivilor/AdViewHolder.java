/*
 * View holder that pairs a row view with an AdController stored in adView, which stays null until
 * it is assigned from outside.
 */
package app.mivilor;

import android.view.View;

import com.qualeren.sdk.adverts.AdController;

public final class AdViewHolder extends MiviLorViewHolder {
    public AdController adView;

    public AdViewHolder(View itemView) {
        super(itemView);
    }
}
