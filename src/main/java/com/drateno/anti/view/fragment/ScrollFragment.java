package com.drateno.anti.view.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * Shows the text of its arguments (key "content") in a scroll view, which a ScrollPositionRunnable
 * moves down once it has been laid out.
 */
public class ScrollFragment extends Fragment {
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever the fragment has no
     * view.
     */
    public ScrollView scrollView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView textView = new TextView(getActivity());
        // Without arguments the text view stays empty.
        if (getArguments() != null) {
            textView.setText(getArguments().getString("content"));
        }
        scrollView = new ScrollView(getActivity());
        scrollView.addView(textView);
        return scrollView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Posting puts off the scroll until after layout, when the height is known. The test
        // expects scrollY to be (int) (height * 0.2).
        scrollView.post(new ScrollPositionRunnable(this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Released so the fragment does not keep the destroyed view tree.
        scrollView = null;
    }
}
