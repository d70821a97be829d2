package device;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.karumi.dexter.DexterActivity;

import ixrenex.freewificalls.freecalling.calls.R;
import ixrenex.freewificalls.freecalling.calls.lasojoyaTheHomeNav;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Stand-in for an Android device: starts the app's launcher activity under Robolectric, with the
 * contacts named in -Dcontacts (comma-separated) in the contacts provider, grants READ_CONTACTS
 * when the app asks for it, and prints what each screen of the bottom navigation shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Device {

    @Test
    public void start() {
        Application app = RuntimeEnvironment.getApplication();
        ContactsProvider.register(app, System.getProperty("contacts", "").split(","));
        lasojoyaTheHomeNav home = Robolectric.setupActivity(lasojoyaTheHomeNav.class);
        Intent asked = shadowOf(app).getNextStartedActivity();
        if (asked != null) {
            // Grants READ_CONTACTS at once when Dexter asks, where a real device shows a
            // permission dialog and waits for the user's answer.
            shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
            Robolectric.buildActivity(DexterActivity.class, asked).setup();
        }
        BottomNavigationView bar = home.findViewById(R.id.nav_view);
        for (int i = 0; i < bar.getMenu().size(); i++) {
            MenuItem item = bar.getMenu().getItem(i);
            if (i > 0) home.joyatofrag(item.getItemId());
            ShadowLooper.idleMainLooper();
            System.out.println("== " + item.getTitle());
            show(home.findViewById(R.id.nav_host_fragment), "");
        }
    }

    private static void show(View view, String indent) {
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            System.out.println(indent + ((TextView) view).getText());
        } else if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
            int id = shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
            System.out.println(indent + "[" + (id > 0 ? view.getResources().getResourceEntryName(id) : "image") + "]");
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                show(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
