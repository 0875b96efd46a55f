/*
 * Holds the result message as LiveData, set from the intent by CertifyResultActivity for data
 * binding.
 */
package com.smart.community.owner.certification;

import androidx.lifecycle.MutableLiveData;

import com.pritania.android.architecture.viewmodel.BaseViewModel;

public class CertifyResultViewModel extends BaseViewModel {
	
	public final MutableLiveData<String> message = new MutableLiveData<>();
	
}
