/*
 * Drives the door tab: Bluetooth door opening plus links to remote opening, visitor and video call
 * settings screens. Every click is first gated on house, parking space or parking rent
 * certification from CertifyPrefs, and a certification dialog is shown instead when none holds.
 * The Bluetooth path requests permissions, shows a loading dialog and asks DoorViewModel for the
 * project's devices; the arriving list starts AutoOpenService in background mode with
 * scanCallback. scanCallback matches scanned names against that list and calls
 * LibDevModel.openDoor, and managerCallback reports the result on the UI thread, closes the dialog
 * and stops the service on success.
 */
package com.smart.community.owner.main;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.pritania.android.architecture.utils.ToastUtils;
import com.pritania.android.architecture.viewmodel.BaseViewModel;
import com.pritania.community.owner.R;
import com.intelligoo.sdk.AutoOpenService;
import com.intelligoo.sdk.LibDevModel;
import com.intelligoo.sdk.LibInterface;
import com.intelligoo.sdk.ScanCallBackSort;
import com.smart.community.common.utils.DialogUtil;
import com.smart.community.owner.App;
import com.smart.community.owner.BaseFragment;
import com.smart.community.owner.helper.AccountRepository;
import com.smart.community.owner.helper.CertifyPrefs;
import com.smart.community.owner.certification.CertificationTypeChooseActivity;
import com.smart.community.owner.certification.ProfileCertifyActivity;
import com.smart.community.owner.databinding.FragmentDoorBinding;
import com.smart.community.owner.door.CallSettingsActivity;
import com.smart.community.owner.door.OpenDoorActivity;
import com.smart.community.owner.door.VisitorActivity;
import com.smart.community.owner.model.BluetoothDeviceBean;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DoorFragment extends BaseFragment implements View.OnClickListener {

    private FragmentDoorBinding binding;
    private DoorViewModel viewModel;
    private AccountRepository accountHelper = new AccountRepository(this);
    /**
     * Set by onDeviceListLoaded and read by scanCallback; scan results that arrive while it is
     * null or empty only close the loading dialog.
     */
    private List<BluetoothDeviceBean> bluetoothDevices;

    public static DoorFragment newInstance() {
        return new DoorFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_door, container, false);
        viewModel = ViewModelProviders.of(this).get(DoorViewModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.tvBluetooth.setOnClickListener(this);
        binding.llDistance.setOnClickListener(this);
        binding.llVisitor.setOnClickListener(this);
        binding.llVideo.setOnClickListener(this);

        viewModel.getBluetoothDeviceListData().observe(this, this::onDeviceListLoaded);
        viewModel.getError().observe(this, this::showError);
    }


    private void onDeviceListLoaded(List<BluetoothDeviceBean> list) {
        // The list is stored before the service starts, so scanCallback already has it when the
        // first results come in.
        bluetoothDevices = list;
        startBluetoothService();
    }

    private void showError(BaseViewModel.Error error) {
        // Closes the loading dialog opened for Bluetooth opening, then shows the error's message,
        // or a generic network text when that message is null.
        DialogUtil.dismissDialog();
        if (error.getErrMsg() != null){
            ToastUtils.showMessage(getActivity(), error.getErrMsg());
        }else {
            ToastUtils.showMessage(getActivity(), getResources().getString(R.string.toast_network_or_server_error));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshed on every resume, because CommunityViewModel can change App.projectName while
        // this tab is hidden.
        binding.tvCommunityName.setText(App.projectName == null ? "" : App.projectName);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onClick(View view) {

        // This check runs before any button's action, so without a house, parking space or rent
        // record no screen opens; personal certification decides which of the two dialogs appears.
        if (!(CertifyPrefs.isHouseCertified() || CertifyPrefs.isParkingSpaceCertified() || CertifyPrefs.isParkingSpaceRent())) {
            if (CertifyPrefs.isPersonalCertifyNeeded()) {//是否完善了个人信息认证
                showCertifyDialog();
            } else {
                showNoRoomDialog();
            }
            return;
        }

        switch (view.getId()) {
            case R.id.tv_bluetooth:
                // The subscriber receives a single boolean that is true only when all three
                // permissions are granted.
                RxPermissions.getInstance(getActivity())
                        .request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN)
                        .subscribe(granted -> {
                            onLocationPermissionResult(granted);
                        });
                break;
            case R.id.ll_distance:
                openActivity(OpenDoorActivity.class);
                break;
            case R.id.ll_visitor:
                openActivity(VisitorActivity.class);
                break;
            case R.id.ll_video:
                CallSettingsActivity.start(requireContext());
                break;
        }
    }


    private void onLocationPermissionResult(Boolean granted) {
        if (granted) {
            if (CertifyPrefs.isHouseCertified() || CertifyPrefs.isParkingSpaceCertified() || CertifyPrefs.isParkingSpaceRent()) {
                DialogUtil.showLoadingDialog(getActivity(), "开门...");
                // The page number is passed as null; the loading dialog stays up until
                // scanCallback, managerCallback or showError closes it.
                viewModel.getBluetoothDevice(App.projectId, null);
            } else {
                showNoRoomDialog();
            }
        } else {
            ToastUtils.showMessage(getActivity(), "请打开定位权限与蓝牙相关权限");
        }
    }


    /**
     * 启动蓝牙开门服务
     */
    private void startBluetoothService() {
        Intent intent = new Intent(getActivity(), AutoOpenService.class);
        // The service is started first and then switched to background mode, with scanCallback
        // receiving its results.
        getActivity().getApplicationContext().startService(intent);
        AutoOpenService.startBackgroudMode(getActivity(), scanCallback);
    }


    ScanCallBackSort scanCallback = new ScanCallBackSort() {
        @Override
        public void onScanResultAtOnce(String s, int i) {

        }

        @Override
        public void onScanResult(ArrayList<Map<String, Integer>> arrayList) {
            // With no known devices there is nothing to match, so the dialog closes without a
            // message.
            if (bluetoothDevices == null || bluetoothDevices.size() == 0) {
                DialogUtil.dismissDialog();
                return;
            }
            if (arrayList == null || arrayList.size() == 0) {
                DialogUtil.dismissDialog();
                Toast.makeText(getActivity(), "没找到蓝牙设备", Toast.LENGTH_SHORT).show();
                return;
            }
            boolean opened = false;
            // Indexes the fetched devices by dev_sn_simple so scanned keys can be looked up
            // directly; a duplicate serial keeps the last device.
            Map<String, BluetoothDeviceBean> devicesMap = new HashMap<>();
            for (BluetoothDeviceBean d : bluetoothDevices) {
                devicesMap.put(d.dev_sn_simple, d);
            }

            for (Map<String, Integer> m : arrayList) {
                for (String key : m.keySet()) {//key:设备名称
                    // An entry opens a door only when its key is a known device and its value is
                    // at least -75, e.g. -60 passes and -80 is skipped.
                    if (devicesMap.containsKey(key) && m.get(key) >= -75) {
                        BluetoothDeviceBean dd = devicesMap.get(key);
                        LibDevModel openDoorModel = new LibDevModel();
                        openDoorModel.devSn = dd.dev_sn_simple;
                        openDoorModel.devMac = dd.dev_mac;
                        openDoorModel.devType = dd.dev_type;
                        openDoorModel.eKey = dd.ekey;
                        openDoorModel.cardno = dd.cardno;
                        opened = true;
                        // A non-zero return closes the dialog and abandons the rest of this scan
                        // result; a zero return leaves the dialog for managerCallback to close.
                        int ii = LibDevModel.openDoor(getActivity(), openDoorModel, managerCallback);
                        if (ii != 0) {
                            DialogUtil.dismissDialog();
                            ToastUtils.showMessage(getActivity(), "蓝牙开门失败");
                            Log.e("ww", "蓝牙开门失败:" + ii);
                            return;
                        }
                    }
                }
            }
            // managerCallback is passed only to openDoor, so when nothing matched no other code in
            // this class would close the dialog.
            if (!opened) {
                DialogUtil.dismissDialog();
            }

        }
    };


    LibInterface.ManagerCallback managerCallback = new LibInterface.ManagerCallback() {
        @Override
        public void setResult(int result, Bundle bundle) {
            // When the fragment is no longer attached, getActivity() is null and the result is
            // dropped.
            final Activity activity = getActivity();
            if (activity == null) {
                return;
            }
            // The dialog and toasts are touched here, so the work is posted to the UI thread.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    DialogUtil.dismissDialog();
                    // 0 counts as opened and stops AutoOpenService; 48 is reported as a timeout;
                    // any other code is shown as a number.
                    if (result == 0) {
                        ToastUtils.showMessage(activity, "开门成功");
                        Intent intent = new Intent(activity, AutoOpenService.class);
                        activity.getApplicationContext().stopService(intent);
                    } else if (result == 48) {
                        ToastUtils.showMessage(activity, "Result Error Timer Out");
                    } else {
                        ToastUtils.showMessage(activity, "Failure:" + result);
                    }
                }
            });
        }
    };


    private void showNoRoomDialog() {
        // The positive button opens the certification type chooser, passing whether info
        // completion is still needed.
        new AlertDialog.Builder(requireContext())
                .setMessage("您还未添加房屋或车位，暂无权限访问此功能")
                .setPositiveButton("立即认证", this::onRoomCertifyClick)
                .setNegativeButton("忽略", null)
                .show();
    }

    private void onRoomCertifyClick(DialogInterface dialog, int which) {
        CertificationTypeChooseActivity.launch(requireContext(), CertifyPrefs.isCompleteInfoNeeded());
    }

    private void showCertifyDialog() {
        // Neither back nor an outside touch closes this dialog, so the certify button, which opens
        // profile certification, is the only way out.
        AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setTitle("提示")
                .setMessage("您还没有认证个人信息")
                .setPositiveButton("立即认证", this::onProfileCertifyClick)
                .setCancelable(false)
                .create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    private void onProfileCertifyClick(DialogInterface dialog, int which) {
        ProfileCertifyActivity.launch(requireContext());
    }
}
