/*
 * Pairs a loading view with a container ViewGroup in two public fields.
 */
package com.elvitor.framework.network;

import android.view.View;
import android.view.ViewGroup;

public class LoadingViewInfo {
    public View loadingView;
    public ViewGroup loadingViewContainer;
}
