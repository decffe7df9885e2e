/*
 * Stores one city JSON string per UF ID in the private "SHARED_PREFS" file, under
 * "CidadeSaved_json_" followed by that ID. One shared object is reused, and each carregar call
 * retargets it to the given ID, so salvar and apagar act on the UF of the latest carregar.
 */
package br.com.obrotro.passenger.drivermachine.obj.shared;

import android.content.Context;
import android.content.SharedPreferences;

public class CidadeSavedObj {

  private static CidadeSavedObj instance = null;

  private String cidadeJson;
  private String ufID;

  private CidadeSavedObj(){}

  public void salvar(Context context){
    SharedPreferences settings = context.getSharedPreferences("SHARED_PREFS", Context.MODE_PRIVATE);

    SharedPreferences.Editor edit = settings.edit();

    edit.putString("CidadeSaved_json_" + ufID,  cidadeJson);

    edit.commit();
  }

  public static CidadeSavedObj carregar(Context context, String uf_id){

    if(instance == null){
      instance = new CidadeSavedObj();
    }

    SharedPreferences settings = context.getSharedPreferences("SHARED_PREFS", Context.MODE_PRIVATE);

    // This read runs on every call, not only the first, because the key depends on uf_id.
    instance.cidadeJson = settings.getString("CidadeSaved_json_" + uf_id, "");
    instance.ufID = uf_id;

    return instance;
  }

  public void apagar(Context context) {
    setCidadeJson("");
    salvar(context);
  }

  public String getCidadeJson() {
    return cidadeJson;
  }

  public void setCidadeJson(String cidadeJson) {
    this.cidadeJson = cidadeJson;
  }

}
