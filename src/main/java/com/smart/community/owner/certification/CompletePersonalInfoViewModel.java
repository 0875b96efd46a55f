/*
 * Holds the form fields as LiveData for the layout and posts them through CertificateRepo as a
 * map. The success payload is published on response for the activity to observe. cardType starts
 * at "1", matching the picker's first entry.
 */
package com.smart.community.owner.certification;

import androidx.lifecycle.MutableLiveData;

import com.pritania.android.architecture.viewmodel.BaseViewModel;
import com.smart.community.common.retrofit.SimpleCallback;
import com.smart.community.owner.repository.CertificateRepo;

import java.util.LinkedHashMap;
import java.util.Map;

public class CompletePersonalInfoViewModel extends BaseViewModel {
	
	public final MutableLiveData<String> name = new MutableLiveData<>();
	public final MutableLiveData<String> cardType = new MutableLiveData<>("1");
	public final MutableLiveData<String> cardId = new MutableLiveData<>();
	public final MutableLiveData<Map> response = new MutableLiveData<>();
	
	private CertificateRepo certificationRepo = new CertificateRepo();
	
	public void completePersonalInfo() {
		// LinkedHashMap keeps the keys in the order name, cardType, cardId. Empty fields are put
		// in as null values.
		Map body = new LinkedHashMap<>();
		body.put("name", name.getValue());
		body.put("cardType", cardType.getValue());
		body.put("cardId", cardId.getValue());
		certificationRepo.completeUserInfo(body, new SimpleCallback(this) {
			@Override
			public void onSuccess(Object data) {
				onResponse((Map) data);
			}

			// This is a helper called by onSuccess, not an override. setValue must run on the main
			// thread.
			public void onResponse(Map data) {
				response.setValue(data);
			}
		});
	}
	
}
