/*
 * Stand-in for the Baidu Map SDK polyline options com.baidu.mapapi.map.PolylineOptions, written
 * from this app's calls.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public final class PolylineOptions extends OverlayOptions {
    private int width = 5;
    private int color;
    private List<LatLng> points = new ArrayList<>();
    private boolean dottedLine;
    private PolylineDottedLineType dottedLineType;

    public PolylineOptions() {
    }

    public PolylineOptions width(int width) {
        this.width = width;
        return this;
    }

    public PolylineOptions color(int color) {
        this.color = color;
        return this;
    }

    public PolylineOptions points(List<LatLng> points) {
        this.points = new ArrayList<>(points);
        return this;
    }

    public PolylineOptions dottedLine(boolean dottedLine) {
        this.dottedLine = dottedLine;
        return this;
    }

    public PolylineOptions dottedLineType(PolylineDottedLineType type) {
        this.dottedLineType = type;
        return this;
    }

    @Override
    Overlay createOverlay() {
        // Returns a bare Overlay that none of these settings reach, where the Baidu SDK builds a
        // Polyline drawn from them.
        return new Overlay();
    }
}
