/*
 * Exercises the door tab's Bluetooth opening against nearby devices registered with
 * AutoOpenService. Only a device that belongs to a building the user is certified for, and whose
 * signal is strong enough, is opened. A scan with no devices shows a toast. Denying one of the
 * requested permissions shows a toast naming what to turn on. The device list lives in
 * AutoOpenService, so it is cleared after each test.
 */
package com.smart.community.owner.door;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;

import com.intelligoo.sdk.AutoOpenService;
import com.pritania.community.owner.R;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

public class BluetoothDoorTest extends DoorTabTest {

    @After
    public void noDoorsInRange() {
        // Nearby devices are held in AutoOpenService and would otherwise carry over to the next
        // test.
        AutoOpenService.clearNearbyDevices();
    }

    @Test
    public void opensTheCertifiedBuildingsDoorInRange() {
        // The arguments are a device id, a MAC address, a signal strength and a key. This one has
        // a key and a signal of -60.
        AutoOpenService.NearbyDevice gate = AutoOpenService.addNearbyDevice("200011", "D4:36:39:00:20:11", -60, "a1f0c3e9");
        // The door of building 2 answers too, but the user has no house there: no key is sent to it.
        AutoOpenService.NearbyDevice other = AutoOpenService.addNearbyDevice("200013", "D4:36:39:00:20:13", -50, null);
        // BLUETOOTH grants all three permissions the button asks for, so the scan starts without a
        // prompt.
        openDoorTab("13800000001", BLUETOOTH);
        click(R.id.tv_bluetooth);
        assertTrue(waitFor(() -> "开门成功".equals(ShadowToast.getTextOfLatestToast())));
        // openCount records how often each device was opened. Only the certified building's door
        // should be opened, once.
        assertEquals(1, gate.openCount);
        assertEquals(0, other.openCount);
    }

    @Test
    public void weakSignalOrNoDoorFindsNothing() {
        // At -80 this signal is weaker than the -60 and -50 of the devices that get a response,
        // and the device must not be opened.
        AutoOpenService.NearbyDevice far = AutoOpenService.addNearbyDevice("200012", "D4:36:39:00:20:12", -80, null);
        openDoorTab("13800000001", BLUETOOTH);
        click(R.id.tv_bluetooth);
        // The condition never holds. It is used only to let the scan run before the count is read.
        waitFor(() -> false);
        assertEquals(0, far.openCount);

        AutoOpenService.clearNearbyDevices();
        click(R.id.tv_bluetooth);
        // With no devices at all, the scan ends in a toast instead.
        assertTrue(waitFor(() -> "没找到蓝牙设备".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void deniedPermissionsShowWhatToTurnOn() {
        openDoorTab("13800000001");
        click(R.id.tv_bluetooth);
        // No permissions were granted, so the button asks for them. The request is answered with
        // only the first of three denied.
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertTrue(waitFor(() -> "请打开定位权限与蓝牙相关权限".equals(ShadowToast.getTextOfLatestToast())));
    }
}
