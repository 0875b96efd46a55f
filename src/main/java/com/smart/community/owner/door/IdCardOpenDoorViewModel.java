package com.smart.community.owner.door;

import com.pritania.android.architecture.viewmodel.BaseViewModel;

/**
 * Holds no state; it only gives the ID-card screen's binding a view model.
 */
public class IdCardOpenDoorViewModel extends BaseViewModel {
}
