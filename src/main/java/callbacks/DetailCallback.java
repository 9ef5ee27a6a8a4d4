/*
 * One Function0 class covers two unrelated callbacks, picked by the variant. The owner is cast to
 * the type that branch expects, so a mismatched owner throws ClassCastException. Both branches
 * return Unit.
 */
package callbacks;

import android.content.Intent;

import com.braremex.finder.fragment.BluetoothSubFragment;
import com.braremex.finder.ui.MainActivity;
import com.braremex.finder.ui.StartActivity;
import com.braremex.finder.util.GoogleBillUtil;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

/**
 * Variant 5: the subscription page's prices are known (possibly on a billing thread); each of the
 * week, month and year plans shows its price and its price per week. Variant 7: the splash screen
 * hands over to MainActivity.
 */
public final class DetailCallback extends Lambda<Object> implements Function0<Object> {
    public final int variant;
    public final Object owner;

    public DetailCallback(int variant, Object owner) {
        super(0);
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // Only 7 is tested, so every other variant, not only 5, takes the price branch.
        if (variant == 7) {
            StartActivity activity = (StartActivity) owner;
            activity.startActivity(new Intent(activity, MainActivity.class));
            // Finishing the splash activity means back from MainActivity does not return to it.
            activity.finish();
        } else {
            BluetoothSubFragment fragment = (BluetoothSubFragment) owner;
            // GoogleBillUtil supplies all six strings: a full price and a per-week price for each
            // plan.
            GoogleBillUtil billUtil = fragment.getBillUtil();
            // Week plan row (headerLabel, subtitleLabel), month (statusLabel, detailLabel), year
            // (footerLabel, summaryLabel), under the fragment's names for the same LiveData.
            fragment.nameText.postValue(billUtil.getPrice1());
            // postValue, not setValue, lets this run off the main thread. Observers get the values
            // later on the main thread, and only the last value posted before delivery is kept.
            fragment.subtitleText.postValue(billUtil.getPrice1Week());
            fragment.priceText.postValue(billUtil.getPrice2());
            fragment.detailText.postValue(billUtil.getPrice2Week());
            fragment.codeText.postValue(billUtil.getPrice3());
            fragment.priceLabel.postValue(billUtil.getPrice3Week());
        }
        return kotlin.Unit.INSTANCE;
    }
}
