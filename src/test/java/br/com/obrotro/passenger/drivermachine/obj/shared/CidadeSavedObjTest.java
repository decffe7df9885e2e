/*
 * A Robolectric test that CidadeSavedObj keeps one JSON string per state code under
 * "CidadeSaved_json_" plus the code. Loading an unused code yields "". Saving or clearing one code
 * leaves the others untouched.
 */
package br.com.obrotro.passenger.drivermachine.obj.shared;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CidadeSavedObjTest {

  @Test
  public void cadaUfTemSuaChaveESalvarUsaAUltimaCarregada() {
    Context context = RuntimeEnvironment.getApplication();
    SharedPreferences prefs = context.getSharedPreferences("SHARED_PREFS", Context.MODE_PRIVATE);

    CidadeSavedObj sp = CidadeSavedObj.carregar(context, "SP");
    assertEquals("", sp.getCidadeJson());
    sp.setCidadeJson("[\"Campinas\"]");
    sp.salvar(context);

    CidadeSavedObj rj = CidadeSavedObj.carregar(context, "RJ");
    // RJ starts empty even though SP was saved just before, which shows the two codes do not share
    // a key or an object.
    assertEquals("", rj.getCidadeJson());
    rj.setCidadeJson("[\"Niteroi\"]");
    rj.salvar(context);

    assertEquals("[\"Campinas\"]", prefs.getString("CidadeSaved_json_SP", null));
    assertEquals("[\"Niteroi\"]", prefs.getString("CidadeSaved_json_RJ", null));
    assertEquals("[\"Campinas\"]", CidadeSavedObj.carregar(context, "SP").getCidadeJson());

    CidadeSavedObj.carregar(context, "RJ").apagar(context);
    // The fallback is null, so "" proves apagar stores an empty string instead of removing the
    // key, while the SP entry stays as it was.
    assertEquals("", prefs.getString("CidadeSaved_json_RJ", null));
    assertEquals("[\"Campinas\"]", prefs.getString("CidadeSaved_json_SP", null));
  }
}
