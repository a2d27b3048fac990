/*
 * Acts as a Kotlin Function1 whose behaviour is chosen by the integer kind fixed at construction,
 * working against the shared SensorModule owner. Kind 0 draws a face image from a JSON list of
 * draw ops, writes it as a PNG into the cache directory and remembers its path in
 * FaceAssets.pathCache. Kinds 1 to 6 set a heading override, read the display refresh rate, start
 * or stop sampling, report the app version and report sensor sample age. Any other kind returns
 * the owner's last payload. Arguments always arrive as an Object[], and every Throwable raised
 * inside, checked ones included, leaves invoke unchanged through sneakyThrow.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;
import java.util.regex.Pattern;

import kotlin.jvm.functions.Function1;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ArchonFunction implements Function1 {
    /**
     * Selects the switch case in invoke; 0 through 6 have their own cases and every other value
     * falls to the default.
     */
    public final int kind;
    /**
     * Supplies the host context and activity, and holds the heading, sensor and payload state that
     * kinds 1, 3, 4, 6 and the default read or write.
     */
    public final SensorModule owner;

    public ArchonFunction(SensorModule owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Dispatches on {@code kind}. Case 0 renders a face bitmap from a JSON list
     * of draw ops and caches it as a PNG in the cache directory.
     */
    @Override
    public final Object invoke(Object o) {
        // One try wraps every case, so JSON parse errors, PackageManager lookup failures and cast
        // errors all reach the catch and are rethrown as they are.
        try {
            switch (this.kind) {
                case 0: {
                    // Layout: [0] id string, [1] pixel width, [2] pixel height, [3] drawing-space
                    // width, [4] drawing-space height, [5] x origin, [6] y origin, [7] JSON op
                    // list; a wrong element type fails with ClassCastException.
                    Object[] p = (Object[]) o;
                    double oy = ((Number) p[6]).doubleValue();
                    double ox = ((Number) p[5]).doubleValue();
                    double mh = ((Number) p[4]).doubleValue();
                    double mw = ((Number) p[3]).doubleValue();
                    int ph = ((Number) p[2]).intValue();
                    int pw = ((Number) p[1]).intValue();
                    String nid = (String) p[0];
                    String ops = (String) p[7];
                    Context ctx = owner.host().contextHolder.get();
                    Object result = null;
                    if (ctx != null) {
                        float wU = (float) mw;
                        float hU = (float) mh;
                        float oxU = (float) ox;
                        float oyU = (float) oy;
                        android.graphics.Typeface base = FaceAssets.baseTypeface;
                        // Keep only file-name-safe characters, at most 96 of them
                        String safeId = TextUtils.take(96,
                                Pattern.compile("[^A-Za-z0-9_-]").matcher(nid).replaceAll(""));
                        // An id with no allowed characters, for example "!!", becomes "face", so
                        // all such ids share one cache entry and one file.
                        if (safeId.length() == 0) safeId = "face";
                        // A cached path is used only while its file still exists; otherwise the
                        // image is redrawn and the map entry replaced. The key is the sanitized id
                        // alone, so a later call with the same id but other sizes or ops gets the
                        // earlier image.
                        String cached = (String) FaceAssets.pathCache.get(safeId);
                        if (cached != null && new File(cached).exists()) result = cached;
                        else {
                            // Pixel size is clamped to 8..4096 wide and 8..8192 tall before the
                            // bitmap is allocated.
                            int w = MathUtils.clamp(pw, 8, 4096);
                            int h = MathUtils.clamp(ph, 8, 8192);
                            // Drawing-space sizes below 1 are raised to 1 so the scale factors
                            // stay finite; a width of 0 with 200 px gives sx = 200.
                            float wUf = (wU < 1f ? 1f : wU);
                            float hUf = (hU < 1f ? 1f : hU);
                            // Per-axis scale from drawing units to pixels: 200 px over width 100
                            // gives sx = 2, so an op coordinate of 10 lands at pixel 20.
                            float sx = (float) w / wUf;
                            float sy = (float) h / hUf;
                            Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                            Canvas c = new Canvas(bmp);
                            // Moves the canvas so drawing point (ox, oy) maps to pixel (0, 0);
                            // with ox = 5 and sx = 2 all later drawing shifts 10 px left.
                            c.translate(-oxU * sx, -oyU * sy);
                            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                            paint.setTypeface(base);
                            paint.setFakeBoldText(false);
                            // Invalid JSON throws here, before any file is written; array elements
                            // that are not objects are skipped in the loop.
                            JSONArray cmds = new JSONArray(ops);
                            int n = cmds.length();
                            for (int i = 0; i < n; i++) {
                                JSONObject cmd = cmds.optJSONObject(i);
                                if (cmd == null) continue;
                                // The paint is shared across ops, so shader and typeface are reset
                                // each time because disk and text change them; stroke width, cap
                                // and text align carry over from earlier ops.
                                paint.setShader(null);
                                paint.setTypeface(base);
                                String op = cmd.optString("op");
                                if (op == null) continue;
                                // Unknown names, including the empty string optString gives for a
                                // missing op key, match no case and draw nothing.
                                switch (op) {
                                    case "clear": {
                                        paint.setStyle(Paint.Style.FILL);
                                        paint.setColor(FaceAssets.parseColor(cmd.optString("color")));
                                        // The rectangle starts at the origin, which the
                                        // translation maps to pixel (0, 0), so it covers the
                                        // whole bitmap.
                                        c.drawRect(oxU * sx, oyU * sy, oxU * sx + w, oyU * sy + h, paint);
                                        break;
                                    }
                                    case "ring": {
                                        float cx = (float) cmd.optDouble("cx") * sx;
                                        float cy = (float) cmd.optDouble("cy") * sy;
                                        // Radii use the mean of both scales, so sx 2 and sy 4 give
                                        // 3, keeping circles round under uneven scaling.
                                        float uk = (sx + sy) / 2f;
                                        android.graphics.Path ring = new android.graphics.Path();
                                        // With even-odd fill the inner circle's area is left
                                        // empty, so only the band between inner and outer radius
                                        // is painted.
                                        ring.setFillType(android.graphics.Path.FillType.EVEN_ODD);
                                        ring.addCircle(cx, cy, (float) cmd.optDouble("outer") * uk, android.graphics.Path.Direction.CW);
                                        ring.addCircle(cx, cy, (float) cmd.optDouble("inner") * uk, android.graphics.Path.Direction.CW);
                                        paint.setStyle(Paint.Style.FILL);
                                        paint.setColor(FaceAssets.parseColor(cmd.optString("fill")));
                                        c.drawPath(ring, paint);
                                        break;
                                    }
                                    case "arc": {
                                        float cx = (float) cmd.optDouble("cx") * sx;
                                        float cy = (float) cmd.optDouble("cy") * sy;
                                        float r = (float) cmd.optDouble("r") * ((sx + sy) / 2f);
                                        paint.setStyle(Paint.Style.STROKE);
                                        paint.setStrokeCap(Paint.Cap.BUTT);
                                        paint.setStrokeWidth((float) cmd.optDouble("width", 1.0) * ((sx + sy) / 2f));
                                        paint.setColor(FaceAssets.parseColor(cmd.optString("stroke")));
                                        // Android measures arc angles from 3 o'clock clockwise, so
                                        // subtracting 90 makes start 0 begin at 12 o'clock; sweep
                                        // 90 then ends at 3 o'clock.
                                        c.drawArc(new android.graphics.RectF(cx - r, cy - r, cx + r, cy + r),
                                                (float) cmd.optDouble("start") - 90f,
                                                (float) cmd.optDouble("sweep"), false, paint);
                                        break;
                                    }
                                    case "line": {
                                        paint.setStyle(Paint.Style.STROKE);
                                        paint.setStrokeCap(Paint.Cap.ROUND);
                                        paint.setStrokeWidth((float) cmd.optDouble("width", 1.0) * ((sx + sy) / 2f));
                                        paint.setColor(FaceAssets.parseColor(cmd.optString("stroke")));
                                        c.drawLine((float) cmd.optDouble("x1") * sx, (float) cmd.optDouble("y1") * sy,
                                                (float) cmd.optDouble("x2") * sx, (float) cmd.optDouble("y2") * sy, paint);
                                        break;
                                    }
                                    case "circle": {
                                        float cx = (float) cmd.optDouble("cx") * sx;
                                        float cy = (float) cmd.optDouble("cy") * sy;
                                        float r = (float) cmd.optDouble("r") * ((sx + sy) / 2f);
                                        // Fill and stroke are independent: with both, the outline
                                        // is drawn over the fill; with neither, nothing is drawn.
                                        if (cmd.has("fill")) {
                                            paint.setStyle(Paint.Style.FILL);
                                            paint.setColor(FaceAssets.parseColor(cmd.optString("fill")));
                                            c.drawCircle(cx, cy, r, paint);
                                        }
                                        if (cmd.has("stroke")) {
                                            paint.setStyle(Paint.Style.STROKE);
                                            paint.setStrokeWidth((float) cmd.optDouble("width", 1.0) * ((sx + sy) / 2f));
                                            paint.setColor(FaceAssets.parseColor(cmd.optString("stroke")));
                                            c.drawCircle(cx, cy, r, paint);
                                        }
                                        break;
                                    }
                                    case "poly": {
                                        JSONArray pts = cmd.optJSONArray("points");
                                        // points is a flat list of x, y pairs; fewer than four
                                        // numbers means under two points and the op is skipped,
                                        // and an odd trailing number is ignored by the j + 1
                                        // bound.
                                        if (pts == null || pts.length() < 4) break;
                                        android.graphics.Path path = new android.graphics.Path();
                                        path.moveTo((float) pts.optDouble(0) * sx, (float) pts.optDouble(1) * sy);
                                        for (int j = 2; j + 1 < pts.length(); j += 2)
                                            path.lineTo((float) pts.optDouble(j) * sx, (float) pts.optDouble(j + 1) * sy);
                                        path.close();
                                        if (cmd.has("fill")) {
                                            paint.setStyle(Paint.Style.FILL);
                                            paint.setColor(FaceAssets.parseColor(cmd.optString("fill")));
                                            c.drawPath(path, paint);
                                        }
                                        if (cmd.has("stroke")) {
                                            paint.setStyle(Paint.Style.STROKE);
                                            paint.setStrokeWidth((float) cmd.optDouble("width", 1.0) * ((sx + sy) / 2f));
                                            paint.setColor(FaceAssets.parseColor(cmd.optString("stroke")));
                                            c.drawPath(path, paint);
                                        }
                                        break;
                                    }
                                    case "rect": {
                                        android.graphics.RectF rf = new android.graphics.RectF(
                                                (float) cmd.optDouble("x") * sx, (float) cmd.optDouble("y") * sy,
                                                (float) (cmd.optDouble("x") + cmd.optDouble("w")) * sx,
                                                (float) (cmd.optDouble("y") + cmd.optDouble("h")) * sy);
                                        // x + w and y + h are summed in drawing units before
                                        // scaling; the corner radius uses sx for both axes and
                                        // defaults to 0, giving square corners.
                                        float rr = (float) cmd.optDouble("rx", 0.0) * sx;
                                        if (cmd.has("fill")) {
                                            paint.setStyle(Paint.Style.FILL);
                                            paint.setColor(FaceAssets.parseColor(cmd.optString("fill")));
                                            c.drawRoundRect(rf, rr, rr, paint);
                                        }
                                        if (cmd.has("stroke")) {
                                            paint.setStyle(Paint.Style.STROKE);
                                            paint.setStrokeWidth((float) cmd.optDouble("width", 1.0) * ((sx + sy) / 2f));
                                            paint.setColor(FaceAssets.parseColor(cmd.optString("stroke")));
                                            c.drawRoundRect(rf, rr, rr, paint);
                                        }
                                        break;
                                    }
                                    case "disk": {
                                        float cx = (float) cmd.optDouble("cx") * sx;
                                        float cy = (float) cmd.optDouble("cy") * sy;
                                        float r = (float) cmd.optDouble("r") * ((sx + sy) / 2f);
                                        // The gradient centre defaults to the disk centre when gx
                                        // or gy is absent.
                                        float gx = (float) cmd.optDouble("gx", cmd.optDouble("cx")) * sx;
                                        float gy = (float) cmd.optDouble("gy", cmd.optDouble("cy")) * sy;
                                        JSONArray cols = cmd.optJSONArray("colors");
                                        JSONArray stops = cmd.optJSONArray("stops");
                                        // A gradient needs at least two colours; with one or none
                                        // the disk is a flat colour, black when color is missing.
                                        if (cols != null && cols.length() > 1) {
                                            int gn = cols.length();
                                            int[] ga = new int[gn];
                                            for (int g = 0; g < gn; g++)
                                                ga[g] = FaceAssets.parseColor(cols.optString(g));
                                            float[] gs = new float[gn];
                                            // Missing stops fall back to even spacing g / (n - 1):
                                            // three colours without stops give 0, 0.5 and 1, and a
                                            // shorter stops array supplies only its first entries.
                                            for (int g = 0; g < gn; g++)
                                                gs[g] = (stops != null && g < stops.length())
                                                        ? (float) stops.optDouble(g) : (float) g / (float) (gn - 1);
                                            float gr = (float) cmd.optDouble("gr", cmd.optDouble("r")) * ((sx + sy) / 2f);
                                            // The gradient radius defaults to r and is floored at
                                            // 1 px, since RadialGradient rejects a radius of zero
                                            // or less.
                                            paint.setShader(new android.graphics.RadialGradient(gx, gy, gr < 1f ? 1f : gr,
                                                    ga, gs, android.graphics.Shader.TileMode.CLAMP));
                                        } else paint.setColor(FaceAssets.parseColor(cmd.optString("color", "#000000")));
                                        paint.setStyle(Paint.Style.FILL);
                                        c.drawCircle(cx, cy, r, paint);
                                        paint.setShader(null);
                                        break;
                                    }
                                    case "text": {
                                        paint.setStyle(Paint.Style.FILL);
                                        String fam = cmd.optString("font", "mono");
                                        boolean bold = cmd.optInt("bold", 0) == 1;
                                        // Typefaces are looked up by family, with -bold appended
                                        // only when bold is exactly 1, for example mono-bold; a
                                        // missing entry falls back to the base typeface.
                                        android.graphics.Typeface tf = (android.graphics.Typeface) FaceAssets.typefaces.get(bold ? fam + "-bold" : fam);
                                        paint.setTypeface(tf != null ? tf : base);
                                        // Text size scales with sy only: size 10 at sy = 2 gives
                                        // 20 px.
                                        paint.setTextSize((float) cmd.optDouble("size", 10.0) * sy);
                                        paint.setColor(FaceAssets.parseColor(cmd.optString("fill")));
                                        String al = cmd.optString("align", "center");
                                        paint.setTextAlign(al.equals("left") ? Paint.Align.LEFT
                                                : al.equals("right") ? Paint.Align.RIGHT : Paint.Align.CENTER);
                                        float tx = (float) cmd.optDouble("x") * sx;
                                        // The baseline sits 35% of the pixel text size below y, 7
                                        // px for 20 px text, so the glyphs straddle the given y
                                        // instead of resting on it.
                                        float ty = (float) cmd.optDouble("y") * sy + paint.getTextSize() * 0.35f;
                                        float rot = (float) cmd.optDouble("rotate", 0.0);
                                        if (rot == 0f) {
                                            c.drawText(cmd.optString("text"), tx, ty, paint);
                                        } else {
                                            // Rotation is in degrees about the anchor point, and
                                            // save and restore keep it from applying to later ops.
                                            c.save();
                                            c.rotate(rot, tx, ty);
                                            c.drawText(cmd.optString("text"), tx, ty, paint);
                                            c.restore();
                                        }
                                        break;
                                    }
                                }
                            }
                            // Output goes to the cache directory as archon-face-<safeId>.png,
                            // overwriting any earlier file with that name.
                            File d = ctx.getCacheDir();
                            File f = new File(d, StringUtils.concat("archon-face-", safeId, ".png"));
                            {
                                // If compress throws, the stream is closed through
                                // CloseUtils.closeFinally and the error rethrown; otherwise close
                                // runs after a successful write.
                                FileOutputStream fos = new FileOutputStream(f);
                                try {
                                    bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
                                } catch (Throwable t) {
                                    try {
                                        throw t;
                                    } finally {
                                        CloseUtils.closeFinally(fos, t);
                                    }
                                }
                                fos.close();
                            }
                            // The pixels are released once the PNG is written; only the path is
                            // kept, both in pathCache and as the return value.
                            bmp.recycle();
                            FaceAssets.pathCache.put(safeId, f.getAbsolutePath());
                            result = f.getAbsolutePath();
                        }
                    }
                    else ErrorReporter.fail("no context");
                    // The absolute PNG path, or null when there was no context and
                    // ErrorReporter.fail returned.
                    return result;
                }
                case 1: { // heading override: [headingDeg, aux]; a negative heading clears it
                    Object[] p = (Object[]) o;
                    double aux = ((Number) p[1]).doubleValue();
                    double heading = ((Number) p[0]).doubleValue();
                    HeadingOverride target = owner.headingOverride;
                    Double deg = null;
                    // Non-negative headings are reduced modulo 360, so 370 becomes 10 and 720
                    // becomes 0.
                    if (!(heading < 0.0)) {
                        double wrapped = heading % 360.0;
                        deg = wrapped < 0.0 ? wrapped + 360.0 : wrapped;
                    }
                    // Both fields are written on every call, so aux is stored even when the
                    // heading is cleared.
                    target.headingDeg = deg;
                    target.auxValue = aux;
                    return kotlin.Unit.INSTANCE;
                }
                case 2: { // display refresh rate in Hz
                    ((Object[]) o).getClass();
                    Activity a = owner.host().activity();
                    double hz = 0.0;
                    if (a != null) {
                        android.view.Display d;
                        // API 30 and later read the display from the Activity, earlier levels use
                        // the window manager's default display; with no activity or display the
                        // result stays 0.0.
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) d = a.getDisplay();
                        else d = a.getWindowManager().getDefaultDisplay();
                        if (d != null) hz = d.getRefreshRate();
                    }
                    return hz;
                }
                case 3: { // start sampling
                    ((Object[]) o).getClass();
                    // Sets fusionFailed, applies the window flag, refreshes display rotation and
                    // starts the sensors in that order; kind 4 clears both flags and stops the
                    // sensors without touching rotation.
                    owner.fusionFailed = true;
                    owner.applyWindowFlag(true);
                    owner.refreshDisplayRotation();
                    owner.startSensors();
                    return kotlin.Unit.INSTANCE;
                }
                case 4: { // stop sampling
                    ((Object[]) o).getClass();
                    owner.fusionFailed = false;
                    owner.applyWindowFlag(false);
                    owner.stopSensors();
                    return kotlin.Unit.INSTANCE;
                }
                case 5: { // app version info
                    ((Object[]) o).getClass();
                    Map<String, Object> value;
                    Context ctx = owner.host().contextHolder.get();
                    // Without a context the map still carries both keys, with an empty name and
                    // code 0; with a context, a failed package lookup is rethrown through the
                    // outer catch.
                    if (ctx == null) {
                        value = MapFactory.fromPairs(new kotlin.Pair<>("versionName", ""), new kotlin.Pair<>("versionCode", 0));
                    } else {
                        PackageInfo pi = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
                        // From API 28 the long version code is cast to int, which keeps only its
                        // low 32 bits; a null versionName becomes an empty string.
                        int code = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P
                                ? (int) pi.getLongVersionCode() : pi.versionCode;
                        String vn = (pi.versionName != null ? pi.versionName : "");
                        value = MapFactory.fromPairs(new kotlin.Pair<>("versionName", vn),
                                new kotlin.Pair<>("versionCode", code));
                    }
                    return value;
                }
                case 6: { // sensor sample age in ms
                    ((Object[]) o).getClass();
                    // -1 before the first sample; logs once when samples go stale
                    // (older than one second) and re-arms once they are fresh again.
                    long last = owner.lastSensorNanos;
                    if (last <= 0L) return Double.valueOf(-1.0);
                    // Age uses the elapsedRealtimeNanos clock, so lastSensorNanos must come from
                    // that same clock; a sample 1,500,000,000 ns old gives 1500.0 ms.
                    double ageMs = (SystemClock.elapsedRealtimeNanos() - last) / 1_000_000.0;
                    boolean stale = ageMs > 1000.0;
                    // owner.staleLogged is the logged latch: at 1500 ms with it clear,
                    // "sampleAgeMs=1500" is logged and the latch set; later stale reads stay
                    // silent until a reading of 1000 ms or less clears it.
                    if (stale && !owner.staleLogged) {
                        owner.staleLogged = true;
                        Log.i("ArchonHealth", "SENSOR INOP sampleAgeMs=" + (int) ageMs);
                    } else if (!stale) {
                        owner.staleLogged = false;
                    }
                    return Double.valueOf(ageMs);
                }
                default: { // latest payload
                    ((Object[]) o).getClass();
                    // Every kind outside 0 to 6 returns owner.lastPayload as stored.
                    return owner.lastPayload;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so no throws clause is needed and
        // the original Throwable leaves unwrapped; the return type lets callers write throw
        // sneakyThrow(...) to end control flow.
        throw (T) thrown;
    }

}
