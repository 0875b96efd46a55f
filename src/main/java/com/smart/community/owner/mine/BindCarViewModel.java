package com.smart.community.owner.mine;

import com.pritania.android.architecture.viewmodel.BaseViewModel;

/**
 * 绑定车辆
 */

public class BindCarViewModel extends BaseViewModel{
}
