/*
 * Looks up the main list screen's toolbar, ad container, pager and title strip once and exposes
 * them as fields.
 */
package com.vision.cameras.worldwebcams.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.PagerTitleStrip;
import androidx.viewpager.widget.ViewPager;

import com.vision.cameras.illinois.R;

// View binding of layout_system_cameras_list_main.xml.
public final class LayoutSystemCamerasListMainBinding {
    private final View rootView;
    public final Toolbar toolbar;
    public final ComponentAdmobBinding componentAdmob;
    public final ViewPager pager;
    public final PagerTitleStrip pagerTitleStrip;

    private LayoutSystemCamerasListMainBinding(View rootView) {
        this.rootView = rootView;
        toolbar = rootView.findViewById(R.id.toolbar);
        // The included ad component's root LinearLayout has the id componentAdmob and gets its own
        // binding; a view of another type there throws ClassCastException.
        componentAdmob = new ComponentAdmobBinding(rootView.findViewById(R.id.componentAdmob));
        pager = rootView.findViewById(R.id.pager);
        pagerTitleStrip = rootView.findViewById(R.id.pagerTitleStrip);
    }

    public View getRoot() {
        return rootView;
    }

    public static LayoutSystemCamerasListMainBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes are ignored. The root then gets its
        // size from whatever it is added to, such as setContentView, which gives it match_parent.
        return new LayoutSystemCamerasListMainBinding(inflater.inflate(R.layout.layout_system_cameras_list_main, null, false));
    }
}
