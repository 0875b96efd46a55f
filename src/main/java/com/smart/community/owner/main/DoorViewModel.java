/*
 * Fetches the Bluetooth door devices for a project through DoorRepo and posts the list to
 * bluetoothDeviceList, which DoorFragment observes to start scanning.
 */
package com.smart.community.owner.main;

import androidx.lifecycle.MutableLiveData;

import com.pritania.android.architecture.viewmodel.BaseViewModel;
import com.smart.community.common.retrofit.SimpleCallback;
import com.smart.community.owner.model.BluetoothDeviceBean;
import com.smart.community.owner.repository.DoorRepo;

import java.util.List;

public class DoorViewModel extends BaseViewModel {

    private DoorRepo doorRepo;


    private final MutableLiveData<List<BluetoothDeviceBean>> bluetoothDeviceList = new MutableLiveData<>();
    public DoorViewModel(){
        doorRepo  = new DoorRepo();
    }

    public MutableLiveData<List<BluetoothDeviceBean>> getBluetoothDeviceListData() {
        return bluetoothDeviceList;
    }

    /**
     * Each success posts whatever the repository returns, null included, and pageNum is forwarded
     * unchanged; because setValue requires the main thread, the callback has to arrive there.
     */
    public void getBluetoothDevice(String projectId, String pageNum) {
        doorRepo.fetchBluetoothDevices(projectId, pageNum, new SimpleCallback("bluetooth_device", this) {
            @Override
            public void onSuccess(Object data) {
                handleBluetoothDevices((List<BluetoothDeviceBean>) data);
            }

            public void handleBluetoothDevices(List<BluetoothDeviceBean> data) {
                bluetoothDeviceList.setValue(data);
            }
        });
    }

}
