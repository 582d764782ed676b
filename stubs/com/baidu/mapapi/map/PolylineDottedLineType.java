/*
 * Stand-in for the Baidu Map SDK enum com.baidu.mapapi.map.PolylineDottedLineType, written from
 * this app's calls.
 */
package com.baidu.mapapi.map;

public enum PolylineDottedLineType {
    DOTTED_LINE_SQUARE, DOTTED_LINE_CIRCLE
}
