/*
 * Robolectric tests of how the ClienteHistoricoObj singleton picks a point from the passenger's
 * history: the most repeated point wins, tied points are averaged, points beyond the range in
 * metres are dropped, and an empty or null history gives null. Each test goes through melhor,
 * which replaces the shared history before each query.
 */
package br.com.obrotro.passenger.drivermachine.obj.shared;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import br.com.obrotro.passenger.drivermachine.obj.rota.json.LatLongObj;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ClienteHistoricoObjTest {

  private static final LatLongObj ORIGEM = new LatLongObj(0, 0);

  private static LatLongObj melhor(LatLongObj origem, float range_meters, LatLongObj... historico){
    ClienteHistoricoObj obj = ClienteHistoricoObj.getInstance();
    // The instance is shared between tests, so the history is overwritten on every call. Otherwise
    // one test's points would leak into the next.
    obj.setHistorico_passageiro(historico);
    return obj.getBestLimitedPositionFrom(origem, range_meters);
  }

  @Test
  public void pontoQueMaisSeRepeteVence() {
    LatLongObj melhor = melhor(ORIGEM, 1000000f,
        new LatLongObj(1, 1), new LatLongObj(2, 2), new LatLongObj(1, 1), new LatLongObj(1, 1));

    assertEquals(new LatLongObj(1, 1), melhor);
  }

  @Test
  public void empatadosSaoMediados() {
    LatLongObj melhor = melhor(ORIGEM, 1000000f, new LatLongObj(1, 2), new LatLongObj(3, 4));

    // Each point appears once, so the tie is resolved by averaging: lat (1+3)/2 = 2 and lng
    // (2+4)/2 = 3.
    assertEquals(new LatLongObj(2, 3), melhor);
  }

  @Test
  public void pontoForaDoAlcanceFicaDeFora() {
    // At latitude 60, 3 degrees of longitude apart are 166.8 km on the great circle
    // (333.6 km if latitude and longitude were swapped).
    LatLongObj origem = new LatLongObj(60, 0);
    LatLongObj longe = new LatLongObj(60, 3);

    // A range of 166000 m falls just below the 166.8 km separation and 167500 m just above it, so
    // only the second call keeps the point.
    assertNull(melhor(origem, 166000f, longe));
    assertEquals(longe, melhor(origem, 167500f, longe));
  }

  @Test
  public void semHistoricoDevolveNull() {
    // An empty varargs array and an explicit null array must both give null rather than throw.
    assertNull(melhor(ORIGEM, 1000000f));
    assertNull(melhor(ORIGEM, 1000000f, (LatLongObj[]) null));
  }
}
