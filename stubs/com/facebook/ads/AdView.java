// Stand-in for the ad network's banner: a blank view. No ad ever loads, as when the network has
// no fill.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
    public AdView(Context context, String placementId, AdSize size) {
        super(context);
    }

    public void loadAd() {
    }
}
