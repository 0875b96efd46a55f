/*
 * Supplies the one layout used for every intro page, inflated without attaching it to the
 * container because the pager adds the view itself.
 */
package com.smart.community.owner.welcome;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pritania.community.owner.R;
import com.smart.community.owner.BaseFragment;

public class SplashFragment extends BaseFragment {
    public static SplashFragment newInstance() {
        return new SplashFragment();
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_splash, container, false);
    }
}
