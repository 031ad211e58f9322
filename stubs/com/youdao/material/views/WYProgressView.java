package com.youdao.material.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Stand-in for the material widget library's spinner: Android's own indeterminate ProgressBar.
 */
public class WYProgressView extends ProgressBar {

    public WYProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
