/*
 * Robolectric tests that drive the home activity and then check which fragment sits in
 * nav_host_fragment or what its views show. Before each test the same two contacts are put in a
 * contacts provider. Reading contacts goes through Dexter, so a test either grants READ_CONTACTS
 * before start, and then no Dexter activity is launched, or lets Dexter's activity ask and answers
 * it with a grant or a denial. The main looper is idled after each screen change because commit()
 * only posts the transaction. The last test checks lasojoyaTheMyPref on its own.
 */
package ixrenex.freewificalls.freecalling.calls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.hbb20.CountryCodePicker;
import com.karumi.dexter.DexterActivity;

import device.ContactsProvider;
import ixrenex.freewificalls.freecalling.calls.ui.joyarewa.joyaRewar;
import ixrenex.freewificalls.freecalling.calls.ui.joyathecalo.joyaContaFrag;
import ixrenex.freewificalls.freecalling.calls.ui.joyatheconta.joyaContaFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class lasojoyaTheHomeNavTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void addContacts() {
        // Runs before every test, so each list starts with exactly these two names in this order;
        // the row count of 2 and the by-position name checks rely on it.
        ContactsProvider.register(app, "Ann Lee", "Bob Roy");
    }

    /** READ_CONTACTS is granted beforehand, so Dexter answers at once and starts no activity of its own. */
    private lasojoyaTheHomeNav grantedHome() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        lasojoyaTheHomeNav home = Robolectric.setupActivity(lasojoyaTheHomeNav.class);
        // Runs the commit posted by the first navigation selection, so the contacts fragment is
        // attached before a test looks for it.
        ShadowLooper.idleMainLooper();
        return home;
    }

    private Fragment screen(lasojoyaTheHomeNav home) {
        // Idles first so a commit posted by a just-made joyatofrag call has run; without it the
        // lookup could still find the previous screen.
        ShadowLooper.idleMainLooper();
        return home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
    }

    /** Dexter asks in its own activity, as on a first run; the user grants or denies there. */
    private RecyclerView contactsAfterAnswer(boolean grant) {
        lasojoyaTheHomeNav home = Robolectric.setupActivity(lasojoyaTheHomeNav.class);
        // The next started activity is Dexter's request only because READ_CONTACTS was not granted
        // beforehand; if nothing was started this is null and the next line throws.
        Intent asked = shadowOf(app).getNextStartedActivity();
        assertEquals(DexterActivity.class.getName(), asked.getComponent().getClassName());
        DexterActivity dexter = Robolectric.buildActivity(DexterActivity.class, asked).setup().get();
        if (grant) {
            // Granting on the application as well keeps later permission checks in step with the
            // result code passed below.
            shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        }
        // The request code is read back from Dexter's own last request so the result matches the
        // request it actually sent.
        dexter.onRequestPermissionsResult(shadowOf(dexter).getLastRequestedPermission().requestCode,
                new String[] {Manifest.permission.READ_CONTACTS},
                new int[] {grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
        ShadowLooper.idleMainLooper();
        return home.findViewById(R.id.therecycview);
    }

    @Test
    public void homeShowsContactsFirstAndEachItemItsScreen() {
        lasojoyaTheHomeNav home = grantedHome();
        BottomNavigationView bar = home.findViewById(R.id.nav_view);
        // Three items, contacts first; the other two are reached by id through joyatofrag, which
        // goes through the same listener as a tap.
        assertEquals(3, bar.getMenu().size());
        assertEquals("Contacts", bar.getMenu().getItem(0).getTitle());
        assertTrue(screen(home) instanceof joyaContaFragment);

        home.joyatofrag(R.id.navigation_credits);
        assertTrue(screen(home) instanceof joyaRewar);
        home.joyatofrag(R.id.navigation_notifications);
        assertTrue(screen(home) instanceof joyaContaFrag);
    }

    @Test
    public void grantedContactsShowOneRowEachWithBothIcons() {
        RecyclerView list = contactsAfterAnswer(true);
        // getChildCount counts rows laid out on screen, so this equals the contact count only
        // while both rows fit; order follows registration order.
        assertEquals(2, list.getChildCount());
        for (int i = 0; i < 2; i++) {
            assertEquals(i == 0 ? "Ann Lee" : "Bob Roy",
                    ((TextView) list.getChildAt(i).findViewById(R.id.textView)).getText().toString());
            assertEquals(R.drawable.lasojoyamybo, shadowOf(((ImageView) list.getChildAt(i)
                    .findViewById(R.id.imageView)).getDrawable()).getCreatedFromResId());
            assertEquals(R.drawable.lasojoyalocaphon, shadowOf(((ImageView) list.getChildAt(i)
                    .findViewById(R.id.caltocal)).getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void contactsViewMadeAgainListsEachNameOnce() {
        lasojoyaTheHomeNav home = grantedHome();
        Fragment contacts = screen(home);
        // Detach then attach destroys and makes again the fragment's view while keeping the same
        // fragment; commitNow runs each step at once. A count of 2 afterwards shows the names were
        // not added a second time.
        home.getSupportFragmentManager().beginTransaction().detach(contacts).commitNow();
        home.getSupportFragmentManager().beginTransaction().attach(contacts).commitNow();
        ShadowLooper.idleMainLooper();
        assertEquals(2, ((RecyclerView) home.findViewById(R.id.therecycview)).getAdapter().getItemCount());
    }

    /** Denied once before: Dexter shows the rationale, the request goes on, and the user grants. */
    @Test
    public void rationaleGoesOnToAskAndGrantedContactsLoad() {
        // Set before the activity starts, so Dexter's first check already sees that a rationale
        // should be shown.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.READ_CONTACTS, true);
        assertEquals(2, contactsAfterAnswer(true).getAdapter().getItemCount());
    }

    @Test
    public void deniedContactsStayEmpty() {
        // Expects an adapter with no items, so the list must still get an adapter when reading is
        // denied; a null adapter would make this throw.
        assertEquals(0, contactsAfterAnswer(false).getAdapter().getItemCount());
    }

    @Test
    public void rowPhoneIconOpensCallsScreen() {
        lasojoyaTheHomeNav home = grantedHome();
        RecyclerView list = home.findViewById(R.id.therecycview);
        // Row 1 is clicked so the check covers a row other than the first.
        list.getChildAt(1).findViewById(R.id.caltocal).performClick();
        assertTrue(screen(home) instanceof joyaContaFrag);
    }

    @Test
    public void callsScreenShowsPickedCountryCodeWithPlus() {
        lasojoyaTheHomeNav home = grantedHome();
        home.joyatofrag(R.id.navigation_notifications);
        ShadowLooper.idleMainLooper();
        TextView code = home.findViewById(R.id.joyacouncod);
        // Before any pick the code view holds the joyapick string; setting GB makes it show the
        // plus sign followed by 44.
        assertEquals(home.getString(R.string.joyapick), code.getText().toString());
        ((CountryCodePicker) home.findViewById(R.id.joyapicofcoun)).setCountryForNameCode("GB");
        assertEquals("+44", code.getText().toString());
    }

    @Test
    public void creditsShowSavedIntOrZero() {
        lasojoyaTheHomeNav home = grantedHome();
        home.joyatofrag(R.id.navigation_credits);
        ShadowLooper.idleMainLooper();
        assertEquals("Credits : 0", ((TextView) home.findViewById(R.id.joyamycred)).getText().toString());

        // A new credits fragment is built on each selection, so leaving for home and coming back
        // makes the screen read the saved value again.
        lasojoyaTheMyPref.getInstance(home).saveData("hoyo", 7);
        home.joyatofrag(R.id.navigation_home);
        home.joyatofrag(R.id.navigation_credits);
        ShadowLooper.idleMainLooper();
        assertEquals("Credits : 7", ((TextView) home.findViewById(R.id.joyamycred)).getText().toString());
    }

    @Test
    public void prefsReadBackIntsAndStringsAndDefaults() {
        lasojoyaTheMyPref pref = lasojoyaTheMyPref.getInstance(app);
        pref.saveData("count", 5);
        pref.saveStringData("name", "Ann");
        assertEquals(5, pref.getData("count"));
        assertEquals("Ann", pref.getStringData("name"));
        // Keys never saved give defaults rather than null or an exception.
        assertEquals(0, pref.getData("never"));
        assertEquals("", pref.getStringData("never"));
    }
}
