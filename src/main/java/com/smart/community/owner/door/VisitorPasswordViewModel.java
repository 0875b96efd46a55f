/*
 * Holds no state; it only gives the password screen's binding a view model.
 */
package com.smart.community.owner.door;

import com.pritania.android.architecture.viewmodel.BaseViewModel;

public class VisitorPasswordViewModel extends BaseViewModel {

}
