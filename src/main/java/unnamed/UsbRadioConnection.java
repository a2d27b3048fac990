/*
 * Opens a USB serial device through UsbManager, claims its interfaces, sends setup control
 * transfers and starts a daemon reader thread. open calls close first, so one instance holds at
 * most one device. close stops the reader, releases the claimed interfaces, closes the connection
 * and clears every handle. Setup differs between devices with vendor id 1027 and all others; only
 * the others have a class-2 data interface looked up and claimed.
 */
package unnamed;

import android.content.Context;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;

import com.facebook.react.bridge.ReactApplicationContext;

import java.util.ArrayList;
import java.util.Iterator;

public final class UsbRadioConnection {
    public UsbDeviceConnection connection;
    public UsbInterface controlInterface;
    public UsbInterface dataInterface;
    public UsbEndpoint inEndpoint;
    public UsbEndpoint outEndpoint;
    public boolean isVendorDevice;
    /**
     * Volatile, so the false written by close is visible to other threads without locking.
     */
    public volatile boolean reading;
    public Thread readThread;
    public NativeBridgeHandler listener;
    public final ReactApplicationContext context;
    public final UsbManager usbManager;

    public UsbRadioConnection(ReactApplicationContext context) {
        this.context = context;
        this.usbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
    }

    /**
     * Collects every endpoint of the interface, then returns the first bulk one whose direction
     * matches, or null. Direction 0 and 128 are UsbConstants' out and in values.
     */
    public static UsbEndpoint findEndpoint(UsbInterface iface, int direction) {
        IndexRange range = MathUtils.until(0, iface.getEndpointCount());
        ArrayList endpoints = new ArrayList(SizeHints.sizeHint(range));
        IndexRangeIterator it2 = (IndexRangeIterator) range.iterator();
        while (it2.hasMore) {
            endpoints.add(iface.getEndpoint(it2.nextInt()));
        }
        Iterator it3 = endpoints.iterator();
        while (true) {
            if (!it3.hasNext()) {
                return null;
            }
            Object next = it3.next();
            UsbEndpoint endpoint = (UsbEndpoint) next;
            // bulk endpoint in the requested direction
            if (endpoint.getType() == UsbConstants.USB_ENDPOINT_XFER_BULK && endpoint.getDirection() == direction) {
                return (UsbEndpoint) next;
            }
        }
    }

    public final void close() {
        // The flag is cleared and the thread interrupted before the connection closes; the thread
        // reference is then dropped without joining it.
        this.reading = false;
        Thread thread = this.readThread;
        if (thread != null) {
            thread.interrupt();
        }
        this.readThread = null;
        UsbDeviceConnection usbDeviceConnection = this.connection;
        UsbInterface usbInterface = this.controlInterface;
        // Every step checks for null, so close can run when nothing is open.
        if (usbInterface != null && usbDeviceConnection != null) {
            usbDeviceConnection.releaseInterface(usbInterface);
        }
        UsbInterface usbInterface2 = this.dataInterface;
        if (usbInterface2 != null && usbDeviceConnection != null) {
            usbDeviceConnection.releaseInterface(usbInterface2);
        }
        if (usbDeviceConnection != null) {
            usbDeviceConnection.close();
        }
        this.connection = null;
        this.controlInterface = null;
        this.dataInterface = null;
        this.inEndpoint = null;
        this.outEndpoint = null;
    }

    public final boolean open(UsbDevice device) {
        int interfaceIndex;
        Object obj;
        // Any previous device, reader thread and interface claims are dropped before the new
        // device is opened.
        close();
        UsbDeviceConnection opened = this.usbManager.openDevice(device);
        if (opened == null) {
            return false;
        }
        // Kept for the whole session; it selects the setup transfers below and skips the
        // data-interface search.
        this.isVendorDevice = device.getVendorId() == 1027;
        IndexRange range = MathUtils.until(0, device.getInterfaceCount());
        ArrayList interfaces = new ArrayList(SizeHints.sizeHint(range));
        IndexRangeIterator it2 = (IndexRangeIterator) range.iterator();
        while (it2.hasMore) {
            interfaces.add(device.getInterface(it2.nextInt()));
        }
        Iterator it3 = interfaces.iterator();
        while (true) {
            if (!it3.hasNext()) {
                obj = null;
                break;
            }
            obj = it3.next();
            UsbInterface candidate = (UsbInterface) obj;
            // The control interface is the first one that has a bulk endpoint with direction 0.
            if (findEndpoint(candidate, UsbConstants.USB_DIR_OUT) != null) {
                break;
            }
        }
        UsbInterface usbInterface = (UsbInterface) obj;
        if (usbInterface == null || !opened.claimInterface(usbInterface, true)) {
            // If no interface qualifies or the claim fails, the new connection is closed and no
            // field changes, so the state stays as close left it.
            opened.close();
            return false;
        }
        UsbInterface usbInterface2 = null;
        if (!this.isVendorDevice) {
            IndexRange range2 = MathUtils.until(0, device.getInterfaceCount());
            ArrayList interfaces2 = new ArrayList(SizeHints.sizeHint(range2));
            IndexRangeIterator it6 = (IndexRangeIterator) range2.iterator();
            while (it6.hasMore) {
                interfaces2.add(device.getInterface(it6.nextInt()));
            }
            Iterator it7 = interfaces2.iterator();
            while (true) {
                if (!it7.hasNext()) {
                    break;
                }
                Object next = it7.next();
                if (((UsbInterface) next).getInterfaceClass() == UsbConstants.USB_CLASS_COMM) {
                    usbInterface2 = (UsbInterface) next;
                    break;
                }
            }
        }
        UsbInterface interfaceData = usbInterface2;
        if (interfaceData != null) {
            // The data interface, if found, is claimed with force, which detaches any kernel
            // driver bound to it.
            opened.claimInterface(interfaceData, true);
        }
        this.connection = opened;
        this.controlInterface = usbInterface;
        this.dataInterface = interfaceData;
        // Both endpoints come from the control interface: outEndpoint is the one of direction 0
        // (host to device) and inEndpoint the one of direction 128.
        this.outEndpoint = findEndpoint(usbInterface, UsbConstants.USB_DIR_OUT);
        this.inEndpoint = findEndpoint(usbInterface, UsbConstants.USB_DIR_IN);
        if (this.isVendorDevice) {
            opened.controlTransfer(64, 0, 0, 0, null, 0, 250);
            opened.controlTransfer(64, 3, 16696, 0, null, 0, 250);
            opened.controlTransfer(64, 4, 8, 0, null, 0, 250);
            opened.controlTransfer(64, 2, 0, 0, null, 0, 250);
            opened.controlTransfer(64, 1, 771, 0, null, 0, 250);
        } else {
            if (interfaceData != null) {
                // The request's index is the data interface id, or 0 when there is none.
                interfaceIndex = interfaceData.getId();
            } else {
                interfaceIndex = 0;
            }
            // The seven-byte payload is sent as it stands, with the same 250 ms timeout as every
            // setup transfer here.
            opened.controlTransfer(33, 32, 0, interfaceIndex, new byte[]{-128, 37, 0, 0, 0, 0, 8}, 7, 250);
            opened.controlTransfer(33, 34, 3, interfaceIndex, null, 0, 250);
        }
        UsbEndpoint in = this.inEndpoint;
        // Without a direction-128 endpoint open still succeeds, but no reader thread starts and
        // reading stays false.
        if (in == null) {
            return true;
        }
        this.reading = true;
        Thread thread = new Thread(new DispatchRunnable(in, 7, this));
        thread.setName("acme-usb-radio");
        // As a daemon the thread does not hold up process exit; it is given the direction-128
        // endpoint and this connection.
        thread.setDaemon(true);
        thread.start();
        this.readThread = thread;
        return true;
    }
}
