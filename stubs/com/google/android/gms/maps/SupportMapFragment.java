// Stand-in for the Google Maps SDK SupportMapFragment: shows a plain view and, once that view
// exists, hands its map object to every callback queued in its lifecycle helper.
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
    public final MapLifecycleHelper lifecycleHelper = new MapLifecycleHelper();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (lifecycleHelper.delegate == null) {
            lifecycleHelper.delegate = new MapFragmentDelegate();
        }
        for (MapReadyCallback callback : lifecycleHelper.pendingCallbacks) {
            callback.onMapReady(lifecycleHelper.delegate.map);
        }
        lifecycleHelper.pendingCallbacks.clear();
    }
}
