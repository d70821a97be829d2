/*
 * Shows a country code picker and copies the chosen country's calling code into the joyacouncod
 * text view. That view is filled only from the change listener, so it keeps its layout text until
 * the user picks a country.
 */
package ixrenex.freewificalls.freecalling.calls.ui.joyathecalo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.hbb20.CountryCodePicker;

import ixrenex.freewificalls.freecalling.calls.R;

public class joyaContaFrag extends Fragment {

    private joyaTheCaloViewModel joyaTheCaloViewModel;

    CountryCodePicker joyapicofcount;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        // The ViewModel is obtained scoped to this fragment, so it outlives configuration changes
        // along with it.
        joyaTheCaloViewModel = ViewModelProviders.of(this).get(joyaTheCaloViewModel.class);
        View root = inflater.inflate(R.layout.lasojoyafragment_callo, container, false);

        TextView joyatxt=root.findViewById(R.id.joyacouncod);

        joyapicofcount = root.findViewById(R.id.joyapicofcoun);

        joyapicofcount.setOnCountryChangeListener(new CountryCodePicker.OnCountryChangeListener() {
            @Override
            public void onCountrySelected() {

                // Writes the calling code with a leading plus sign.
                joyatxt.setText(joyapicofcount.getSelectedCountryCodeWithPlus());
            }
        });



        return root;
    }
}
