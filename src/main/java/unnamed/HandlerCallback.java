/*
 * Sends handler messages whose what is 0 or 1 to MessageProcessor.process and ignores all others.
 * Every path returns false, so the Handler still runs its own handleMessage afterwards.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

public final class HandlerCallback implements Handler.Callback {
   @Override
   public final boolean handleMessage(Message message) {
      int what = message.what;
      if (what != 0) {
         if (what != 1) {
            return false;
         }
         MessageProcessor.process();
         return false;
      } else {
         MessageProcessor.process();
         return false;
      }
   }
}
