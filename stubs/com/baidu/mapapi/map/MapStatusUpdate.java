/*
 * Stand-in for the Baidu Map SDK camera change com.baidu.mapapi.map.MapStatusUpdate, written from
 * this app's calls.
 */
package com.baidu.mapapi.map;

public final class MapStatusUpdate {
    final MapStatus status;

    MapStatusUpdate(MapStatus status) {
        this.status = status;
    }
}
