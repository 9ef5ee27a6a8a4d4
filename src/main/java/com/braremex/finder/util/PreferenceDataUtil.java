/*
 * Stores the app's small settings in the private "Bluetooth" SharedPreferences file: a counter,
 * two flags, free-text details keyed per id, and a JSON list of saved entries. The list methods
 * work as a pair: getBluetooth parses the stored JSON, and setBluetooth loads that list, toggles
 * one entry in it and writes the whole list back. Every write goes through apply, so later reads
 * in the same process see the new value at once.
 */
package com.braremex.finder.util;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class PreferenceDataUtil {
	public static final Companion Companion = new Companion(null);
	private static final String COLLECT_KEY = "collect";
	private static final String COUNT_KEY = "count";
	private static final String DATA_KEY = "data";
	private static final String FIRST_KEY = "first";
	private static final String PREFERENCE_NAME = "Bluetooth";
	private static final String SECOND_KEY = "second";
	private final Context context;
	private final SharedPreferences mSharedPreference;

	public PreferenceDataUtil(Context context) {
		Intrinsics.checkNotNullParameter(context, "context");
		this.context = context;
		// Mode 0 is Context.MODE_PRIVATE, so only this app can read the file.
		this.mSharedPreference = context.getSharedPreferences(PREFERENCE_NAME, 0);
	}

	public final void addCount() {
		// The value is read, increased and written back; for example, a stored count of 4 becomes
		// 5, and a missing key counts as 0, so the first call stores 1.
		int iCount = getCount() + 1;
		SharedPreferences mSharedPreference = this.mSharedPreference;
		Intrinsics.checkNotNullExpressionValue(mSharedPreference, "mSharedPreference");
		SharedPreferences.Editor editorEdit = mSharedPreference.edit();
		editorEdit.putInt(COUNT_KEY, iCount);
		editorEdit.apply();
	}

	public final List<String> getBluetooth() {
		String string = this.mSharedPreference.getString(COLLECT_KEY, "");
		// The left side is always false, so the XOR reduces to the equals test, and an empty
		// stored string gives a new empty list.
		if (!true ^ StringsKt.equals(string, "", false)) {
			return new ArrayList();
		}
		Type type = new BluetoothListType().getType();
		List<String> arrayList = new ArrayList<>();
		Object objFromJson = new Gson().fromJson(string, type);
		Intrinsics.checkNotNullExpressionValue(objFromJson, "fromJson(...)");
		// The Gson result is copied into a fresh ArrayList, so callers can add to or remove from
		// the list.
		arrayList.addAll((Collection) objFromJson);
		return arrayList;
	}

	public final Context getContext() {
		return this.context;
	}

	public final int getCount() {
		return this.mSharedPreference.getInt(COUNT_KEY, 0);
	}

	public final String getDetail(String id) {
		Intrinsics.checkNotNullParameter(id, "id");
		// Each id gets its own key; for example, id "7" is stored under "data7", and an id with
		// nothing stored gives "".
		return String.valueOf(this.mSharedPreference.getString(DATA_KEY + id, ""));
	}

	public final boolean isFirst() {
        // Reads true until setFirst has stored false.
        return this.mSharedPreference.getBoolean(FIRST_KEY, true);
	}

	public final boolean isSecond() {
        // Reads true until setSecond stores a value.
        return this.mSharedPreference.getBoolean(SECOND_KEY, true);
	}

	public final void saveDetail(String id, String data) {
		Intrinsics.checkNotNullParameter(id, "id");
		Intrinsics.checkNotNullParameter(data, "data");
		SharedPreferences mSharedPreference = this.mSharedPreference;
		Intrinsics.checkNotNullExpressionValue(mSharedPreference, "mSharedPreference");
		SharedPreferences.Editor editorEdit = mSharedPreference.edit();
		editorEdit.putString(DATA_KEY + id, data);
		editorEdit.apply();
	}

	public final void setBluetooth(String data) {
		Intrinsics.checkNotNullParameter(data, "data");
		// Toggles membership. With a saved list ["A"], passing "A" gives [] and passing "B" gives
		// ["A","B"]. The remove call drops only the first match.
		List<String> bluetooth = getBluetooth();
		if (!bluetooth.contains(data)) {
			bluetooth.add(data);
		} else {
			bluetooth.remove(data);
		}
		SharedPreferences mSharedPreference = this.mSharedPreference;
		Intrinsics.checkNotNullExpressionValue(mSharedPreference, "mSharedPreference");
		SharedPreferences.Editor editorEdit = mSharedPreference.edit();
		// The whole list is written back as JSON, replacing the old value under the same key.
		editorEdit.putString(COLLECT_KEY, new Gson().toJson(bluetooth));
		editorEdit.apply();
	}

	public final void setFirst() {
		SharedPreferences mSharedPreference = this.mSharedPreference;
		Intrinsics.checkNotNullExpressionValue(mSharedPreference, "mSharedPreference");
		SharedPreferences.Editor editorEdit = mSharedPreference.edit();
		// There is no method here that sets this flag back to true.
		editorEdit.putBoolean(FIRST_KEY, false);
		editorEdit.apply();
	}

	public final void setSecond(boolean isSh) {
		SharedPreferences mSharedPreference = this.mSharedPreference;
		Intrinsics.checkNotNullExpressionValue(mSharedPreference, "mSharedPreference");
		SharedPreferences.Editor editorEdit = mSharedPreference.edit();
		editorEdit.putBoolean(SECOND_KEY, isSh);
		editorEdit.apply();
	}

	public static final class Companion {
		private Companion() {
		}

		public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
			this();
		}
	}
}
