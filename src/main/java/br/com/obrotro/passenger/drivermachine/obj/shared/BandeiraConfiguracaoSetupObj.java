/*
 * Holds six display flags in one shared object mirrored to the private "SHARED_PREFS" file, under
 * keys prefixed "BandeiraConfiguracaoObj_". carregar creates the object and reads every flag on
 * its first call, turning any missing key into false; later calls return the cached object. The
 * setters touch only memory, so callers must call salvar for a change to survive a restart.
 */
package br.com.obrotro.passenger.drivermachine.obj.shared;

import android.content.Context;
import android.content.SharedPreferences;

public class BandeiraConfiguracaoSetupObj {

    /**
     * Single cached copy shared by every caller, so a change made through one reference shows
     * through all of them.
     */
    private static BandeiraConfiguracaoSetupObj instance = null;

    /**
     * Each flag maps to one preference key; the key strings in salvar and carregar must stay
     * identical, or a saved value will read back as false.
     */
    private Boolean exibe_favoritos;
    private Boolean exibe_calculadora;
    private Boolean exibe_motorista_mulher;
    private Boolean exibe_transporta_encomendas;
    private Boolean exibe_trasporta_animais;
    private Boolean exibe_trasporta_cadeirantes;

    private BandeiraConfiguracaoSetupObj(){}

    public void salvar(Context context){
        SharedPreferences settings = context.getSharedPreferences("SHARED_PREFS", Context.MODE_PRIVATE);

        SharedPreferences.Editor edit = settings.edit();

        // All six flags go into one editor, so a single commit stores them together.
        edit.putBoolean("BandeiraConfiguracaoObj_favoritos",  exibe_favoritos);
        edit.putBoolean("BandeiraConfiguracaoObj_calculadora",  exibe_calculadora);
        edit.putBoolean("BandeiraConfiguracaoObj_mulher",  exibe_motorista_mulher);
        edit.putBoolean("BandeiraConfiguracaoObj_encomendas",  exibe_transporta_encomendas);
        edit.putBoolean("BandeiraConfiguracaoObj_animais",  exibe_trasporta_animais);
        edit.putBoolean("BandeiraConfiguracaoObj_cadeirante",  exibe_trasporta_cadeirantes);

        // commit blocks until the write finishes, so a later first carregar in a new process reads
        // these values.
        edit.commit();
    }

    public static BandeiraConfiguracaoSetupObj carregar(Context context){

        // The null check means preferences are read once per process, and the context passed to
        // later calls is not used.
        if(instance == null){
            instance = new BandeiraConfiguracaoSetupObj();

            SharedPreferences settings = context.getSharedPreferences("SHARED_PREFS", Context.MODE_PRIVATE);

            instance.exibe_favoritos = settings.getBoolean("BandeiraConfiguracaoObj_favoritos", false);
            instance.exibe_calculadora = settings.getBoolean("BandeiraConfiguracaoObj_calculadora", false);
            instance.exibe_motorista_mulher = settings.getBoolean("BandeiraConfiguracaoObj_mulher", false);
            instance.exibe_transporta_encomendas = settings.getBoolean("BandeiraConfiguracaoObj_encomendas", false);
            instance.exibe_trasporta_animais = settings.getBoolean("BandeiraConfiguracaoObj_animais", false);
            instance.exibe_trasporta_cadeirantes = settings.getBoolean("BandeiraConfiguracaoObj_cadeirante", false);

        }

        return instance;
    }

    /**
     * Getters return the in-memory value, which can differ from storage until salvar runs.
     */
    public Boolean getExibe_favoritos() {
        return exibe_favoritos;
    }

    public void setExibe_favoritos(Boolean exibe_favoritos) {
        this.exibe_favoritos = exibe_favoritos;
    }

    public Boolean getExibe_calculadora() {
        return exibe_calculadora;
    }

    public void setExibe_calculadora(Boolean exibe_calculadora) {
        this.exibe_calculadora = exibe_calculadora;
    }

    public Boolean getExibe_motorista_mulher() {
        return exibe_motorista_mulher;
    }

    public void setExibe_motorista_mulher(Boolean exibe_motorista_mulher) {
        this.exibe_motorista_mulher = exibe_motorista_mulher;
    }

    public Boolean getExibe_trasporta_animais() {
        return exibe_trasporta_animais;
    }

    public void setExibe_trasporta_animais(Boolean exibe_trasporta_animais) {
        this.exibe_trasporta_animais = exibe_trasporta_animais;
    }

    public Boolean getExibe_transporta_encomendas() {
        return exibe_transporta_encomendas;
    }

    public void setExibe_transporta_encomendas(Boolean exibe_transporta_encomendas) {
        this.exibe_transporta_encomendas = exibe_transporta_encomendas;
    }

    public Boolean getExibe_trasporta_cadeirantes() {
        return exibe_trasporta_cadeirantes;
    }

    public void setExibe_trasporta_cadeirantes(Boolean exibe_trasporta_cadeirantes) {
        this.exibe_trasporta_cadeirantes = exibe_trasporta_cadeirantes;
    }
}
