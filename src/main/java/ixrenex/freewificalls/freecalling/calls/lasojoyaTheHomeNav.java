/*
 * Hosts the app's three screens under a bottom navigation bar and keeps one of them in the
 * nav_host_fragment container. Every item selection, whether tapped or made through joyatofrag,
 * runs the one listener set in onCreate, which builds a new fragment for that item and replaces
 * the current one. On a fresh start the home item is selected so contacts appear; after a restore
 * the fragment manager brings back the earlier fragment itself.
 */
package ixrenex.freewificalls.freecalling.calls;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import ixrenex.freewificalls.freecalling.calls.ui.joyarewa.joyaRewar;
import ixrenex.freewificalls.freecalling.calls.ui.joyathecalo.joyaContaFrag;
import ixrenex.freewificalls.freecalling.calls.ui.joyatheconta.joyaContaFragment;

public class lasojoyaTheHomeNav extends AppCompatActivity {

    BottomNavigationView joyanavview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lasojoyaactivity_home_nav);

        joyanavview = findViewById(R.id.nav_view);
        joyanavview.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                Fragment joyafrag;
                if (item.getItemId() == R.id.navigation_notifications) {
                    joyafrag = new joyaContaFrag();
                } else if (item.getItemId() == R.id.navigation_credits) {
                    joyafrag = joyaRewar.newInstance();
                } else {
                    // Any other id, navigation_home included, gives the contacts fragment, so a
                    // new menu item would show contacts until it gets its own branch.
                    joyafrag = new joyaContaFragment();
                }
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.nav_host_fragment, joyafrag).commit();
                return true;
            }
        });

        // The contacts screen is shown first; a restored activity keeps the fragment it had.
        if (savedInstanceState == null) {
            joyatofrag(R.id.navigation_home);
        }
    }

    /**
     * Selects the bottom navigation item with this id, which shows its screen.
     */
    public void joyatofrag(int id) {
        joyanavview.setSelectedItemId(id);
    }
}
