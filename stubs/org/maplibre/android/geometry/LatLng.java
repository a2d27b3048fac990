// Stand-in for MapLibre's LatLng (its obfuscated members are not in a served package): a
// mutable latitude and longitude; b/c read them, d/e set them.
package org.maplibre.android.geometry;

public class LatLng {
    private double latitude;
    private double longitude;

    public LatLng() {
    }

    public double b() {
        return latitude;
    }

    public double c() {
        return longitude;
    }

    public void d(double value) {
        latitude = value;
    }

    public void e(double value) {
        longitude = value;
    }
}
