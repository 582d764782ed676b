/*
 * Stand-in for the Baidu Map SDK marker icon com.baidu.mapapi.map.BitmapDescriptor, written from
 * this app's calls. Nothing is drawn here, so it holds no picture.
 */
package com.baidu.mapapi.map;

public final class BitmapDescriptor {
    BitmapDescriptor() {
    }
}
