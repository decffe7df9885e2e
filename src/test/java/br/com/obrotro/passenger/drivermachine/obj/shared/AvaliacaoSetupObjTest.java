/*
 * Robolectric tests of how AvaliacaoSetupObj loads, saves and clears its three values in the
 * "SHARED_PREFS" preferences. Before each test, and again in mid-test, the cached static instance
 * is cleared by reflection, so that the next carregar reads storage instead of returning the
 * object already in memory.
 */
package br.com.obrotro.passenger.drivermachine.obj.shared;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AvaliacaoSetupObjTest {

    private Context context;
    private SharedPreferences prefs;

    /**
     * The singleton is reset before the context is fetched, so no instance from an earlier test
     * survives into this one.
     */
    @Before
    public void setUp() throws Exception {
        novoProcesso();
        context = RuntimeEnvironment.getApplication();
        prefs = context.getSharedPreferences("SHARED_PREFS", Context.MODE_PRIVATE);
    }

    // The singleton outlives a test; a new process reads storage again.
    private static void novoProcesso() throws Exception {
        Field instance = AvaliacaoSetupObj.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // The field is static, so the target object is null; setting it to null forces carregar to
        // build a new instance.
        instance.set(null, null);
    }

    @Test
    public void carregarSemChavesDevolvePadroes() {
        AvaliacaoSetupObj obj = AvaliacaoSetupObj.carregar(context);

        assertEquals(Integer.valueOf(0), obj.getNota());
        assertEquals(Boolean.FALSE, obj.getChecked());
        assertEquals("", obj.getAnotacao());
    }

    @Test
    public void salvarGravaAsTresChavesEApagarPersisteOsPadroes() throws Exception {
        AvaliacaoSetupObj obj = AvaliacaoSetupObj.carregar(context);
        obj.setNota(4);
        obj.setChecked(true);
        obj.setAnotacao("motorista educado");
        obj.salvar(context);

        // The fallbacks -1 and null differ from the saved values, so a key that salvar failed to
        // write makes the assertion fail.
        assertEquals(4, prefs.getInt("AvaliacaoSetupObj_nota", -1));
        assertEquals(true, prefs.getBoolean("AvaliacaoSetupObj_checked", false));
        assertEquals("motorista educado", prefs.getString("AvaliacaoSetupObj_anotacao", null));

        novoProcesso();
        AvaliacaoSetupObj lido = AvaliacaoSetupObj.carregar(context);
        assertEquals(Integer.valueOf(4), lido.getNota());
        assertEquals(Boolean.TRUE, lido.getChecked());
        assertEquals("motorista educado", lido.getAnotacao());

        lido.apagar(context);
        // The fallbacks -1, true and null differ from the defaults, so these pass only if apagar
        // writes 0, false and "" into storage instead of removing the keys.
        assertEquals(0, prefs.getInt("AvaliacaoSetupObj_nota", -1));
        assertEquals(false, prefs.getBoolean("AvaliacaoSetupObj_checked", true));
        assertEquals("", prefs.getString("AvaliacaoSetupObj_anotacao", null));
    }
}
