package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for zhy's FlowLayout: lays its children out left to right and starts a new row when
 * the next child would not fit in the width (the same layout as the nex3z stand-in, which does it).
 */
public class FlowLayout extends com.nex3z.flowlayout.FlowLayout {

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
