/*
 * Shows the user's credit count, read from the int stored under the key hoyo in lasojoyaTheMyPref,
 * as the text of the joyamycred view. The value is read once each time the fragment's view is
 * created, so a later change shows only when the view is built again.
 */
package ixrenex.freewificalls.freecalling.calls.ui.joyarewa;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import ixrenex.freewificalls.freecalling.calls.R;
import ixrenex.freewificalls.freecalling.calls.lasojoyaTheMyPref;

public class joyaRewar extends Fragment {

    private joyaRewarViewModel mViewModel;

    lasojoyaTheMyPref joyamypref;

    public static joyaRewar newInstance() {
        return new joyaRewar();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        View root = inflater.inflate(R.layout.lasojoyarewar_fragment, container, false);
        joyamypref = lasojoyaTheMyPref.getInstance(getContext());
        int taka=  joyamypref.getData("hoyo");
       TextView joyaTakaTex=root.findViewById(R.id.joyamycred);

       // With nothing stored the count is 0, giving "Credits : 0"; a stored 25 gives "Credits :
       // 25".
       joyaTakaTex.setText("Credits : "+Integer.toString(taka));



        return root;


    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mViewModel = ViewModelProviders.of(this).get(joyaRewarViewModel.class);
    }

}
