/*
 * Lists the display names of the device's contacts in a RecyclerView. When the view is created,
 * the fragment builds a lasojoyaTheLiAdapt around its own list, asks for READ_CONTACTS through
 * Dexter and attaches the adapter. Once the permission is granted, joyagetAllContac refills the
 * list from the contacts provider and the adapter is told to redraw. If the permission is denied,
 * the list stays empty and no rows are shown.
 */
package ixrenex.freewificalls.freecalling.calls.ui.joyatheconta;

import android.Manifest;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import ixrenex.freewificalls.freecalling.calls.R;
import ixrenex.freewificalls.freecalling.calls.lasojoyaTheLiAdapt;

import java.util.ArrayList;
import java.util.List;

public class joyaContaFragment extends Fragment {


    private joyaContaViewModel joyaContaViewModel;

    /**
     * This list is shared by reference with the adapter, and it is cleared before the contacts are
     * read again.
     */
    List<String> joyaalldata= new ArrayList<>();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        joyaContaViewModel =
                ViewModelProviders.of(this).get(joyaContaViewModel.class);
        View root = inflater.inflate(R.layout.lasojoyafragment_conta, container, false);



       // The adapter holds joyaalldata itself, so names added later reach the rows without a new
       // adapter.
       lasojoyaTheLiAdapt adapter = new lasojoyaTheLiAdapt(joyaalldata,getContext());
        // The check may answer after setAdapter, so the adapter is notified once the names are read.
        Dexter.withActivity(getActivity())
                .withPermission(Manifest.permission.READ_CONTACTS )
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {

                        joyagetAllContac();
                        adapter.notifyDataSetChanged();

                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {

                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                        // Continuing the request lets the system dialog appear instead of the
                        // check stopping at the rationale step.
                        token.continuePermissionRequest();
                    }
                }).check();


        RecyclerView recyclerViewLay = root.findViewById(R.id.therecycview);

       // Changes in the adapter's row count do not resize the RecyclerView itself.
       recyclerViewLay.setHasFixedSize(true);
       recyclerViewLay.setLayoutManager(new LinearLayoutManager(getContext()));
       recyclerViewLay.setAdapter(adapter);


        return root;

    }

    private void  joyagetAllContac(){
        // Clearing first means a second grant replaces the names instead of adding a second copy
        // of each.
        joyaalldata.clear();

        // With null projection, selection and sort order, every column of every contact row comes
        // back in the provider's default order.
        Cursor cursor=getActivity().getContentResolver().query(ContactsContract.Contacts.CONTENT_URI,
                null,null,null,null);

        // A null cursor or one with zero rows adds nothing; duplicate display names are each added
        // as separate entries.
        if ((cursor != null ? cursor.getCount() : 0) > 0) {
            while (cursor != null && cursor.moveToNext()) {

                String name = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));


                joyaalldata.add(name);
            }
        }
        if (cursor != null) {
            cursor.close();
        }


    }
}
