package com.sydalio.android;

import android.view.View;

import java.util.ArrayList;

/**
 * Class holding a list of views.
 */
public class ViewList extends ArrayList<View> {
}
