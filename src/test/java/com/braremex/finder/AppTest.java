package com.braremex.finder;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.braremex.finder.ui.MainActivity;
import com.braremex.finder.util.PreferenceDataUtil;

import globalcontext.KoinGlobalContext;
import lookup.NavControllerFinder;
import navigation.NavController;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Base of the tests that run the app: Robolectric starts BluetoothApplication before each test, so the
 * container it publishes is closed after each one (a second start in one process would throw).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    @After
    public void closeContainer() {
        KoinGlobalContext.reset();
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    protected static PreferenceDataUtil preferences() {
        return KoinGlobalContext.koinApplication.get(PreferenceDataUtil.class);
    }

    /** MainActivity as the splash opens it, resumed, with the walkthrough already done unless firstLaunch. */
    protected static MainActivity startMain(boolean firstLaunch) {
        if (!firstLaunch && preferences().isFirst()) {
            preferences().setFirst();
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    protected static NavController nav(MainActivity activity) {
        return NavControllerFinder.findNavController(activity);
    }

    /** The fragment on top of the back stack. */
    protected static Fragment screen(MainActivity activity) {
        return nav(activity).getCurrentBackStackEntry().getFragment();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
