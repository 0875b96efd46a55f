/*
 * Shows the signed-in user's profile summary (name, phone, avatar and counts of houses, parking
 * spaces, cars and messages) and opens the related screens when their rows are tapped.
 * onCreateView inflates the data-bound layout and creates the fragment-scoped MineViewModel, which
 * onViewCreated then uses to observe profile data. onViewCreated also wires every row to onClick
 * and shows the owner section only for owner accounts. Each onResume asks the view model to
 * reload, and the LiveData hands the result to showPersonInfo. showPersonInfo fills the views and
 * records in CertifyPrefs whether the ID card number is missing.
 */
package com.smart.community.owner.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.pritania.community.owner.R;
import com.smart.community.owner.BaseFragment;
import com.smart.community.owner.helper.CertifyPrefs;
import com.smart.community.owner.helper.AccountRepository;
import com.smart.community.owner.databinding.FragmentMineBinding;
import com.smart.community.owner.message.SystemMessageListActivity;
import com.smart.community.owner.mine.MemberActivity;
import com.smart.community.owner.mine.MyCarActivity;
import com.smart.community.owner.mine.PersonInfoActivity;
import com.smart.community.owner.mine.SettingActivity;
import com.smart.community.owner.mine.house.MyHouseListActivity;
import com.smart.community.owner.mine.parkingspace.MyParkingSpaceListActivity;
import com.smart.community.owner.model.PersonInfoBean;

/**
 * 我的
 */
public class MineFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Set in onCreateView; showPersonInfo writes through it, so profile updates must arrive after
     * the view has been inflated.
     */
    private FragmentMineBinding binding;
    /**
     * Last profile delivered by the view model; only showPersonInfo assigns it.
     */
    private PersonInfoBean personInfo;
    private MineViewModel viewModel;

    /**
     * Created with the fragment at field initialisation and used here only to read the logged-in
     * account's owner flag.
     */
    private AccountRepository ownerHelper = new AccountRepository(this);

    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mine, container, false);
        // Scoping the view model to this fragment keeps the same instance, and its LiveData,
        // across configuration changes.
        viewModel = ViewModelProviders.of(this).get(MineViewModel.class);
        binding.setViewModel(viewModel);
        // Needed so LiveData expressions in the layout update with this fragment's lifecycle.
        binding.setLifecycleOwner(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // All seven rows share one listener; onClick tells them apart by view id.
        view.findViewById(R.id.ll_person).setOnClickListener(this);
        view.findViewById(R.id.iv_setting).setOnClickListener(this);
        view.findViewById(R.id.re_my_house).setOnClickListener(this);
        view.findViewById(R.id.re_my_parking).setOnClickListener(this);
        view.findViewById(R.id.re_my_car).setOnClickListener(this);
        view.findViewById(R.id.re_message).setOnClickListener(this);
        view.findViewById(R.id.re_member).setOnClickListener(this);

        // 监听个人信息变化
        viewModel.getPersonInfoData().observe(this, this::showPersonInfo);

        // Evaluated once per view creation, so a change of account type only shows after the view
        // is recreated.
        boolean isOwner = ownerHelper.findLoginAccount().isOwner();
        if (isOwner) {
            binding.ownerSection.setVisibility(View.VISIBLE);
        } else {
            binding.ownerSection.setVisibility(View.GONE);
        }
    }

    /**
     * Runs on each value the view model publishes; the CertifyPrefs flag is true when cardId is
     * null or empty.
     */
    private void showPersonInfo(PersonInfoBean c) {
        // cardId为空表示未实名认证
        CertifyPrefs.setCompleteInfoNeeded(Boolean.valueOf(TextUtils.isEmpty(c.cardId)));

        this.personInfo = c;

        binding.tvName.setText(personInfo.name);
        binding.tvPhone.setText(personInfo.phone);

        // The same default face is shown while the avatar loads and when loading fails.
        Glide.with(this)
                .load(personInfo.faceImg)
                .placeholder(R.drawable.img_default_face)
                .error(R.drawable.img_default_face)
                .into(binding.ivFace);

        // The emptiness check runs first so parseInt never sees an empty string; e.g. houseCount
        // "2" shows "2套", while "" or "0" shows "未添加"; the next two lines follow the same rule.
        binding.tvHouseCount.setText(!TextUtils.isEmpty(personInfo.houseCount) && Integer.parseInt(personInfo.houseCount) > 0 ? personInfo.houseCount + "套" : "未添加");
        binding.tvParkingCount.setText(!TextUtils.isEmpty(personInfo.parkCount) && Integer.parseInt(personInfo.parkCount) > 0 ? personInfo.parkCount + "个" : "未添加");
        binding.tvCarCount.setText(!TextUtils.isEmpty(personInfo.vehicleCount) && Integer.parseInt(personInfo.vehicleCount) > 0 ? personInfo.vehicleCount + "辆" : "未添加");
        // Unlike the other counts this one is not parsed, so "0" shows as "0条" and only an empty
        // value leaves the label blank.
        binding.tvMessageCount.setText(!TextUtils.isEmpty(personInfo.messageCount) ? personInfo.messageCount + "条" : "");
    }

    @Override
    public void onResume() {
        super.onResume();
        // The reload happens on every resume, so the counts refresh whenever the fragment comes
        // back to the foreground.
        viewModel.getPersonInfo();
    }

    @Override
    public void onClick(View v) {
        // Ids not registered in onViewCreated fall through to default and do nothing.
        switch (v.getId()) {
            case R.id.iv_setting:
                // 跳转到设置页面
                openActivity(SettingActivity.class);
                break;
            case R.id.ll_person:
                // 跳转到个人信息页面
                openActivity(PersonInfoActivity.class);
                break;
            case R.id.re_my_house:
                // 跳转到我的房产
                MyHouseListActivity.start(requireContext());
                break;
            case R.id.re_my_parking:
                // 跳转到我的车位
                MyParkingSpaceListActivity.start(requireContext());
                break;
            case R.id.re_my_car:
                // 跳转到我的车辆
                openActivity(MyCarActivity.class);
                break;
            case R.id.re_message:
                // 跳转至消息中心
                SystemMessageListActivity.start(requireContext(), 4);
                break;
            case R.id.re_member:
                // 跳转到成员页面
                openActivity(MemberActivity.class);
                break;
            default:
                break;
        }
    }
}
