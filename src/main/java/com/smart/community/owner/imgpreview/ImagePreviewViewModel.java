/*
 * Holds the path of the image being previewed as LiveData; the activity sets it from its intent.
 */
package com.smart.community.owner.imgpreview;

import androidx.lifecycle.MutableLiveData;

import com.pritania.android.architecture.viewmodel.BaseViewModel;

/**
 * Holds the URL or file path of the previewed image; the binding loads it into the image view.
 */
public class ImagePreviewViewModel extends BaseViewModel {
    private final MutableLiveData<String> path = new MutableLiveData<>();

    public MutableLiveData<String> getPath() {
        return path;
    }
}
