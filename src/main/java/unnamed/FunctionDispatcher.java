/*
 * Packs many small unrelated functions into one Function1, with selector picking the body.
 * Selectors 0 to 8 are checks and pass-throughs over descriptors and type nodes, and only these
 * have shared DISPATCH_ instances. Selector 9 returns null. Selectors 10 to 16 report launch and
 * performance signals to LaunchGate and the log, 17 checks an RSA signature, 18 logs redacted
 * playback lines and 19 lists SharedTable keys. The rest read or set audio playlist and player
 * state. From selector 10 on, the argument is an Object array of call arguments, and for the audio
 * cases its first element is the receiver.
 */
package unnamed;

import android.os.SystemClock;
import android.util.Log;

import com.belvalia.heading.LaunchGate;
import com.horcrux.svg.SvgView;

import expo.modules.audio.AudioPlayer;
import expo.modules.audio.AudioPlaylist;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FunctionDispatcher implements Function1 {

   public static final FunctionDispatcher DISPATCH_0 = new FunctionDispatcher(0);
   public static final FunctionDispatcher DISPATCH_1 = new FunctionDispatcher(1);
   public static final FunctionDispatcher DISPATCH_2 = new FunctionDispatcher(2);
   public static final FunctionDispatcher DISPATCH_3 = new FunctionDispatcher(3);
   public static final FunctionDispatcher DISPATCH_4 = new FunctionDispatcher(4);
   public static final FunctionDispatcher DISPATCH_5 = new FunctionDispatcher(5);
   public static final FunctionDispatcher DISPATCH_6 = new FunctionDispatcher(6);
   public static final FunctionDispatcher DISPATCH_7 = new FunctionDispatcher(7);
   public static final FunctionDispatcher DISPATCH_8 = new FunctionDispatcher(8);
   /**
    * Fixed at construction. Any value not matched by a case, whether 29, higher or negative, runs
    * the default branch.
    */
   public final int selector;

   public FunctionDispatcher(int selector) {
      this.selector = selector;
   }

   @Override
   public final Object invoke(Object arg) {
      int selector = this.selector;
      switch (selector) {
         case 0:
            CallableDescriptor descriptor = (CallableDescriptor) arg;
            SpecialSignatureKind kind = null;
            // Case 0 is true only for a built-in callable whose name is in the special-name set,
            // that overrides a member found by firstOverridden, and whose overridden signature can
            // be formatted. A kind is then picked from that signature, but only whether it is
            // non-null is returned.
            if (BuiltInsChecks.isBuiltIn(descriptor)) {
               if (SpecialSignatures.specialNames.contains(descriptor.getName())) {
                  CallableDescriptor overridden = OverrideSearch.firstOverridden(descriptor, NamePredicates.SPECIAL_NAME);
                  if (overridden != null) {
                     String signature = JvmSignatureFormatter.signatureOf(overridden);
                     if (signature != null) {
                        if (SpecialSignatures.collectionSignatures.contains(signature))
                           kind = SpecialSignatureKind.ONE_COLLECTION_PARAMETER;
                        else
                        if ((DefaultValueKind) MapLookup.getValue(SpecialSignatures.defaultValues, signature) == DefaultValueKind.NULL)
                           kind = SpecialSignatureKind.OBJECT_PARAMETER_GENERIC;
                        else
                           kind = SpecialSignatureKind.OBJECT_PARAMETER_NON_GENERIC;
                     }
                  }
               }
               return Boolean.valueOf(kind != null);
            }
            return Boolean.valueOf(false);
         // Cases 1 to 3 are identity functions: the cast checks the argument's type and the same
         // object is returned.
         case 1:
            TypeArgumentNode argumentNode = (TypeArgumentNode) arg;

            return argumentNode;
         case 2:
            TypeProjectionNode projectionNode = (TypeProjectionNode) arg;
            return projectionNode;
         case 3:
            ClassifierWithParameters classifierWithParameters = (ClassifierWithParameters) arg;

            return classifierWithParameters;
         case 4:
            DeclarationNode declaration4 = (DeclarationNode) arg;
            return declaration4 instanceof ClassifierWithParameters;
         case 5:
            DeclarationNode declaration5 = (DeclarationNode) arg;
            // True for every declaration that is not a callable.
            return Boolean.valueOf(!(declaration5 instanceof CallableNode));
         case 6:
            DeclarationNode declaration6 = (DeclarationNode) arg;
            // The cast is unchecked, so a declaration that is not a ClassifierWithParameters
            // throws ClassCastException here.
            List typeParameters = ((ClassifierWithParameters) declaration6).getTypeParameters();
            return new IterableSequence(1, (Iterable) typeParameters);
         case 7:
            TypeNode type7 = (UnwrappedTypeNode) arg;
            ClassifierNode classifier7 = type7.getConstructor().getDeclaration();
            // True only when the type's classifier is a type parameter whose container is a type
            // alias.
            return Boolean.valueOf(classifier7 != null && classifier7 instanceof TypeParameterNode
                  && ((TypeParameterNode) classifier7).getContainer() instanceof TypeAliasNode);
         case 8:
            TypeNode type8 = (UnwrappedTypeNode) arg;
            ClassifierNode classifier8 = type8.getConstructor().getDeclaration();
            // True when the classifier is either a type alias or a type parameter.
            return Boolean.valueOf(classifier8 != null
                  && (classifier8 instanceof TypeAliasNode || classifier8 instanceof TypeParameterNode));
         case 9:
            TypeHolder holder = (TypeHolder) arg;

            return null;
         case 10:
            // Passes the screen name to LaunchGate.signalScreen and logs the result. The value
            // returned is the int from Log.i.
            Object[] rawArgs = (Object[]) arg; String screen = (String) rawArgs[0]; return Log.i("AppPerf", "splash signal screen=" + screen + " hide=" + LaunchGate.signalScreen(screen));
         case 11:
            // LaunchGate always gets the fixed reason "js-error". The incoming message is only
            // logged, shortened with take(80, ...).
            Object[] rawArgs_11 = (Object[]) arg; Object message = rawArgs_11[0]; LaunchDecision action = LaunchGate.onJsFailure("js-error"); return Log.i("AppPerf", "js failure reason=" + StringHelpers.take(80, (String) message) + " action=" + action);
         case 12:
            Object[] rawArgs_12 = (Object[]) arg; Object message_12 = rawArgs_12[0]; return Log.i("AppPerf", (String) message_12);
         case 13:
            // Cases 13 and 14 set a LaunchGate flag first and then log that it was set.
            LaunchGate.noteInAppEagle(); return Log.i("AppPerf", "in-app eagle flag");
         case 14:
            LaunchGate.noteJsRootPainted(); return Log.i("AppPerf", "js-root painted flag");
         case 15:
            double draws;
            // When AppRuntime.instance exists, reads the SvgView draw counter and resets it with
            // getAndSet(0L), so each call reports the draws since the previous call; otherwise
            // returns 0.0.
            if (AppRuntime.instance != null) {
               draws = SvgView.ARCHON_DRAWS.getAndSet(0L);
            } else {
               draws = 0.0;
            }
            return Double.valueOf(draws);
         case 16:
            // Returns elapsedRealtimeNanos, which counts time since boot including deep sleep, as
            // a Double.
            long nanos = SystemClock.elapsedRealtimeNanos(); return Double.valueOf(nanos);
         case 17:
            // first arg: data, second arg: signature; verified against the RSA public key
            Object[] rawArgs_17 = (Object[]) arg;
            Object dataObj17 = rawArgs_17[0];
            Object sigObj17 = rawArgs_17[1];
            String data = (String) dataObj17;
            // Both the data and the signature text must be present before any key or signature
            // work starts.
            if (data.length() != 0 && !StringHelpers.isBlank((String) sigObj17) && !StringHelpers.isBlank("")) {
               try {
                  // The key text is MIME Base64 of X.509 SubjectPublicKeyInfo bytes. The signature
                  // is SHA1withRSA over the data encoded with CharsetDefaults.PRIMARY, and is
                  // itself MIME Base64, trimmed before decoding.
                  byte[] keyBytes = Base64.getMimeDecoder().decode(StringHelpers.trim("").toString());
                  KeyFactory factory = KeyFactory.getInstance("RSA");
                  PublicKey publicKey = factory.generatePublic(new X509EncodedKeySpec(keyBytes));
                  Signature sig = Signature.getInstance("SHA1withRSA");
                  sig.initVerify(publicKey);
                  byte[] dataBytes = data.getBytes(CharsetDefaults.PRIMARY);
                  sig.update(dataBytes);
                  byte[] sigBytes = Base64.getMimeDecoder().decode(StringHelpers.trim((String) sigObj17).toString());
                  return sig.verify(sigBytes);
               } catch (Exception ignored) {
               }
            }
            // Reached when an input is empty, or when decoding, key building or verification
            // throws.
            return false;
         // Case 18 replaces runs of 24 or more letters, digits, underscores or hyphens with
         // [redacted] before clipping to 180 characters, so no long token can be partly logged.
         // For example, "PLAY id=" followed by a 30-character id logs "PLAY id=[redacted]".
         case 18:
            // invoke(raw): mask secrets then log only PLAY lines
            Object[] rawArgs_18 = (Object[]) arg; String raw = (String) rawArgs_18[0]; Pattern SECRET_SHAPE = Pattern.compile("[A-Za-z0-9_\\-]{24,}"); String masked = SECRET_SHAPE.matcher(raw).replaceAll("[redacted]"); String clipped = StringHelpers.take(180, masked); if (StringPrefixes.startsWith(clipped, "PLAY ", false)) { Log.i("AppHealth", clipped); } return null;
         case 19:
            // Copies the SharedTable keys into an ArrayList, in the table's enumeration order.
            Enumeration tableKeys = SharedTable.table.keys(); return Collections.list(tableKeys);
         case 20:
            // Seconds from the caller become milliseconds for seekTo, and the long cast truncates.
            // For example, 1.75 s seeks to 1750 ms and 0.0015 s seeks to 1 ms.
            Object[] rawArgs_20 = (Object[]) arg; AudioPlaylist playlist_20 = (AudioPlaylist) rawArgs_20[0]; double seconds_20 = ((Number) rawArgs_20[1]).doubleValue(); PlaybackEngine engine_20 = (PlaybackEngine) playlist_20.ref; engine_20.seekTo((long) (seconds_20 * 1000.0));
            return Unit.INSTANCE;
         case 21:
            // Cases 21 to 24 only read state from the playlist receiver.
            Object[] rawArgs_21 = (Object[]) arg; AudioPlaylist playlist_21 = (AudioPlaylist) rawArgs_21[0]; return playlist_21.currentIndex().getValue();
         case 22:
            Object[] rawArgs_22 = (Object[]) arg; AudioPlaylist playlist_22 = (AudioPlaylist) rawArgs_22[0]; return playlist_22.status;
         case 23:
            Object[] rawArgs_23 = (Object[]) arg; AudioPlaylist playlist_23 = (AudioPlaylist) rawArgs_23[0]; return CollectionHelpers.toList(playlist_23.sources);
         case 24:
            Object[] rawArgs_24 = (Object[]) arg; AudioPlaylist playlist_24 = (AudioPlaylist) rawArgs_24[0]; return playlist_24.isMuted;
         // Stores the mute flag, then applies volume 0 while muted and the stored previous volume
         // otherwise, so unmuting brings back the earlier level.
         case 25:
            // a missing value counts as unmuted
            Object[] rawArgs_25 = (Object[]) arg; AudioPlaylist playlist_25 = (AudioPlaylist) rawArgs_25[0]; Boolean muted_25 = (Boolean) rawArgs_25[1]; playlist_25.isMuted = muted_25 != null && muted_25.booleanValue(); VolumeControl.applyVolume(playlist_25, playlist_25.isMuted ? 0.0F : playlist_25.previousVolume); return Unit.INSTANCE;
         case 26:
            // Applies the given volume directly and leaves the mute flag and the stored previous
            // volume untouched.
            Object[] rawArgs_26 = (Object[]) arg; AudioPlaylist playlist_26 = (AudioPlaylist) rawArgs_26[0]; Float volume_26 = (Float) rawArgs_26[1]; VolumeControl.applyVolume(playlist_26, volume_26); return Unit.INSTANCE;
         case 27:
            // Same seconds-to-milliseconds seek as case 20, but for a single player.
            Object[] rawArgs_27 = (Object[]) arg; AudioPlayer player_27 = (AudioPlayer) rawArgs_27[0]; double seconds_27 = ((Number) rawArgs_27[1]).doubleValue(); PlaybackEngine engine_27 = (PlaybackEngine) player_27.ref; engine_27.seekTo((long) (seconds_27 * 1000.0)); return Unit.INSTANCE;
         case 28:
            Object[] rawArgs_28 = (Object[]) arg; AudioPlayer player_28 = (AudioPlayer) rawArgs_28[0]; return player_28.source;
         default:
            // Every unmatched selector, not only 29, returns the player's status field.
            Object[] rawArgs_29 = (Object[]) arg; AudioPlayer player_29 = (AudioPlayer) rawArgs_29[0]; return player_29.status;

      }
   }

   /**
    * The owner argument is not stored; only selector is kept.
    */
   public FunctionDispatcher(int selector, Object owner) {
      this.selector = selector;
   }
}
