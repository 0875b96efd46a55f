/*
 * Shows the screen that VisitorActivity opens when its ID-card authorization reply comes back,
 * with a top bar whose left button goes back and a link that returns to MainActivity. onCreate
 * inflates the data-bound layout and sets it as the content. It then sets up the top bar and binds
 * an empty view model, with this activity as lifecycle owner. onViewClick is reached through the
 * layout by view id.
 */
package com.smart.community.owner.door;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.pritania.android.architecture.utils.IntentUtil;
import com.pritania.community.owner.R;
import com.smart.community.owner.TopbarActivity;
import com.smart.community.owner.databinding.ActivityIdCardOpenDoorBinding;
import com.smart.community.owner.main.MainActivity;

public class IdCardOpenDoorActivity extends TopbarActivity {

    private ActivityIdCardOpenDoorBinding binding;
    private IdCardOpenDoorViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_id_card_open_door, null, false);
        setContentView(binding.getRoot());

        initTopbar();

        viewModel = ViewModelProviders.of(this).get(IdCardOpenDoorViewModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
    }

    @Override
    public void onLeftButtonClick() {
        onBackPressed();
    }

    private void initTopbar() {
        setTopbarVisible(true);
        setTopbarTitle("身份证开门授权");
        setLeftButtonImage(R.drawable.topbar_back_dark);
    }

    public void onViewClick(View view) {
        // Only tv_return_main is handled; a click from any other view id falls through the switch
        // and does nothing.
        switch (view.getId()) {
            case R.id.tv_return_main:
                Intent mainIntent = IntentUtil.createClearTopIntent(this, MainActivity.class);
                startActivity(mainIntent);
                break;
        }
    }
}
