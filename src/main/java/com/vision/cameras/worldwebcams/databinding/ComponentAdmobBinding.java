package com.vision.cameras.worldwebcams.databinding;

import android.widget.LinearLayout;

// View binding of component_admob.xml (its root is the custom view).
public final class ComponentAdmobBinding {
    public final LinearLayout LinearLayoutSystemCustomView;

    ComponentAdmobBinding(LinearLayout rootView) {
        LinearLayoutSystemCustomView = rootView;
    }
}
