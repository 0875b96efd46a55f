/*
 * Shows one image full screen. start puts the URL into the intent, handleIntent copies it into the
 * view model's path, and the bound layout reads it from there. The top bar's left button leaves
 * the screen.
 */
package com.smart.community.owner.imgpreview;

import android.content.Context;
import android.content.Intent;

import com.pritania.community.owner.R;
import com.smart.community.owner.BaseActivity2;
import com.smart.community.owner.databinding.ActivityImagePreviewBinding;

/**
 * Full-screen preview of one image, given by URL (or local path) in the intent.
 */
public class ImagePreviewActivity extends BaseActivity2<ActivityImagePreviewBinding, ImagePreviewViewModel> {

    public static void start(Context context, String url) {
        Intent starter = new Intent(context, ImagePreviewActivity.class);
        // The key must match the one read in handleIntent.
        starter.putExtra("EXTRA_URL", url);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_image_preview;
    }

    @Override
    protected Class<ImagePreviewViewModel> getViewModelClass() {
        return ImagePreviewViewModel.class;
    }

    @Override
    protected void bindViewModel(ActivityImagePreviewBinding binding, ImagePreviewViewModel viewModel) {
        binding.setViewModel(viewModel);
    }

    @Override
    protected void initView() {
        getBinding().topbar.setOnLeftButtonClickListener(this::onBackPressed);
    }

    @Override
    protected void handleIntent(Intent intent) {
        // If the extra is missing, path is set to null.
        getViewModel().getPath().setValue(intent.getStringExtra("EXTRA_URL"));
    }
}
