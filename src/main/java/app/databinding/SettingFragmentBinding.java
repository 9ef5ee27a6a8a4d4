/*
 * Binds the settings screen's five tappable views to actions, with no observed data. The
 * constructor creates one ClickListener per view with ids 1 to 5, seeds bit 1 and requests a
 * rebind; the first executeBindings() pass attaches the listeners. onClick() switches on the id to
 * navigate to the manual screen, open a share chooser, open an email chooser, or view one of two
 * web pages through the fragment. Each action is skipped while fragment is null.
 */
package app.databinding;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import callback.ClickHandler;
import callback.ClickListener;
import navigation.NavigationHost;

import com.braremex.finder.R;
import com.braremex.finder.fragment.BluetoothSettingFragment;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

public final class SettingFragmentBinding extends ViewDataBinding implements ClickHandler {

    public static final int DEFAULT_ID = 0;

    /**
     * Assigned from outside; each onClick() case reads it at click time and does nothing while it
     * is null.
     */
    public BluetoothSettingFragment fragment;

    public final ClickListener emailListener;
    public final TextView emailView;

    /**
     * Set to -1 in the constructor, then replaced by 2, and swapped to zero by executeBindings().
     */
    public long dirtyFlags;

    public final LinearLayout rootLayout;


    public final ClickListener privacyListener;
    public final TextView privacyView;

    public final ClickListener rateListener;
    public final ImageView rateView;

    public final ClickListener shareListener;
    public final TextView shareView;

    public final ClickListener termsListener;
    public final TextView termsView;

    public SettingFragmentBinding(final View root) {
        // Six slots, one per tagged view; no id table is passed because every bound view carries a
        // tag.
        this(root, ViewDataBinding.mapBindings(root, 6, null));
    }

    private SettingFragmentBinding(final View root, final Object[] objects) {
        // Zero observed fields, which is why onFieldChange() returns false for any input.
        super(null, root, 0);
        this.dirtyFlags = -1L;

        this.rootLayout = (LinearLayout) objects[0];
        this.rootLayout.setTag(null);
        this.rateView = (ImageView) objects[1];
        this.rateView.setTag(null);
        this.shareView = (TextView) objects[2];
        this.shareView.setTag(null);
        this.emailView = (TextView) objects[3];
        this.emailView.setTag(null);
        this.privacyView = (TextView) objects[4];
        this.privacyView.setTag(null);
        this.termsView = (TextView) objects[5];
        this.termsView.setTag(null);
        this.setRootTag(root);

        // Each listener carries an id matching an onClick() case: 1 rate, 2 share, 3 email, 4
        // privacy, 5 terms.
        this.emailListener = new ClickListener(this, 3);
        this.privacyListener = new ClickListener(this, 4);
        this.rateListener = new ClickListener(this, 1);
        this.shareListener = new ClickListener(this, 2);
        this.termsListener = new ClickListener(this, 5);

        synchronized (this) {
            // Bit 1 makes the first executeBindings() pass attach all five listeners. Nothing in this class sets
            // that bit again.
            this.dirtyFlags = 2;
        }
        // Defers executeBindings(), so the listeners are attached on the next rebind, not here.
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyMask = 0;
        synchronized (this) {
            dirtyMask = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyMask & 0x2L) != 0) {
            this.rateView.setOnClickListener(this.rateListener);
            this.shareView.setOnClickListener(this.shareListener);
            this.emailView.setOnClickListener(this.emailListener);
            this.privacyView.setOnClickListener(this.privacyListener);
            this.termsView.setOnClickListener(this.termsListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

	@Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

	@Override
    public final void onClick(final int n) {
        // An id outside 1 to 5 matches no case and does nothing.
        switch (n) {
            case 1: {
                // Here the fragment is used as a NavigationHost; the other cases use it as a
                // Fragment to start activities.
                final NavigationHost fragment = this.fragment;
                if (fragment != null) {
                    fragment.navigate(R.id.action_to_manualFragment);
                    break;
                }
                break;
            }
            case 2: {
                final Fragment fragment2 = this.fragment;
                if (fragment2 != null) {
                    // Builds an ACTION_SEND plain-text intent with the same message in EXTRA_TEXT
                    // and EXTRA_TITLE, shown through a chooser titled with that message.
                    final Intent intent = new Intent();
                    intent.setAction("android.intent.action.SEND");
                    intent.putExtra("android.intent.extra.TEXT", "https://play.google.com/store/apps/details?id=com.example.app");
                    intent.putExtra("android.intent.extra.TITLE", "Share it to your friends now! https://play.google.com/store/apps/details?id=com.example.app");
                    intent.setType("text/plain");
                    fragment2.startActivity(Intent.createChooser(intent, "Share it to your friends now! https://play.google.com/store/apps/details?id=com.example.app"));
                    break;
                }
                break;
            }
            case 3: {
                final Fragment fragment3 = this.fragment;
                if (fragment3 != null) {
                    final String[] array = { "support@mail.example" };
                    // The recipient goes in as a String array, the form EXTRA_EMAIL takes; the
                    // message/rfc822 type steers the chooser toward mail apps.
                    final Intent intent2 = new Intent("android.intent.action.SEND");
                    intent2.setType("message/rfc822");
                    intent2.putExtra("android.intent.extra.EMAIL", array);
                    fragment3.startActivity(Intent.createChooser(intent2, "\u8bf7\u9009\u62e9\u90ae\u4ef6\u7c7b\u5e94\u7528"));
                    break;
                }
                break;
            }
            case 4: {
                final Fragment fragment4 = this.fragment;
                if (fragment4 != null) {
                    // Cases 4 and 5 differ only in the page URI; ACTION_VIEW leaves the choice of
                    // app to the system.
                    final Intent intent3 = new Intent();
                    intent3.setAction("android.intent.action.VIEW");
					intent3.setData(Uri.parse("https://policies.example/privacy"));
                    fragment4.startActivity(intent3);
                    break;
                }
                break;
            }
            case 5: {
                final Fragment fragment5 = this.fragment;
                if (fragment5 != null) {
                    final Intent intent4 = new Intent();
                    intent4.setAction("android.intent.action.VIEW");
					intent4.setData(Uri.parse("https://policies.example/terms"));
                    fragment5.startActivity(intent4);
                    break;
                }
                break;
            }
        }
    }
}
