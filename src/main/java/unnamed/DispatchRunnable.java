/*
 * Reader loop of a USB radio: while the connection is reading, bulk reads from the in endpoint
 * hand each chunk of bytes to the connection's listener. kind tells which reader it is.
 */
package unnamed;

import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;

import java.util.Arrays;

public final class DispatchRunnable implements Runnable {
    public final UsbEndpoint endpoint;
    public final int kind;
    public final UsbRadioConnection radio;

    public DispatchRunnable(UsbEndpoint endpoint, int kind, UsbRadioConnection radio) {
        this.endpoint = endpoint;
        this.kind = kind;
        this.radio = radio;
    }

    @Override
    public final void run() {
        byte[] buffer = new byte[Math.max(64, this.endpoint.getMaxPacketSize())];
        while (this.radio.reading) {
            UsbDeviceConnection connection = this.radio.connection;
            if (connection == null) {
                return;
            }
            int n = connection.bulkTransfer(this.endpoint, buffer, buffer.length, 250);
            NativeBridgeHandler listener = this.radio.listener;
            if (n > 0 && listener != null) {
                listener.invoke(Arrays.copyOf(buffer, n));
            }
        }
    }
}
