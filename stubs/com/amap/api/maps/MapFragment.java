// Stand-in for the AMap SDK map fragment (a framework Fragment showing a stand-in MapView), written for this app.
package com.amap.api.maps;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class MapFragment extends Fragment {
    private MapView mapView;

    private MapView mapView() {
        if (mapView == null) mapView = new MapView(getActivity());
        return mapView;
    }

    public AMap getMap() {
        return mapView().getMap();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return mapView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mapView != null) mapView.onDestroy();
    }
}
