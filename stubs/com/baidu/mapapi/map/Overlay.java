/*
 * Stand-in for the Baidu Map SDK overlay base com.baidu.mapapi.map.Overlay, written from this
 * app's calls.
 */
package com.baidu.mapapi.map;

public class Overlay {
    Overlay() {
    }
}
