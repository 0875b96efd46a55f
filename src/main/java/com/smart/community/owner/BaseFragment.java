package com.smart.community.owner;

import android.content.Intent;

import androidx.fragment.app.Fragment;

/**
 * Base of the app's fragments.
 */
public class BaseFragment extends Fragment {

    /** Starts the given screen with no extras. */
    protected void openActivity(Class<?> cls) {
        startActivity(new Intent(requireContext(), cls));
    }

    protected void launchActivity(Class<?> cls) {
        openActivity(cls);
    }
}
