/*
 * Holds the passenger's position history in a lazily created shared object and picks the spot that
 * repeats most near a given location. getBestLimitedPositionFrom keeps only the points closer than
 * the range, counts the repeats, and averages the points tied for the highest count.
 */
package br.com.obrotro.passenger.drivermachine.obj.shared;

import br.com.obrotro.passenger.drivermachine.obj.rota.json.LatLongObj;
import br.com.obrotro.passenger.drivermachine.util.Util;

import java.util.HashMap;
import java.util.LinkedList;

public class ClienteHistoricoObj {

  private static ClienteHistoricoObj instance = null;

  private LatLongObj[] historico_passageiro;

  public static ClienteHistoricoObj getInstance(){
    if(instance == null){
      instance = new ClienteHistoricoObj();
    }

    return instance;
  }

  public void setHistorico_passageiro(LatLongObj[] historico_passageiro) {
    this.historico_passageiro = historico_passageiro;
  }

  public LatLongObj getBestLimitedPositionFrom(LatLongObj latLong, float range_meters){
    if(historico_passageiro == null || historico_passageiro.length == 0){
      return null;
    }

    // Repeats merge into one key only when LatLongObj's equals and hashCode treat them as equal.
    HashMap<LatLongObj, Integer> inRangeMap = new HashMap<LatLongObj, Integer>();

    for(LatLongObj mapPos : historico_passageiro){
      // Util takes both longitudes first, then both latitudes.
      double distancia = Util.calcularDistanciaMetrosByLongLat(latLong.getLng(), mapPos.getLng(), latLong.getLat(), mapPos.getLat());

      // The comparison is strict, so a point exactly range_meters away is left out.
      if(distancia < range_meters){
        int count = 1;

        if(inRangeMap.containsKey(mapPos)){
          count = inRangeMap.get(mapPos) + 1;
        }

        inRangeMap.put(mapPos, count);
      }
    }

    LinkedList<LatLongObj> best = new LinkedList<LatLongObj>();
    int max = 0;
    // Example: with counts A=2, B=2 and C=1, best becomes [A, B] and the result is their midpoint;
    // with A=2 and B=1, the result is A's coordinates.
    for(LatLongObj mapPos : inRangeMap.keySet()){
      int count = inRangeMap.get(mapPos);
      if(max < count){
        max = count;
        best.clear();
        best.add(mapPos);
      }else if(max == count){
        best.add(mapPos);
      }
    }

    float lat_med = 0.0f;
    float lng_med = 0.0f;

    for(LatLongObj mapPos : best){
      lat_med += mapPos.getLat();
      lng_med += mapPos.getLng();
    }

    // best is empty only when no point lies within range, so null here means nothing nearby.
    if(best.size() == 0){
      return null;
    }

    lat_med = lat_med / best.size();
    lng_med = lng_med / best.size();

    return new LatLongObj(lat_med, lng_med);
  }

}
