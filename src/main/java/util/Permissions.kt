@file:JvmName("Permissions")

package util

import android.content.Context
import permission.ToastUtil

/** Whether the app holds the permission; the same check as permission.ToastUtil.hasPermission. */
fun Context.hasPermission(permission: String): Boolean = ToastUtil.hasPermission(this, permission)
