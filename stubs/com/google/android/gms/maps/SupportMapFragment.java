// Stand-in for the Google Maps SDK SupportMapFragment: shows a plain view and, once that view
// exists, hands its map object to every callback queued in B0.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import maps.MapFragmentDelegate;
import maps.MapLifecycleHelper;
import maps.MapReadyCallback;

public class SupportMapFragment extends Fragment {
    public final MapLifecycleHelper B0 = new MapLifecycleHelper();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (B0.delegate == null) {
            B0.delegate = new MapFragmentDelegate();
        }
        for (MapReadyCallback callback : B0.pendingCallbacks) {
            callback.setResultCallback(B0.delegate.map);
        }
        B0.pendingCallbacks.clear();
    }
}
