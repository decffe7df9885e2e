/*
 * Holds a static great-circle distance helper, the haversine formula on a sphere of mean Earth
 * radius, which takes both longitudes before both latitudes.
 */
package br.com.obrotro.passenger.drivermachine.util;

public class Util {

  private static final double RAIO_MEDIO_TERRA_METROS = 6371000.0;

  /**
   * Great-circle distance in metres between two points given in degrees (haversine formula).
   */
  public static double calcularDistanciaMetrosByLongLat(double lng1, double lng2, double lat1, double lat2){
    double dLat = Math.toRadians(lat2 - lat1);
    double dLng = Math.toRadians(lng2 - lng1);

    double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
        + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);

    // Clamping sqrt(a) to 1 keeps asin defined when rounding pushes it just past 1 for
    // near-antipodal points.
    return 2 * RAIO_MEDIO_TERRA_METROS * Math.asin(Math.min(1.0, Math.sqrt(a)));
  }
}
