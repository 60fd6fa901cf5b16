/*
 * Robolectric tests that drive LoginActivity and RegistryActivity through their views. The static
 * helpers type into and read EditTexts, and register and logIn fill the shared field ids for the
 * user "ana" and click insertbtn. Each test then checks the latest toast, the intent the activity
 * started, the fields left behind or the users table. A test that logs in relies on a row stored
 * earlier in the same test, either through RegistryActivity or through UserDAO directly.
 */
package com.example.flujo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.widget.EditText;

import com.example.flujo.Classes.Db;
import com.example.flujo.Classes.UserDAO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Start, register and log in, through the activities as the manifest joins them. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * Finds the view by id, casts it to EditText and replaces its text; the other test classes
     * reuse it, so it stays static and package-visible.
     */
    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Reads the field's current contents back as a String, so tests can check that a failed
     * attempt emptied it.
     */
    static String text(Activity activity, int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void launcherOpensLogin() {
        // Resolves the launcher intent from the manifest, as a home screen would, so the test
        // follows the real entry point.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.example.flujo");
        assertEquals(LoginActivity.class.getName(), launch.getComponent().getClassName());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, launch).setup().get();
        // isShown is true only if the button and all its ancestors are visible, so the login
        // layout really was inflated.
        assertTrue(login.findViewById(R.id.insertbtn).isShown());
    }

    /**
     * The third argument goes into pass2; when it differs from password, the activity is expected
     * to refuse and store nothing.
     */
    static RegistryActivity register(String password, String confirm) {
        RegistryActivity registry = Robolectric.setupActivity(RegistryActivity.class);
        type(registry, R.id.userInsert, "ana");
        type(registry, R.id.passInsert, password);
        type(registry, R.id.pass2, confirm);
        registry.findViewById(R.id.insertbtn).performClick();
        return registry;
    }

    /**
     * Always logs in as "ana", so the outcome depends only on the password and on what the test
     * stored before.
     */
    static LoginActivity logIn(String password) {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        type(login, R.id.userInsert, "ana");
        type(login, R.id.passInsert, password);
        login.findViewById(R.id.insertbtn).performClick();
        return login;
    }

    @Test
    public void registeredUserCanLogIn() {
        RegistryActivity registry = register("agua", "agua");
        assertEquals("Registro exitoso", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(),
                shadowOf(registry).getNextStartedActivity().getComponent().getClassName());
        // Reads the raw column through Db, not UserDAO: the stored value differs from the typed
        // "agua", yet the login below still accepts "agua".
        try (Cursor stored = new Db(registry).getReadableDatabase().rawQuery("SELECT password FROM users", null)) {
            // If registration stored no row, getString on the empty cursor throws and the test
            // fails.
            stored.moveToFirst();
            assertNotEquals("agua", stored.getString(0));
        }

        LoginActivity login = logIn("agua");
        assertEquals("Login exitoso", ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        // isFinishing shows that login called finish() after starting MainActivity.
        assertTrue(login.isFinishing());
    }

    @Test
    public void passwordMismatchStoresNothing() {
        RegistryActivity registry = register("agua", "aire");
        assertEquals("Las contraseñas no coinciden.", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(registry, R.id.passInsert));
        assertEquals("", text(registry, R.id.pass2));
        // Trying both candidate passwords shows that no row for "ana" was stored with either one.
        assertFalse(new UserDAO(registry).login("ana", "agua"));
        assertFalse(new UserDAO(registry).login("ana", "aire"));
    }

    @Test
    public void wrongPasswordIsRefused() {
        // Goes straight through UserDAO on the application context; Db always opens "flujo.db", so
        // the activity reads this same row.
        new UserDAO(RuntimeEnvironment.getApplication()).insert("ana", "agua");
        LoginActivity login = logIn("aire");
        assertEquals("Usuario o contraseña incorrectos", ShadowToast.getTextOfLatestToast());
        // On refusal both fields are emptied and the activity stays open.
        assertEquals("", text(login, R.id.userInsert));
        assertEquals("", text(login, R.id.passInsert));
        assertFalse(login.isFinishing());
    }

    @Test
    public void registryLinkOpensRegistry() {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        login.findViewById(R.id.registry).performClick();
        assertEquals(RegistryActivity.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }
}
