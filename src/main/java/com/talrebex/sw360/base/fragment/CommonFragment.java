package com.talrebex.sw360.base.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Support-library base of every fragment (through BaseFragment); the pages of the main screen and
 * of the local-media screen go into FragmentPagerAdapters of the support FragmentManager.
 */
public class CommonFragment extends Fragment {
    private static final String TAG = "CommonFragment";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
