/*
 * Keeps key-value data in the default MMKV store and opens the phone dialer. The encode overloads
 * pick the MMKV call by the value's type, and the decode functions read back with fixed defaults;
 * every store call goes through the nullable mmkv field and does nothing if it is null.
 */
package com.example.rescueapp.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import com.tencent.mmkv.MMKV
import java.util.Collections

object SpUtil {

  var mmkv: MMKV? = null

  init {
    // Runs on first access to SpUtil, so MMKV must already be initialized by then.
    mmkv = MMKV.defaultMMKV()
  }

  fun encode(key: String, value: Any?, ) {
    // Values of any other type, and null, match no branch and are not stored.
    when (value) {
      is String -> mmkv?.encode(key, value)
      is Float -> mmkv?.encode(key, value)
      is Boolean -> mmkv?.encode(key, value)
      is Int -> mmkv?.encode(key, value)
      is Long -> mmkv?.encode(key, value)
      is Double -> mmkv?.encode(key, value)
      is ByteArray -> mmkv?.encode(key, value)
      is Void -> {}
    }
  }

  fun <T : Parcelable> encode(key: String, t: T? ) {
    t?.apply {
//            允许在Parcelable类中使用智能转换-将t?转换为t
      mmkv?.encode(key, this)
    }
  }

  fun encode(key: String, sets: Set<String>?) {
//        允许在Set<String>类中使用智能转换-将sets?转换为sets
    sets?.apply {
      mmkv?.encode(key, this)
    }
  }

  /**
   * A missing key reads as 0, 0.0, false, an empty string or an empty set, so a missing key cannot
   * be told apart from a stored default.
   */
  fun decodeInt(key: String): Int? = mmkv?.decodeInt(key, 0)
  fun decodeDouble(key: String): Double? = mmkv?.decodeDouble(key, 0.0)
  fun decodeLong(key: String): Long? = mmkv?.decodeLong(key, 0)
  fun decodeBoolean(key: String): Boolean? = mmkv?.decodeBool(key, false)
  fun decodeFloat(key: String): Float? = mmkv?.decodeFloat(key, 0.0f)
  fun decodeByteArray(key: String): ByteArray? = mmkv?.decodeBytes(key)
  fun decodeString(key: String): String? = mmkv?.decodeString(key, "")
  fun <T : Parcelable> decodeParcelable(key: String, tClass: Class<T>): T? = mmkv?.decodeParcelable(key, tClass)
  fun decodeStringSet(key: String): Set<String>? = mmkv?.decodeStringSet(key, Collections.emptySet())
  fun removeKey(key: String) {
    mmkv?.removeValueForKey(key)
  }
  fun clearAll() {
    mmkv?.clearAll()
  }
  fun startCallPhone(phone: String, activity: Activity) {
    // ACTION_DIAL only opens the dialer with the number filled in; the user still places the call.
    val intent = Intent(Intent.ACTION_DIAL)
    intent.data = Uri.parse("tel:" + phone)
    activity.startActivity(intent)

  }

}
