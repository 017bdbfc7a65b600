/*
 * Keeps a per-host cookie list in memory and persists cookies in a private SharedPreferences file,
 * so an OkHttp layer can read and write cookies by URL. saveCookie writes to disk only when the
 * list differs from the cached one, and getCookie reads from disk and fills the cache on a miss.
 * Each stored cookie is turned into a serialized DiskHttpCookie and saved as the string from
 * CookieJ, and decoding reverses this. Both public entry points call iniCookieManager first,
 * because the other methods expect cookiePrefs to be set. The instance methods that touch shared
 * state are synchronized on the single instance.
 */
package com.talrotor.platform.http.okhttp

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import androidx.collection.ArrayMap
import com.talrotor.platform.BuildConfig
import com.talrotor.platform.utils.AndroidUtil
import com.talrotor.platform.utils.LogUtils
import com.talrotor.platform.utils.UserInfoUtil
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable
import java.net.MalformedURLException
import java.net.URL
import okhttp3.Cookie
import okhttp3.HttpUrl

/**
 * cookie管理类
 */
class NewCookieManager {

    /**
     * In-memory cache keyed by host name, compared against new lists in saveCookie and filled by
     * getCookie and saveCookieToFile2.
     */
    private val cookieArrayMap = ArrayMap<String, List<Cookie>>()

    companion object {
        private const val COOKIE_PREFS = "New_Cookies_Prefs"

        private const val COOKIE_SIZE = "New_Cookies_size"

        // Returns the single instance held by Builder, which the JVM creates the first time
        // Builder is touched.
        @JvmStatic
        fun getCookieManager() = Builder.manager
    }

    private fun showLog(value: String, red: Boolean = false) {
        if (red)
            LogUtils.e("cookie", value)
        else
            LogUtils.i("cookie", value)
    }

    /**
     * Holder object whose field is created once, when the object is first used.
     */
    private object Builder {
        val manager = NewCookieManager()
    }

    /**
     * Stays null until iniCookieManager runs, so each path that uses it must call that method
     * first.
     */
    private var cookiePrefs: SharedPreferences? = null

    /**
     * 缓存cookie，与内存中该host的cookie不同时保存到本地并放入内存中
     */
    @Synchronized
    fun saveCookie(url: HttpUrl, cookies: List<Cookie>) {
        // Must run before saveCookieToFile2, which dereferences cookiePrefs with !!.
        iniCookieManager()
        // Cookies equal to the ones in memory for the host are not written again; new ones, such
        // as a new session after a login, replace them.
        if (cookieArrayMap[url.host()] != cookies) {
            saveCookieToFile2(url, cookies)
        }
    }


    /**
     * 从本地获取cookie，并放入内存中
     */
    @Synchronized
    fun getCookie(url: HttpUrl): List<Cookie> {
        iniCookieManager()
        val cookies = get(url)

        if (cookies.isNotEmpty()) {
            // Caching here also makes later saveCookie calls with these same cookies do nothing.
            if (!cookieArrayMap.containsKey(url.host())) {
                cookieArrayMap[url.host()] = cookies
            }
            for (cookie in cookies) {
                showLog("单例获取cookie：${cookie.name()}\n", true)
            }
        }

        return cookies
    }


    /**
     * 保存cookie到本地
     */
    private fun saveCookieToFile2(url: HttpUrl, cookies: List<Cookie>) {
        // One editor collects every write in this call, and apply commits what has been put so far
        // each time it is called.
        val prefsWrite = cookiePrefs!!.edit()

        // Running total read back before new entries are added, so the counter keeps growing
        // across saves until clearCookie resets it.
        val cookiesSize = cookiePrefs?.getInt(COOKIE_SIZE, 0) ?: 0

        var count = 0

        cookies.forEach {
            // Only cookies whose name starts with "zxzx" are written, each under the bare host as
            // its key.
            if (it.name().startsWith("zxzx")) {
                showLog("单个保存：${it.name()}")
                val key = url.host()
                showLog("保存 key ---> $key")
                prefsWrite.putString(key, encodeCookie(DiskHttpCookie(it)))
                prefsWrite.apply()
                count++
            }
        }
        // With no matching cookie the counter and the memory cache stay unchanged, so the next
        // equal list is compared and passed here again.
        if (count > 0) {
            prefsWrite.putInt(COOKIE_SIZE, count + cookiesSize).apply()

            // The full list is cached, not only the cookies that were written, so saveCookie skips
            // an identical list next time.
            cookieArrayMap[url.host()] = cookies
            showLog("单列保存完毕   cookieSize：${cookieArrayMap.size}")

        }
    }


    /**
     * 保存cookie到本地
     */
    private fun saveCookieToFile(url: HttpUrl, cookies: List<Cookie>) {
        val prefsWrite = cookiePrefs!!.edit()

        val cookiesSize = cookiePrefs?.getInt(COOKIE_SIZE, 0) ?: 0
        prefsWrite.putInt(COOKIE_SIZE, cookies.size + cookiesSize).apply()

        cookies.forEachIndexed { index, it ->
            showLog("单个保存：${it.name()}")
            // Keys are numbered after the stored total, for example host "a.com" with a stored
            // size of 3 and index 0 gives "a.com_4".
            val key = "${url.host()}_${cookiesSize + index + 1}"
            showLog("保存 key ---> $key")
            prefsWrite.putString(key, encodeCookie(DiskHttpCookie(it)))
            prefsWrite.apply()
        }

    }


    private fun isNull(value: String?): Boolean {
        return TextUtils.isEmpty(value)
    }


    /**
     * Removes every preference in the file, the size counter included, so get returns nothing
     * until the next save.
     */
    @Synchronized
    fun clearCookie() {
        cookieArrayMap.clear()
        cookiePrefs?.let {
            it.edit().clear().apply()
        }
        showLog("退出登录后已清空本地和内存中的cookie信息")
    }

    /**
     * 从本地读取当前host的cookie，读取不到时用默认地址的host再读取
     *
     */
    private fun get(url: HttpUrl): List<Cookie> {
        // A user who is not logged in always gets an empty list, whatever is stored.
        if (!UserInfoUtil.isLogin()) return arrayListOf()
        val ret = ArrayList<Cookie>()

        val cookiesSize = cookiePrefs?.getInt(COOKIE_SIZE, 0) ?: 0

        // A zero counter means nothing was saved, so both lookups are skipped and the result stays
        // empty.
        if (cookiesSize > 0) {
            val key = url.host()
            showLog("获取 key ---> $key")
            val cookieString = cookiePrefs?.getString(key, "")
            if (!isNull(cookieString)) {
                val cookie = decodeCookie(cookieString!!)
                if (cookie != null) {
                    ret.add(cookie)
                }
            }
        }

        // On a miss for this host, the host of SERVER_ROOT plus "account/" is tried as the key, so
        // requests to other hosts can reuse the cookie saved for that one.
        if (ret.size <= 0) {
            try {
                val url = HttpUrl.get(URL(BuildConfig.SERVER_ROOT + "account/"))
                if (cookiesSize > 0) {
                    val key = url!!.host()
                    showLog("根目录不一致转换后 获取 key ---> $key", true)
                    val cookieString = cookiePrefs?.getString(key, "")
                    if (!isNull(cookieString)) {
                        val cookie = decodeCookie(cookieString!!)
                        if (cookie != null) {
                            ret.add(cookie)
                        }
                    }
                }
            } catch (e: MalformedURLException) {
                e.printStackTrace()
            }
        }

        return ret
    }

    /**
     * Parses the string into an HttpUrl and returns an empty list when the URL is malformed.
     */
    fun get(url: String): List<Cookie> {
        try {
            val httpUrl = HttpUrl.get(URL(url))!!
            return get(httpUrl)
        } catch (e: MalformedURLException) {
            e.printStackTrace()
            return arrayListOf()
        }
    }

    /**
     * Loads the preferences lazily from the application context, which is fetched once the first
     * time it is needed.
     */
    private fun iniCookieManager() {
        if (null == cookiePrefs)
            cookiePrefs = AndroidUtil.getAppContext().getSharedPreferences(COOKIE_PREFS, Context.MODE_PRIVATE)
    }


    /**
     * Both fields are transient, so default serialization skips them and writeObject and
     * readObject carry the cookie data instead.
     */
    private class DiskHttpCookie(cookies: Cookie) : Serializable {
        @Transient
        private val cookies: Cookie = cookies

        @Transient
        private var clientCookies: Cookie? = null

        /**
         * After deserialization the cookie rebuilt in readObject is returned, and before that the
         * cookie given to the constructor.
         */
        fun getCookies(): Cookie = if (clientCookies != null) clientCookies!! else cookies

        /**
         * The write order here must match the read order in readObject, because the stream has no
         * field names.
         */
        @Throws(IOException::class)
        private fun writeObject(out: ObjectOutputStream) {
            out.writeObject(cookies.name())
            out.writeObject(cookies.value())
            out.writeLong(cookies.expiresAt())
            out.writeObject(cookies.domain())
            out.writeObject(cookies.path())
            out.writeBoolean(cookies.secure())
            out.writeBoolean(cookies.httpOnly())
            out.writeBoolean(cookies.hostOnly())
            out.writeBoolean(cookies.persistent())
        }


        @Throws(IOException::class, ClassNotFoundException::class)
        private fun readObject(ois: ObjectInputStream) {
            val name = ois.readObject() as String
            val value = ois.readObject() as String
            val expiresAt = ois.readLong()
            val domain = ois.readObject() as String
            val path = ois.readObject() as String
            val secure = ois.readBoolean()
            val httpOnly = ois.readBoolean()
            val hostOnly = ois.readBoolean()
            var builder = Cookie.Builder()
                .name(name)
                .value(value)
                .expiresAt(expiresAt)
            // A host-only cookie is rebuilt with hostOnlyDomain so it keeps applying to the exact
            // host only.
            builder = if (hostOnly) builder.hostOnlyDomain(domain) else builder.domain(domain)
            builder = builder.path(path)
            if (secure) {
                builder = builder.secure()
            }
            if (httpOnly) {
                builder = builder.httpOnly()
            }
            // Stored in a separate field because the constructor's val cannot be assigned during
            // deserialization.
            clientCookies = builder.build()
        }

    }

    /**
     * 将字符串反序列化成cookie
     *
     * @param cookieString cookieString
     * @return cookie
     */
    private fun decodeCookie(cookieString: String): Cookie? {
        // The stored string goes back into the bytes that encodeCookie produced from the object
        // stream.
        val bytes = CookieJ.hexStringToByteArray(cookieString)
        val byteArrayInputStream = ByteArrayInputStream(bytes)
        var cookie: Cookie? = null
        try {
            val objectInputStream = ObjectInputStream(byteArrayInputStream)
            // Any IOException or ClassNotFoundException makes this method return null, which get
            // skips.
            val diskHttpCookie = objectInputStream.readObject() as DiskHttpCookie
            cookie = diskHttpCookie.getCookies()
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        }

        return cookie
    }

    /**
     * 将cookie序列化成字符串
     *
     * @param cookie cookie
     * @return cookie string
     */
    private fun encodeCookie(cookie: DiskHttpCookie?): String? {
        // A null input, or a failure while writing the object, yields null instead of an encoded
        // string.
        if (cookie == null)
            return null

        val byteArrayOutputStream = ByteArrayOutputStream()
        try {
            val outputStream = ObjectOutputStream(byteArrayOutputStream)
            outputStream.writeObject(cookie)
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        }
        // The serialized bytes are turned into a string so they can be stored with putString.
        return CookieJ.byteArrayToHexString(byteArrayOutputStream.toByteArray())
    }
}
