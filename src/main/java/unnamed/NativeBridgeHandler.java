/*
 * Routes one Function1 callback to one of several operations on an ArchonLinkModule, chosen by the
 * integer kind fixed at construction. Kinds 0 to 2 take a single value and emit it as a named
 * event; the other kinds take an Object[] of arguments and do an HTTP fetch, write to or open a
 * USB radio, store or read a preference, start or stop location tracking, post tasks to the GPS
 * handler, report GPS fix age or describe the current network. The owner's dataBus and frameSink
 * are created lazily by the start and open kinds, then read by the write, status and stop kinds.
 * Start and open build new instances of this class with kinds 0, 1 and 2 and hand them to those
 * objects as callbacks.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbManager;
import android.net.Network;
import android.os.Build;
import android.os.SystemClock;
import android.util.Base64;
import android.util.Log;

import com.facebook.react.bridge.ReactApplicationContext;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URLConnection;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.zip.GZIPInputStream;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NativeBridgeHandler implements Function1 {

    /**
     * Selects the switch branch in invoke; any value outside 0 to 13 falls to the default branch.
     */
    public final int kind;

    public final ArchonLinkModule owner;

    public NativeBridgeHandler(ArchonLinkModule owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Every branch returns a value or null; checked exceptions, such as I/O failures in the fetch
     * branch, leave through rethrow without being wrapped.
     */
    @Override
    public final Object invoke(Object obj) {
        try {
            boolean ok = false;
            Network network = null;
            switch (this.kind) {
                case 0:
                    String frame = (String) obj;
                    frame.getClass();
                    // Emits the string unchanged under the "frame" key; kind 6 builds a handler of
                    // this kind as the LocationTracker's callback.
                    this.owner.emit("onGdl90Frame", MapBuilder.mapOf(new Pair("frame", frame)));
                    return Unit.INSTANCE;
                case 1:
                    byte[] frameBytes = (byte[]) obj;
                    frameBytes.getClass();
                    // The raw bytes are Base64-encoded without line breaks so the event payload is
                    // a string; kind 8 installs a handler of this kind as the radio's frame
                    // listener.
                    this.owner.emit("onUsbRadioFrame", MapBuilder.mapOf(new Pair("frame", Base64.encodeToString(frameBytes, Base64.NO_WRAP))));
                    return Unit.INSTANCE;
                case 2:
                    Boolean open = (Boolean) obj;
                    open.getClass();
                    // Reports the result of an open attempt, or false when no device matched; kind
                    // 8 builds a handler of this kind for that purpose.
                    this.owner.emit("onUsbRadio", MapBuilder.mapOf(new Pair("open", open)));
                    return Unit.INSTANCE;
                case 3:
                    Object[] fetchArgs = (Object[]) obj;
                    fetchArgs.getClass();
                    String url = (String) fetchArgs[0];
                    Pair pickedNetwork = ArchonLinkModule.pickNetwork(this.owner);
                    // When pickNetwork returns null, the connection is opened with a null network.
                    if (pickedNetwork != null) {
                        network = (Network) pickedNetwork.getFirst();
                    }
                    URLConnection connection = ArchonLinkModule.openConnection(this.owner, url, network);
                    // Connect and read timeouts are each 28000 ms.
                    connection.setConnectTimeout(28000);
                    connection.setReadTimeout(28000);
                    connection.setRequestProperty("Accept-Encoding", "gzip");
                    connection.setRequestProperty("X-Archon-Compact", "1");
                    InputStream inputStream = connection.getInputStream();
                    inputStream.getClass();
                    // Asking for gzip by hand turns off transparent decompression, so a gzip body
                    // is unpacked here.
                    if ("gzip".equalsIgnoreCase(connection.getContentEncoding())) {
                        inputStream = new GZIPInputStream(inputStream);
                    }
                    Charset charset = TextCharsets.DEFAULT;
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, charset), 8192);
                    String body;
                    try {
                        // The whole body is read into one string and passed to
                        // TextUtils.readLimited with a limit of 1000000.
                        body = TextUtils.readLimited(1000000, IoUtils.readAll(bufferedReader));
                    } catch (Throwable thrown) {
                        // On failure the reader is closed, with any close error attached to the
                        // original throwable, and that throwable is rethrown; on success it is
                        // closed at the next step.
                        try {
                            throw thrown;
                        } finally {
                            CloseUtils.closeSuppressed(bufferedReader, thrown);
                        }
                    }
                    bufferedReader.close();
                    return body;
                case 4:
                    Object[] writeArgs = (Object[]) obj;
                    writeArgs.getClass();
                    List values = (List) writeArgs[0];
                    UsbRadioConnection usbRadioConnection = this.owner.frameSink;
                    // Returns false without sending when no radio connection exists.
                    if (usbRadioConnection != null) {
                        int size = values.size();
                        byte[] bytes = new byte[size];
                        for (int i = 0; i < size; i++) {
                            // Each element is narrowed to its low eight bits, so 255 becomes -1
                            // and 256 becomes 0.
                            bytes[i] = (byte) ((Number) values.get(i)).intValue();
                        }
                        UsbDeviceConnection usbDeviceConnection = usbRadioConnection.connection;
                        if (usbDeviceConnection != null) {
                            UsbEndpoint usbEndpoint = usbRadioConnection.outEndpoint;
                            // The bulk transfer waits at most 250 ms; any non-negative count is
                            // treated as success.
                            if (usbEndpoint != null && usbDeviceConnection.bulkTransfer(usbEndpoint, bytes, size, 250) >= 0) {
                                ok = true;
                            }
                        }
                    }
                    return Boolean.valueOf(ok);
                case 5:
                    Object[] recordArgs = (Object[]) obj;
                    recordArgs.getClass();
                    String record = (String) recordArgs[0];
                    Context context = this.owner.services().contextHolder.getContext();
                    if (context != null) {
                        // Written under the key "record", which kind 12 reads back; apply returns
                        // before the write reaches storage.
                        context.getSharedPreferences("archon.unlock", Context.MODE_PRIVATE).edit().putString("record", record).apply();
                        return true;
                    }
                    return false;
                case 6:
                    ((Object[]) obj).getClass();
                    ReactApplicationContext context2 = this.owner.services().contextHolder.getContext();
                    if (context2 != null) {
                        // The tracker is created once and reused until kind 7 clears it; its
                        // callback is a kind-0 handler, so its strings arrive as onGdl90Frame
                        // events.
                        if (this.owner.dataBus == null) {
                            this.owner.dataBus = new LocationTracker(context2, new NativeBridgeHandler(this.owner, 0));
                        }
                        LocationTracker locationTracker = this.owner.dataBus;
                        if (locationTracker != null) {
                            // Checking and setting running under the lock makes a second start
                            // call a no-op, and each fresh start resets the retry count to 0.
                            synchronized (locationTracker.lock) {
                                if (locationTracker.running) {
                                    return null;
                                }
                                locationTracker.running = true;
                                locationTracker.retries = 0;
                            }
                            locationTracker.handler.post(new LocationAction(locationTracker, 1));
                        }
                    }
                    return null;
                case 7:
                    ((Object[]) obj).getClass();
                    LocationTracker locationTracker2 = this.owner.dataBus;
                    if (locationTracker2 != null) {
                        // Running is cleared under the same lock that start checks, then the stop
                        // action is posted to the tracker's own handler.
                        synchronized (locationTracker2.lock) {
                            locationTracker2.running = false;
                        }
                        locationTracker2.handler.post(new LocationAction(locationTracker2, 0));
                    }
                    // Dropping the reference means the next start builds a new tracker.
                    this.owner.dataBus = null;
                    return null;
                case 8:
                    ((Object[]) obj).getClass();
                    ReactApplicationContext context3 = this.owner.services().contextHolder.getContext();
                    if (context3 != null) {
                        // The radio connection is created once per module; the listener is
                        // replaced on each call.
                        if (this.owner.frameSink == null) {
                            this.owner.frameSink = new UsbRadioConnection(context3);
                        }
                        UsbRadioConnection usbRadioConnection2 = this.owner.frameSink;
                        if (usbRadioConnection2 != null) {
                            usbRadioConnection2.listener = new NativeBridgeHandler(this.owner, 1);
                        }
                        if (usbRadioConnection2 != null) {
                            NativeBridgeHandler nativeBridgeHandler = new NativeBridgeHandler(this.owner, 2);
                            ReactApplicationContext context4 = usbRadioConnection2.context;
                            UsbManager usbManager = usbRadioConnection2.usbManager;
                            Collection<UsbDevice> collectionValues = usbManager.getDeviceList().values();
                            collectionValues.getClass();
                            Iterator<UsbDevice> it = collectionValues.iterator();
                            // Pick an FTDI device (vendor 1027), else the first one with a CDC interface (class 2 or 10)
                            findDevice:
                            while (true) {
                                if (!it.hasNext()) {
                                    obj = null;
                                    break;
                                }
                                obj = it.next();
                                UsbDevice usbDevice = (UsbDevice) obj;
                                if (usbDevice.getVendorId() == 1027) {
                                    break;
                                }
                                IndexRange interfaceRange = MathUtils.intRange(0, usbDevice.getInterfaceCount());
                                // The inner loop walks interface indices from 0 up to
                                // getInterfaceCount, and the labelled break leaves both loops with
                                // obj still set to the current device.
                                if (!(interfaceRange instanceof Collection) || !((Collection) interfaceRange).isEmpty()) {
                                    Iterator it2 = interfaceRange.iterator();
                                    while (true) {
                                        IndexRangeIterator rangeIterator = (IndexRangeIterator) it2;
                                        if (!rangeIterator.hasMore) {
                                            break;
                                        }
                                        int interfaceIndex = rangeIterator.nextInt();
                                        if (usbDevice.getInterface(interfaceIndex).getInterfaceClass() == UsbConstants.USB_CLASS_CDC_DATA || usbDevice.getInterface(interfaceIndex).getInterfaceClass() == UsbConstants.USB_CLASS_COMM) {
                                            break findDevice;
                                        }
                                    }
                                }
                            }
                            UsbDevice usbDevice2 = (UsbDevice) obj;
                            // No matching device is reported as open=false.
                            if (usbDevice2 == null) {
                                nativeBridgeHandler.invoke(Boolean.FALSE);
                                return null;
                            }
                            // With permission already granted, the device is opened at once and
                            // the open result is emitted.
                            if (usbManager.hasPermission(usbDevice2)) {
                                nativeBridgeHandler.invoke(usbRadioConnection2.open(usbDevice2));
                                return null;
                            }
                            Intent intent = new Intent("com.belvalia.app.USB_PERMISSION");
                            // Setting the package limits the permission broadcast to this app.
                            Intent strict = intent.setPackage(context4.getPackageName());
                            strict.getClass();
                            PendingIntent broadcast = PendingIntent.getBroadcast(context4, 0, strict, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0);
                            // The receiver keeps the connection, the open-state callback and the
                            // chosen device.
                            UsbPermissionReceiver usbPermissionReceiver = new UsbPermissionReceiver(usbRadioConnection2, nativeBridgeHandler, usbDevice2);
                            // The receiver is registered before the permission request is made.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                ReceiverCompat.register(context4, usbPermissionReceiver, new IntentFilter("com.belvalia.app.USB_PERMISSION"));
                            } else {
                                context4.registerReceiver(usbPermissionReceiver, new IntentFilter("com.belvalia.app.USB_PERMISSION"));
                            }
                            usbManager.requestPermission(usbDevice2, broadcast);
                        }
                    }
                    return null;
                case 9:
                    ((Object[]) obj).getClass();
                    UsbRadioConnection usbRadioConnection3 = this.owner.frameSink;
                    // Reports ready only when both the connection and the out endpoint exist, the
                    // same objects kind 4 needs before it sends.
                    if (usbRadioConnection3 != null && usbRadioConnection3.connection != null && usbRadioConnection3.outEndpoint != null) {
                        ok = true;
                    }
                    return Boolean.valueOf(ok);
                case 10:
                    ((Object[]) obj).getClass();
                    // Runs LinkTask kind 1 on the GPS handler's thread; the caller gets null at
                    // once.
                    this.owner.gpsHandler.post(new LinkTask(this.owner, 1));
                    return null;
                case 11:
                    ((Object[]) obj).getClass();
                    long fixTimeNanos = this.owner.lastFixTimeNanos;
                    // Fix age is in milliseconds, or -1 when no fix has been recorded; for
                    // example, a fix 1,500,000,000 ns old gives 1500.0 ms, which counts as fresh.
                    double fixAgeMs = fixTimeNanos <= 0 ? -1.0d : (SystemClock.elapsedRealtimeNanos() - fixTimeNanos) / 1000000.0d;
                    // A fix is inoperative when absent or older than 3000 ms.
                    boolean inop = fixAgeMs < 0.0d || fixAgeMs > 3000.0d;
                    // The first call sets gpsInitialLogged, so this initial log line is written
                    // once per module.
                    if (!this.owner.gpsInitialLogged) {
                        this.owner.gpsInitialLogged = true;
                        Log.i("ArchonHealth", "GPS initial fixAgeMs=" + (fixAgeMs < 0.0d ? "none" : String.valueOf((int) fixAgeMs)) + " fresh=" + (!inop));
                    }
                    // gpsLastInop holds the last inoperative state, so a line is logged only when
                    // that state flips.
                    if (inop != this.owner.gpsLastInop) {
                        this.owner.gpsLastInop = inop;
                        Log.i("ArchonHealth", "GPS " + (inop ? "INOP" : "OK") + " fixAgeMs=" + (fixAgeMs < 0.0d ? "none" : String.valueOf((int) fixAgeMs)));
                    }
                    return Double.valueOf(fixAgeMs);
                case 12:
                    ((Object[]) obj).getClass();
                    Context context5 = this.owner.services().contextHolder.getContext();
                    if (context5 != null) {
                        // Returns null when nothing was stored under "record" or when no context
                        // exists.
                        return context5.getSharedPreferences("archon.unlock", Context.MODE_PRIVATE).getString("record", null);
                    }
                    return null;
                case 13:
                    ((Object[]) obj).getClass();
                    // Runs LinkTask kind 0 on the GPS handler's thread; the caller gets null at
                    // once.
                    this.owner.gpsHandler.post(new LinkTask(this.owner, 0));
                    return null;
                default:
                    ((Object[]) obj).getClass();
                    Pair defaultPick = ArchonLinkModule.pickNetwork(this.owner);
                    // Returns the second element of the picked network pair, or "none" when no
                    // pair is found.
                    return defaultPick == null ? "none" : defaultPick.getSecond();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable pass through invoke, whose signature
        // declares none.
        throw (T) thrown;
    }
}
