/*
 * Runs one piece of HTTP/2 connection work from a task queue, chosen by kind. Kind 0 hands merged
 * peer settings to the connection listener. Kind 1 hands a new stream to the listener and closes
 * the stream if the listener throws. Any other kind applies an incoming SETTINGS frame: it merges
 * the frame into the stored peer settings under the writer and connection locks, queues a kind-0
 * task carrying the result, and passes the merged settings to writer.applySettings. It then shifts
 * every open stream's send allowance by the change in initial window size. Each kind returns -1L.
 */
package unnamed;

import java.io.IOException;

public final class ConnectionTask extends QueuedTask {
   public final int kind;
   public final Object target;
   public final Object argument;

   public ConnectionTask(int kind, Object target, Object argument, String name) {
      super(name, true);
      this.kind = kind;
      this.target = target;
      this.argument = argument;
   }

   @Override
   public final long runOnce() {
      switch (this.kind) {
         case 0:
            H2Connection connection = (H2Connection) this.target;
            connection.listener.onSettings(connection, (H2Settings) ((ValueRef) this.argument).value);
            return -1L;
         case 1:
            try {
               ((H2Connection) this.target).listener.onStream((H2Stream) this.argument);
            } catch (IOException failure) {
               // A listener failure is logged at level 4 and the stream is closed with code 2; an
               // IOException from that close is dropped, because the listener error has already
               // been logged.
               String message = "Http2Connection.Listener failure for " + ((H2Connection) this.target).connectionName;
               LogPlatform.log(message, 4, failure);

               try {
                  ((H2Stream) this.argument).close(2, failure);
               } catch (IOException ignored) {
               }
            }

            return -1L;
         default:
            ConnectionReader reader = (ConnectionReader) this.target;
            H2Settings incoming = (H2Settings) this.argument;
            // The merged settings sit in a ValueRef so that the kind-0 task created inside the
            // lock can carry the same combined object.
            ValueRef merged = new ValueRef(0);
            H2Connection owner = (H2Connection) reader.owner;
            H2Stream[] streamsToUpdate;
            long delta;
            // Holding the writer lock across both the merge and applySettings keeps the stored
            // peer settings and the settings handed to the writer in step.
            synchronized (owner.writer) {
               synchronized (owner) {
                  // merge
                  H2Settings previous = owner.peerSettings;
                  H2Settings combined = new H2Settings();
                  int previousMask = previous.mask;

                  // Copies every setting id 0 to 9 present in the old mask, then overlays the ones
                  // present in the frame, so ids the frame omits keep their old values. For
                  // example, if old has ids 4 and 7 and incoming has only 7, combined takes 4 from
                  // old and 7 from incoming.
                  for (int i = 0; i < 10; i++) {
                     if ((previousMask & (1 << i)) != 0) {
                        combined.set(i, previous.values[i]);
                     }
                  }

                  int incomingMask = incoming.mask;
                  for (int i = 0; i < 10; i++) {
                     if ((incomingMask & (1 << i)) != 0) {
                        combined.set(i, incoming.values[i]);
                     }
                  }

                  merged.value = combined;
                  // Computed as a long difference. For example, going from 65535 to 131070 gives a
                  // delta of +65535, and going back gives -65535.
                  delta = (long) combined.initialWindowSize() - previous.initialWindowSize();
                  // No stream needs adjusting when the window is unchanged or no streams are open.
                  // Otherwise the open streams are copied to an array, so they can be updated
                  // after the connection lock is released.
                  if (delta == 0L || owner.streams.isEmpty()) {
                     streamsToUpdate = null;
                  } else {
                     streamsToUpdate = (H2Stream[]) owner.streams.values().toArray(new H2Stream[0]);
                  }

                  H2Settings mergedSettings = (H2Settings) merged.value;
                  owner.peerSettings = mergedSettings;
                  TaskScheduler queue = owner.listenerQueue;
                  String taskName = owner.connectionName + " onSettings";
                  queue.schedule(new ConnectionTask(0, owner, merged, taskName), 0L);
               }

               try {
                  owner.writer.applySettings((H2Settings) merged.value);
               } catch (IOException failure) {
                  // A failed write closes the whole connection, passing 2, 2 and the failure.
                  owner.close(2, 2, failure);
               }
            }

            if (streamsToUpdate != null) {
               int count = streamsToUpdate.length;

               for (int index = 0; index < count; ++index) {
                  H2Stream stream = streamsToUpdate[index];
                  synchronized (stream) {
                     // Adding delta moves each open stream's write limit by the window change, and
                     // a negative delta lowers it. notifyAll runs only when the limit grows,
                     // waking threads waiting on that stream.
                     stream.writeBytesMaximum = stream.writeBytesMaximum + delta;
                     if (delta > 0L) {
                        stream.notifyAll();
                     }
                  }
               }
            }

            return -1L;
      }
   }
}
