/*
 * Scrolls the host fragment's ScrollView to a fifth of its height, and skips the call when the
 * host has no scroll view.
 */
package com.drateno.anti.view.fragment;

import android.widget.ScrollView;

public class ScrollPositionRunnable implements Runnable {

    public final ScrollFragment host;

    public ScrollPositionRunnable(ScrollFragment host) {
        this.host = host;
    }

    @Override
    public void run() {
        ScrollView scrollView = host.scrollView;
        if (scrollView != null) {
            // A height of 1000 gives y 200. Before layout the height is 0, so nothing moves.
            double scrollViewHeight = scrollView.getHeight();
            // scroll down by a fifth of the view's height
            scrollView.scrollTo(0, (int) (scrollViewHeight * 0.2));
        }
    }
}
