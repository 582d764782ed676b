/*
 * Stand-in for the Baidu Map SDK factory com.baidu.mapapi.map.MapStatusUpdateFactory, written from
 * this app's calls.
 */
package com.baidu.mapapi.map;

public final class MapStatusUpdateFactory {
    private MapStatusUpdateFactory() {
    }

    public static MapStatusUpdate newMapStatus(MapStatus status) {
        return new MapStatusUpdate(status);
    }
}
