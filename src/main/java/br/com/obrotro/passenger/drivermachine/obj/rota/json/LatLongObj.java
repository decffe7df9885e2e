package br.com.obrotro.passenger.drivermachine.obj.rota.json;

/**
 * A point in degrees. Equal by value, so that ClienteHistoricoObj can count repeats of a point.
 */
public class LatLongObj {

  private final double lat;
  private final double lng;

  public LatLongObj(double lat, double lng){
    this.lat = lat;
    this.lng = lng;
  }

  public double getLat() {
    return lat;
  }

  public double getLng() {
    return lng;
  }

  @Override
  public boolean equals(Object o) {
    if(this == o){
      return true;
    }
    if(!(o instanceof LatLongObj)){
      return false;
    }
    LatLongObj outro = (LatLongObj) o;
    // Double.compare counts NaN equal to NaN and 0.0 unequal to -0.0, matching Double.hashCode, so
    // equal points share a hash.
    return Double.compare(lat, outro.lat) == 0 && Double.compare(lng, outro.lng) == 0;
  }

  @Override
  public int hashCode() {
    return 31 * Double.hashCode(lat) + Double.hashCode(lng);
  }
}
