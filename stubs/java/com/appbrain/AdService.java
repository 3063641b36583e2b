package com.appbrain;

import android.content.Context;
import android.view.MenuItem;

/**
 * Stand-in for AppBrain's offer wall: its menu item shows no offer wall.
 */
public class AdService {
    public String getOfferWallButtonLabel(Context context) {
        return "More apps";
    }

    public void setOfferWallMenuItemClickListener(Context context, MenuItem item) {
        item.setOnMenuItemClickListener(menuItem -> true);
    }
}
