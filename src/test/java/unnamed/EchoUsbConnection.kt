/*
 * Robolectric shadow of UsbDeviceConnection in which claiming, releasing, closing and control
 * transfers all succeed, and bulk transfers run through one queue. A write to an out endpoint
 * queues a copy of the bytes sent; a read from any other endpoint takes the oldest queued chunk,
 * waiting up to its timeout.
 */
package unnamed

import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbDeviceConnection
import android.hardware.usb.UsbEndpoint
import android.hardware.usb.UsbInterface
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Test stand-in for a USB serial radio, the device these machines lack: bytes sent to an out
 * endpoint come back from the in endpoint.
 */
@Implements(UsbDeviceConnection::class)
class EchoUsbConnection {
  private val echo = LinkedBlockingQueue<ByteArray>()

  @Implementation fun claimInterface(iface: UsbInterface, force: Boolean) = true

  @Implementation fun releaseInterface(iface: UsbInterface) = true

  @Implementation
  fun controlTransfer(type: Int, request: Int, value: Int, index: Int, buffer: ByteArray?, length: Int, timeout: Int) = length

  @Implementation fun close() {}

  @Implementation
  fun bulkTransfer(endpoint: UsbEndpoint, buffer: ByteArray, length: Int, timeout: Int): Int {
    if (endpoint.direction == UsbConstants.USB_DIR_OUT) {
      echo.add(buffer.copyOf(length))
      return length
    }
    // Returns -1 when nothing arrives in time or the wait is interrupted.
    val data = try { echo.poll(timeout.toLong(), TimeUnit.MILLISECONDS) } catch (e: InterruptedException) { null } ?: return -1
    data.copyInto(buffer)
    return data.size
  }
}
