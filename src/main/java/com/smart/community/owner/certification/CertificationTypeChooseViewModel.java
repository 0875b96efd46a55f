/*
 * Empty view model bound to the chooser layout, holding no state.
 */
package com.smart.community.owner.certification;

import com.pritania.android.architecture.viewmodel.BaseViewModel;

public class CertificationTypeChooseViewModel extends BaseViewModel {
}
