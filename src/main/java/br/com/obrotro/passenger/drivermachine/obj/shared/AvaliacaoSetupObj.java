/*
 * Keeps a rating setup (a numeric score, a checked flag and a note) in one shared object backed by
 * the private "SHARED_PREFS" preferences file. carregar builds the object from stored values on
 * its first call. The setters change only memory until salvar writes all three fields back, and
 * apagar resets and saves in one step.
 */
package br.com.obrotro.passenger.drivermachine.obj.shared;

import android.content.Context;
import android.content.SharedPreferences;

public class AvaliacaoSetupObj {

    /**
     * Filled once by carregar; later carregar calls return this same object without rereading
     * preferences.
     */
    private static AvaliacaoSetupObj instance = null;

    private Integer nota;
    private Boolean checked;
    private String anotacao;

    private AvaliacaoSetupObj(){}

    public void salvar(Context context){
        SharedPreferences settings = context.getSharedPreferences("SHARED_PREFS", Context.MODE_PRIVATE);

        SharedPreferences.Editor edit = settings.edit();

        edit.putInt("AvaliacaoSetupObj_nota",  nota);
        edit.putBoolean("AvaliacaoSetupObj_checked",  checked);
        edit.putString("AvaliacaoSetupObj_anotacao",  anotacao);

        // commit writes synchronously, so the values are stored by the time salvar returns.
        edit.commit();
    }

    public static AvaliacaoSetupObj carregar(Context context){

        if(instance == null){
            instance = new AvaliacaoSetupObj();

            SharedPreferences settings = context.getSharedPreferences("SHARED_PREFS", Context.MODE_PRIVATE);

            instance.nota = settings.getInt("AvaliacaoSetupObj_nota", 0);
            instance.checked = settings.getBoolean("AvaliacaoSetupObj_checked", false);
            instance.anotacao = settings.getString("AvaliacaoSetupObj_anotacao", "");
        }

        return instance;
    }

    public Integer getNota() {
        return nota;
    }

    public void setNota(Integer nota) {
        this.nota = nota;
    }

    public void apagar(Context context) {
        // These are the same defaults carregar uses for missing keys, so a later reload reads back
        // exactly these values.
        nota = 0;
        checked = false;
        anotacao = "";
        salvar(context);
    }

    public Boolean getChecked() {
        return checked;
    }

    public void setChecked(Boolean checked) {
        this.checked = checked;
    }

    public String getAnotacao() {
        return anotacao;
    }

    public void setAnotacao(String anotacao) {
        this.anotacao = anotacao;
    }
}
