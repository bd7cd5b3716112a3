// Stand-in for the map SDK's point type, which no registry serves: only the type of F.mpt.
package com.baidu.mapapi;

public class GeoPoint {
}
