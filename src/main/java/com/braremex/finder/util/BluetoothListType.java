/*
 * Supplies the generic list type Gson needs to parse the saved device list.
 */
package com.braremex.finder.util;

import com.google.gson.reflect.TypeToken;

import java.util.List;

final class BluetoothListType extends TypeToken<List<? extends String>> {
	BluetoothListType() {
	}
}
