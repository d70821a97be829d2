/*
 * Stores ints and strings under string keys in the private preference file YouPref, through one
 * shared instance opened from the first context passed to getInstance.
 */
package ixrenex.freewificalls.freecalling.calls;

import android.content.Context;
import android.content.SharedPreferences;

public class lasojoyaTheMyPref {
    private static lasojoyaTheMyPref instance;
    private SharedPreferences sharedPreferences;

    /**
     * Later calls ignore their context and return the instance made by the first call.
     */
    public static lasojoyaTheMyPref getInstance(Context context) {

        if (instance == null) {

            instance = new lasojoyaTheMyPref(context);
        }

        return instance;
    }

    private lasojoyaTheMyPref(Context context) {

       sharedPreferences =context.getSharedPreferences( "YouPref", Context.MODE_PRIVATE);
    }

    public void saveData(String Keydata, int YouValue) {

        SharedPreferences.Editor editor = sharedPreferences.edit();


        editor.putInt(Keydata,YouValue);

        // commit writes the change synchronously on the calling thread.
        editor.commit();
    }

    public int getData(String Keydata) {

        // A key that was never saved reads as 0.
        int YouIntValue  = 0;
        if (sharedPreferences != null){

        YouIntValue = sharedPreferences.getInt(Keydata, 0);
    }
        return YouIntValue;
    }

    public void   saveStringData(String Keydata, String YouStringValue){
        SharedPreferences.Editor    editor = sharedPreferences.edit();
        editor.putString(Keydata, YouStringValue);


        editor.commit();
    }
    public  String getStringData(String Keydata){
        // A key that was never saved reads as an empty string.
        String    YouValue = "";
        if (sharedPreferences != null){

            YouValue = sharedPreferences.getString(Keydata, "");
        }

        return YouValue;
    }
}
