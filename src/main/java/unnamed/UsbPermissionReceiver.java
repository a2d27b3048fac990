/*
 * Waits for the user's answer to a USB permission request: a grant opens the device, and the
 * result, false for a refusal, goes to the handler. It unregisters itself after one answer.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;

public final class UsbPermissionReceiver extends BroadcastReceiver {
    public final UsbRadioConnection connection;
    public final NativeBridgeHandler handler;
    public final UsbDevice device;

    public UsbPermissionReceiver(UsbRadioConnection connection, NativeBridgeHandler handler, UsbDevice device) {
        this.connection = connection;
        this.handler = handler;
        this.device = device;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        context.unregisterReceiver(this);
        boolean granted = intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false);
        this.handler.invoke(granted && this.connection.open(this.device));
    }
}
