/*
 * Robolectric tests that BandeiraConfiguracaoSetupObj reads six flags from "SHARED_PREFS" as false
 * when no key exists, and that salvar writes them under keys prefixed "BandeiraConfiguracaoObj_".
 * Each test starts by clearing the cached static instance through reflection. A second reset in
 * the round-trip test makes carregar read storage again rather than return the edited object.
 */
package br.com.obrotro.passenger.drivermachine.obj.shared;

import static org.junit.Assert.assertArrayEquals;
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
public class BandeiraConfiguracaoSetupObjTest {

    private Context context;

    @Before
    public void setUp() throws Exception {
        novoProcesso();
        context = RuntimeEnvironment.getApplication();
    }

    // The singleton outlives a test; a new process reads storage again.
    private static void novoProcesso() throws Exception {
        Field instance = BandeiraConfiguracaoSetupObj.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /**
     * Gathers the six getters in a fixed order, so that each position in the expected arrays names
     * one flag: favoritos, calculadora, motorista_mulher, encomendas, animais, cadeirantes.
     */
    private static Boolean[] exibe(BandeiraConfiguracaoSetupObj obj) {
        return new Boolean[]{obj.getExibe_favoritos(), obj.getExibe_calculadora(), obj.getExibe_motorista_mulher(),
                obj.getExibe_transporta_encomendas(), obj.getExibe_trasporta_animais(), obj.getExibe_trasporta_cadeirantes()};
    }

    @Test
    public void carregarSemChavesDevolveFalse() {
        BandeiraConfiguracaoSetupObj obj = BandeiraConfiguracaoSetupObj.carregar(context);

        assertArrayEquals(new Boolean[]{false, false, false, false, false, false}, exibe(obj));
    }

    @Test
    public void salvarGravaAsSeisChavesQueCarregarLe() throws Exception {
        BandeiraConfiguracaoSetupObj obj = BandeiraConfiguracaoSetupObj.carregar(context);
        obj.setExibe_favoritos(true);
        // The false flags are set explicitly and mixed with true ones, so a swapped or shared key
        // shows up as a wrong position.
        obj.setExibe_calculadora(false);
        obj.setExibe_motorista_mulher(true);
        obj.setExibe_transporta_encomendas(false);
        obj.setExibe_trasporta_animais(true);
        obj.setExibe_trasporta_cadeirantes(true);
        obj.salvar(context);

        SharedPreferences prefs = context.getSharedPreferences("SHARED_PREFS", Context.MODE_PRIVATE);
        assertEquals(true, prefs.getBoolean("BandeiraConfiguracaoObj_favoritos", false));
        // For the flags saved as false, the fallback is true, so the assertion fails if salvar
        // skipped that key.
        assertEquals(false, prefs.getBoolean("BandeiraConfiguracaoObj_calculadora", true));
        assertEquals(true, prefs.getBoolean("BandeiraConfiguracaoObj_mulher", false));
        assertEquals(false, prefs.getBoolean("BandeiraConfiguracaoObj_encomendas", true));
        assertEquals(true, prefs.getBoolean("BandeiraConfiguracaoObj_animais", false));
        assertEquals(true, prefs.getBoolean("BandeiraConfiguracaoObj_cadeirante", false));

        // Without this reset, carregar would hand back the same object and the check would not
        // prove that the values were persisted.
        novoProcesso();
        assertArrayEquals(new Boolean[]{true, false, true, false, true, true},
                exibe(BandeiraConfiguracaoSetupObj.carregar(context)));
    }
}
