package com.smart.community.owner.mine;

import com.pritania.android.architecture.viewmodel.BaseViewModel;

/**
 * 设置
 */
public class SettingViewModel extends BaseViewModel {
}
